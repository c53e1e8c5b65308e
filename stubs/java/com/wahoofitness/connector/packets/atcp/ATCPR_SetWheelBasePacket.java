// Stand-in for com.wahoofitness.connector.packets.atcp.ATCPR_SetWheelBasePacket of the vendor device SDK
// (not served): request and response of setting the wheel base (mm).
package com.wahoofitness.connector.packets.atcp;

import com.wahoofitness.common.codecs.Decoder;
import com.wahoofitness.common.codecs.Encoder;
import com.wahoofitness.connector.packets.Packet;

public class ATCPR_SetWheelBasePacket extends ATCPR_Packet {

    private final int mWheelBase;

    protected ATCPR_SetWheelBasePacket(int responseCode, Decoder decoder) {
        super(Packet.Type.ATCPR_SetWheelBasePacket, responseCode);
        mWheelBase = decoder.uint16();
    }

    public int getWheelBaseMm() {
        return mWheelBase;
    }

    public static byte[] encode(int wheelBaseMm) {
        return new Encoder().uint8(ATCP_OpCode.SET_WHEEL_BASE.getCode()).uint16(wheelBaseMm).toByteArray();
    }
}
