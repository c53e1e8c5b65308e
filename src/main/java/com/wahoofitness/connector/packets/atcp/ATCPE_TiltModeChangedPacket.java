/*
 * Event packet whose payload is one tilt-mode byte, decoded into KickrAdvanced.TiltMode when the
 * packet is built.
 */
package com.wahoofitness.connector.packets.atcp;

import com.wahoofitness.common.codecs.Decoder;
import com.wahoofitness.connector.capabilities.KickrAdvanced;
import com.wahoofitness.connector.packets.Packet;

public class ATCPE_TiltModeChangedPacket extends ATCPE_Packet {

    private final KickrAdvanced.TiltMode mTiltMode;
    
    protected ATCPE_TiltModeChangedPacket(Decoder decoder, ATCP_EventCode eventCode) throws PacketDecodingError {
        super(Packet.Type.ATCPE_TiltModeChangedPacket, eventCode);
        
        // This byte follows the event code already consumed by ATCPE_Packet.create.
        final int tiltModeCode = decoder.uint8();
        final KickrAdvanced.TiltMode tiltMode = KickrAdvanced.TiltMode.fromCode(tiltModeCode);
        
        // Throwing here instead of storing null means getTiltMode never returns null.
        if (tiltMode == null)
            throw new PacketDecodingError("Invalid tiltModeCode " + tiltModeCode);

        mTiltMode = tiltMode;
    }
    
    public KickrAdvanced.TiltMode getTiltMode() {
        return mTiltMode;
    }

    @Override
    public String toString() {
        return "ATCPE_TiltModeChangedPacket [" + mTiltMode + "]";
    }

}
