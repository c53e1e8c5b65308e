/*
 * Response packet carrying the hub height as an unsigned 16-bit millimetre value; encode builds
 * the matching request.
 */
package com.wahoofitness.connector.packets.atcp;

import com.wahoofitness.common.codecs.Decoder;
import com.wahoofitness.connector.packets.Packet;

public class ATCPR_GetHubHeightPacket extends ATCPR_Packet {
    
    private final int mHubHeightMm; // (mm)
    
    protected ATCPR_GetHubHeightPacket(int responseCode, Decoder decoder) {
        super(Packet.Type.ATCPR_GetHubHeightPacket, responseCode);
        
        // Unsigned read, so the value ranges from 0 to 65535 mm.
        mHubHeightMm = decoder.uint16(); // (mm)
    }
    
    /**
     * @return hub height (mm)
     */
    public int getHubHeight() {
        return mHubHeightMm;
    }

    @Override
    public String toString() {
        return "ATCPR_GetHubHeightPacket [" + mHubHeightMm + "]";
    }
    
    /**
     * The request consists of the opcode byte alone, with no parameters.
     */
    public static byte encode() {
        return (byte)ATCP_OpCode.GET_HUB_HEIGHT.getCode();
    }

}
