// Stand-in for com.wahoofitness.connector.packets.atcp.ATCPR_SetHubHeightPacket of the vendor device SDK
// (not served): request and response of setting the hub height (mm).
package com.wahoofitness.connector.packets.atcp;

import com.wahoofitness.common.codecs.Decoder;
import com.wahoofitness.common.codecs.Encoder;
import com.wahoofitness.connector.packets.Packet;

public class ATCPR_SetHubHeightPacket extends ATCPR_Packet {

    private final int mHubHeight;

    protected ATCPR_SetHubHeightPacket(int responseCode, Decoder decoder) {
        super(Packet.Type.ATCPR_SetHubHeightPacket, responseCode);
        mHubHeight = decoder.uint16();
    }

    public int getHubHeight() {
        return mHubHeight;
    }

    public static byte[] encode(int hubHeightMm) {
        return new Encoder().uint8(ATCP_OpCode.SET_HUB_HEIGHT.getCode()).uint16(hubHeightMm).toByteArray();
    }
}
