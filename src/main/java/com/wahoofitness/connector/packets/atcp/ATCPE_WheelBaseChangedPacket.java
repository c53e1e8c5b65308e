/*
 * Decodes a wheel base changed event (code 0x02). create() consumes the code byte, then the
 * constructor reads the 2-byte unsigned wheel base in millimetres from the same decoder.
 */
package com.wahoofitness.connector.packets.atcp;

import com.wahoofitness.common.codecs.Decoder;
import com.wahoofitness.connector.packets.Packet;

public class ATCPE_WheelBaseChangedPacket extends ATCPE_Packet {

    private final int mWheelBaseMm;
    
    protected ATCPE_WheelBaseChangedPacket(Decoder decoder, ATCP_EventCode eventCode) {
        super(Packet.Type.ATCPE_WheelBaseChangedPacket, eventCode);
        
        // Unsigned 16-bit, so 0 to 65535 mm.
        mWheelBaseMm = decoder.uint16(); // (mm)
    }
    
    public int getWheelBase() {
        return mWheelBaseMm;
    }

    @Override
    public String toString() {
        return "ATCPE_WheelBaseChangedPacket [" + mWheelBaseMm + "]";
    }

}
