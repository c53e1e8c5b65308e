/*
 * Decodes a target tilt changed event (code 0x32) after ATCPE_Packet.create has consumed the event
 * code byte. The constructor reads one signed 16-bit value and keeps it as a percentage.
 */
package com.wahoofitness.connector.packets.atcp;

import com.wahoofitness.common.codecs.Decoder;
import com.wahoofitness.connector.packets.Packet;

public class ATCPE_TargetTiltChangedPacket extends ATCPE_Packet {

    private final double mTargetTilt;
    
    protected ATCPE_TargetTiltChangedPacket(Decoder decoder, ATCP_EventCode eventCode) {
        super(Packet.Type.ATCPE_TargetTiltChangedPacket, eventCode);
        
        // Signed hundredths of a percent: raw 250 gives 2.5, raw -150 gives -1.5.
        mTargetTilt = decoder.sint16() / 100.0; // [%]
    }
    
    /**
     * Returns the value already divided by 100, not the raw count.
     */
    public double getTargetTilt() {
        return mTargetTilt;
    }

    @Override
    public String toString() {
        return "ATCPE_TargetTiltChangedPacket [" + mTargetTilt + "]";
    }

}
