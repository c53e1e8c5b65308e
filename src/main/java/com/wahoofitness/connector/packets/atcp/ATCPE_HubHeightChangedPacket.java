/*
 * Decodes the payload of a hub height changed event (code 0x01). ATCPE_Packet.create reads the
 * event code byte first, then this constructor reads the 2-byte height from the same decoder.
 */
package com.wahoofitness.connector.packets.atcp;

import com.wahoofitness.common.codecs.Decoder;
import com.wahoofitness.connector.packets.Packet;

public class ATCPE_HubHeightChangedPacket extends ATCPE_Packet {

    private final int mHubHeight;

    protected ATCPE_HubHeightChangedPacket(Decoder decoder, ATCP_EventCode eventCode) {
        super(Packet.Type.ATCPE_HubHeightChangedPacket, eventCode);

        // Unsigned 16-bit, so 0 to 65535 mm.
        mHubHeight = decoder.uint16(); // (mm)
    }
    
    public int getHubHeight() {
        return mHubHeight;
    }

    @Override
    public String toString() {
        return "ATCPE_HubHeightChangedPacket [" + mHubHeight + "]";
    }

}
