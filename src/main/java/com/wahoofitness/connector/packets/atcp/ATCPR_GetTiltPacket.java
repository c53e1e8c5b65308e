/*
 * Response packet carrying the current tilt as a signed 16-bit value in hundredths of a percent;
 * encode builds the request.
 */
package com.wahoofitness.connector.packets.atcp;

import com.wahoofitness.common.codecs.Decoder;
import com.wahoofitness.connector.packets.Packet;

public class ATCPR_GetTiltPacket extends ATCPR_Packet {
    
    private final double mTilt;

    protected ATCPR_GetTiltPacket(int responseCode, Decoder decoder) {
        super(Packet.Type.ATCPR_GetTiltPacket, responseCode);
        
        // Dividing by 100.0 converts hundredths to percent: a raw value of 1234 becomes 12.34.
        mTilt = decoder.sint16() / 100.0; // (%)
    }
    
    /**
     * @return tilt (%)
     */
    public double getTilt() {
        return mTilt;
    }

    @Override
    public String toString() {
        return "ATCPR_GetTiltPacket [" + mTilt + "]";
    }
    
    public static byte encode() {
        return (byte)ATCP_OpCode.GET_TILT.getCode();
    }
}
