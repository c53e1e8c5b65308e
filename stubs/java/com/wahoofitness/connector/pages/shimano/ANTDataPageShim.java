// Stand-in for com.wahoofitness.connector.pages.shimano.ANTDataPageShim of the vendor device SDK (not
// served): a Shimano Di2 ANT page, kept as its type and raw bytes. The page numbers of the types
// are this stand-in's own.
package com.wahoofitness.connector.pages.shimano;

public class ANTDataPageShim {

    public enum ANTDataPageShimType {
        BIKE_STATUS(0x01), BATTERY_LEVEL_AND_NUMBER_OF_SPEEDS(0x02), GEAR_SHIFTING_ADJUSTMENT(0x03),
        SUSPENSION_STATUS(0x04);

        private final int pageNumber;

        ANTDataPageShimType(int pageNumber) {
            this.pageNumber = pageNumber;
        }

        static ANTDataPageShimType fromPageNumber(int pageNumber) {
            for (ANTDataPageShimType type : values()) if (type.pageNumber == pageNumber) return type;
            return null;
        }
    }

    private final ANTDataPageShimType mType;
    private final byte[] mPayload;

    private ANTDataPageShim(ANTDataPageShimType type, byte[] payload) {
        mType = type;
        mPayload = payload;
    }

    /**
     * Returns null for anything but an 8-byte page of a known type.
     */
    public static ANTDataPageShim create(byte[] payload) {
        if (payload == null || payload.length != 8) return null;
        ANTDataPageShimType type = ANTDataPageShimType.fromPageNumber(payload[0] & 0xFF);
        return type == null ? null : new ANTDataPageShim(type, payload);
    }

    public ANTDataPageShimType getANTDataPageShimType() {
        return mType;
    }

    @Override
    public String toString() {
        return "ANTDataPageShim [" + mType + ", " + mPayload.length + " bytes]";
    }
}
