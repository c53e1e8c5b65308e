/*
 * Decodes a current tilt changed event (code 0x34). create() has already consumed the code byte,
 * so the constructor reads the signed 2-byte tilt from the same decoder and scales it to percent.
 */
package com.wahoofitness.connector.packets.atcp;

import com.wahoofitness.common.codecs.Decoder;
import com.wahoofitness.connector.packets.Packet;

public class ATCPE_TiltChangedPacket extends ATCPE_Packet {

    private final double mTilt;
    
    protected ATCPE_TiltChangedPacket(Decoder decoder, ATCP_EventCode eventCode) {
        super(Packet.Type.ATCPE_TiltChangedPacket, eventCode);
        
        // Signed hundredths of a percent: raw 300 gives 3.0, raw -75 gives -0.75; range is about
        // ±327.67.
        mTilt = decoder.sint16() / 100.0; // (%)
    }
    
    public double getTilt() {
        return mTilt;
    }

    @Override
    public String toString() {
        return "ATCPE_TiltChangedPacket [" + mTilt + "]";
    }

}
