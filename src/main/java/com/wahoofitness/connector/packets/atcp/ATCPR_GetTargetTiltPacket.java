/*
 * Response packet carrying the target tilt as a signed 16-bit value in hundredths of a percent;
 * encode builds the request byte.
 */
package com.wahoofitness.connector.packets.atcp;

import com.wahoofitness.common.codecs.Decoder;
import com.wahoofitness.connector.packets.Packet;

public class ATCPR_GetTargetTiltPacket extends ATCPR_Packet {

    private final double mTargetTilt;

    protected ATCPR_GetTargetTiltPacket(int responseCode, Decoder decoder) {
        super(Packet.Type.ATCPR_GetTargetTiltPacket, responseCode);

        // Dividing by 100.0 converts hundredths to percent: a raw value of -250 becomes -2.5.
        mTargetTilt = decoder.sint16() / 100.0; // (%)
    }

    public double getTargetTilt() {
        return mTargetTilt;
    }

    @Override
    public String toString() {
        return "ATCPR_GetTargetTiltPacket [" + mTargetTilt + "]";
    }

    public static byte encode() {
        return (byte) ATCP_OpCode.GET_TARGET_TILT.getCode();
    }

}
