// Stand-in for com.wahoofitness.connector.packets.tyrepressure.ANTTyrePressurePacket of the vendor device SDK (not served):
// an ANT+ tyre pressure data page, kept as its page number and raw bytes.
package com.wahoofitness.connector.packets.tyrepressure;

import com.wahoofitness.common.codecs.Decoder;
import com.wahoofitness.connector.packets.Packet;

public class ANTTyrePressurePacket extends Packet {

    private final int mPageNumber;
    private final byte[] mPayload;

    private ANTTyrePressurePacket(int pageNumber, byte[] payload) {
        super(Packet.Type.ANTTyrePressurePacket);
        mPageNumber = pageNumber;
        mPayload = payload;
    }

    /**
     * Returns null when there are no bytes to decode.
     */
    public static ANTTyrePressurePacket create(Decoder decoder) {
        try {
            return new ANTTyrePressurePacket(decoder.uint8(), decoder.copyRemaining());
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return "ANTTyrePressurePacket [page " + mPageNumber + ", " + mPayload.length + " bytes]";
    }
}
