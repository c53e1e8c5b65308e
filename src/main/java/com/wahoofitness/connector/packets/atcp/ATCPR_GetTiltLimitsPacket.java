/*
 * Response packet carrying minimum and maximum tilt as two signed 16-bit values; encode builds the
 * single-byte request.
 */
package com.wahoofitness.connector.packets.atcp;

import com.wahoofitness.common.codecs.Decoder;
import com.wahoofitness.connector.packets.Packet;

public class ATCPR_GetTiltLimitsPacket extends ATCPR_Packet {
    
    private final double mMinimumTilt; // (%)
    
    private final double mMaximumTilt; // (%)
    
    protected ATCPR_GetTiltLimitsPacket(int responseCode, Decoder decoder) {
        super(Packet.Type.ATCPR_GetTiltLimitsPacket, responseCode);
        
        // Minimum is decoded before maximum, so the field order must match the payload. Each
        // signed value (-32768 to 32767) is widened to double unchanged; for example, a raw -10 is
        // stored as -10.0.
        mMinimumTilt = decoder.sint16(); // (%)
        mMaximumTilt = decoder.sint16(); // (%)
    }
    
    /**
     * @return minimum tilt percentage
     */
    public double getMinimumTilt() {
        return mMinimumTilt;
    }

    /**
     * @return maximum tilt percentage
     */
    public double getMaximumTilt() {
        return mMaximumTilt;
    }

    @Override
    public String toString() {
        return "ATCPR_GetTiltLimitsPacket [" + mMinimumTilt + "," + mMaximumTilt + "]";
    }
    
    /**
     * The request consists of the opcode byte alone, with no parameters.
     */
    public static byte encode() {
        return (byte)ATCP_OpCode.GET_TILT_LIMITS.getCode();
    }

}
