/*
 * Response packet carrying the wheel base as an unsigned 16-bit millimetre value; encode builds
 * the single-byte request.
 */
package com.wahoofitness.connector.packets.atcp;

import com.wahoofitness.common.codecs.Decoder;
import com.wahoofitness.connector.packets.Packet;

public class ATCPR_GetWheelBasePacket extends ATCPR_Packet {
    
    private final int mWheelBase; // (mm)
    
    protected ATCPR_GetWheelBasePacket(int responseCode, Decoder decoder) {
        super(Packet.Type.ATCPR_GetWheelBasePacket, responseCode);
        
        // Unsigned read, so the value ranges from 0 to 65535 mm.
        mWheelBase = decoder.uint16(); // (mm)
    }
    
    /**
     * @return wheel base (mm)
     */
    public int getWheelBase() {
        return mWheelBase;
    }

    @Override
    public String toString() {
        return "ATCPR_GetWheelBasePacket [" + mWheelBase + "]";
    }
    
    /**
     * The request consists of the opcode byte alone, with no parameters.
     */
    public static byte encode() {
        return (byte)ATCP_OpCode.GET_WHEEL_BASE.getCode();
    }

}
