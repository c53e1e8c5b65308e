/*
 * Decodes a tilt limits available event (code 0x36). After create() consumes the code byte, the
 * constructor reads two signed 16-bit values, minimum then maximum, from the same decoder.
 */
package com.wahoofitness.connector.packets.atcp;

import com.wahoofitness.common.codecs.Decoder;
import com.wahoofitness.connector.packets.Packet;

public class ATCPE_TiltLimitsAvailablePacket extends ATCPE_Packet {

    private final double mMinimumTilt;
    
    private final double mMaximumTilt;
    
    protected ATCPE_TiltLimitsAvailablePacket(Decoder decoder, ATCP_EventCode eventCode) {
        super(Packet.Type.ATCPE_TiltLimitsAvailablePacket, eventCode);
        
        // Raw signed 16-bit values, -32768 to 32767, stored without the /100 scaling applied to
        // tilt readings.
        mMinimumTilt = decoder.sint16(); // (%)
        mMaximumTilt = decoder.sint16(); // (%)
    }
    
    /**
     * Holds the raw integer widened to double, so a raw 500 reads back as 500.0, not the 5.0 a
     * tilt reading would give.
     */
    public double getMinimumTilt() {
        return mMinimumTilt;
    }

    public double getMaximumTilt() {
        return mMaximumTilt;
    }

    @Override
    public String toString() {
        return "ATCPE_TiltLimitsAvailablePacket [" + mMinimumTilt + "," + mMaximumTilt + "]";
    }

}
