// Stand-in for com.wahoofitness.connector.packets.fec.FECPacket of the vendor device SDK (not served):
// an ANT+ fitness equipment (FE-C) data page, kept as its page number and raw bytes.
package com.wahoofitness.connector.packets.fec;

import com.wahoofitness.common.codecs.Decoder;
import com.wahoofitness.connector.packets.Packet;

public class FECPacket extends Packet {

    private final int mPageNumber;
    private final byte[] mPayload;

    private FECPacket(int pageNumber, byte[] payload) {
        super(Packet.Type.FECPacket);
        mPageNumber = pageNumber;
        mPayload = payload;
    }

    /**
     * Returns null when there are no bytes to decode.
     */
    public static FECPacket create(Decoder decoder) {
        try {
            return new FECPacket(decoder.uint8(), decoder.copyRemaining());
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return "FECPacket [page " + mPageNumber + ", " + mPayload.length + " bytes]";
    }
}
