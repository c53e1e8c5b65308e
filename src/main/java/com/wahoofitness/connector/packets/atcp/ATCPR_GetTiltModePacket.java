/*
 * Response packet carrying the current tilt mode as one byte, decoded into KickrAdvanced.TiltMode;
 * encode builds the request.
 */
package com.wahoofitness.connector.packets.atcp;

import com.wahoofitness.common.codecs.Decoder;
import com.wahoofitness.connector.capabilities.KickrAdvanced;
import com.wahoofitness.connector.packets.Packet;

public class ATCPR_GetTiltModePacket extends ATCPR_Packet {

    private final KickrAdvanced.TiltMode mTiltMode; 
    
    protected ATCPR_GetTiltModePacket(int responseCode, Decoder decoder) throws PacketDecodingError {
        super(Packet.Type.ATCPR_GetTiltModePacket, responseCode);
        
        // The mode byte comes directly after the response fields consumed by the ATCPR_Packet
        // constructor.
        final int tiltModeCode = decoder.uint8();
        final KickrAdvanced.TiltMode tiltMode = KickrAdvanced.TiltMode.fromCode(tiltModeCode);
        
        // An unrecognised code throws instead of storing null, so getTiltMode never returns null.
        if (tiltMode == null)
            throw new PacketDecodingError("Invalid tiltModeCode " + tiltModeCode);

        mTiltMode = tiltMode;
    }
    
    public KickrAdvanced.TiltMode getTiltMode() {
        return mTiltMode;
    }

    @Override
    public String toString() {
        return "ATCPR_GetTiltModePacket [" + mTiltMode + "]";
    }
    
    /**
     * The request consists of the opcode byte alone, with no parameters.
     */
    public static byte encode() {
        return (byte)ATCP_OpCode.GET_TILT_MODE.getCode();
    }

}
