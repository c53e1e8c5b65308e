// Stand-in for com.wahoofitness.connector.packets.atcp.ATCPR_SetTargetTiltPacket of the vendor device
// SDK (not served): request and response of setting the target tilt (%, sent in 0.01 steps).
package com.wahoofitness.connector.packets.atcp;

import com.wahoofitness.common.codecs.Decoder;
import com.wahoofitness.common.codecs.Encoder;
import com.wahoofitness.connector.packets.Packet;

public class ATCPR_SetTargetTiltPacket extends ATCPR_Packet {

    private final double mTargetTilt;

    protected ATCPR_SetTargetTiltPacket(int responseCode, Decoder decoder) {
        super(Packet.Type.ATCPR_SetTargetTiltPacket, responseCode);
        mTargetTilt = decoder.sint16() / 100.0;
    }

    public double getTargetTilt() {
        return mTargetTilt;
    }

    public static byte[] encode(double targetTilt) {
        return new Encoder().uint8(ATCP_OpCode.SET_TARGET_TILT.getCode()).sint16((int) Math.round(targetTilt * 100)).toByteArray();
    }
}
