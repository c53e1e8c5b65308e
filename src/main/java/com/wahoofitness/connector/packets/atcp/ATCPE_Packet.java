/*
 * Base class for event packets and their factory. create reads the one-byte event code, looks it
 * up in ATCP_EventCode and passes the same decoder to the matching subclass constructor, which
 * decodes the rest of the payload. An unknown code is logged and yields null, while payload errors
 * from a subclass propagate as PacketDecodingError.
 */
package com.wahoofitness.connector.packets.atcp;

import com.wahoofitness.common.codecs.Decoder;
import com.wahoofitness.common.log.Logger;
import com.wahoofitness.connector.packets.Packet;

public class ATCPE_Packet extends ATCP_Packet {
    
    private static final Logger L = new Logger("ATCPE_Packet");
    
    public enum ATCP_EventCode {
        HUB_HEIGHT_CHANGED              (0x01),
        WHEEL_BASE_CHANGED              (0x02),
        TARGET_TILT_CHANGED             (0x32),
        TILT_MODE_CHANGED               (0x33),
        CURRENT_TILT_CHANGED            (0x34),
        TILT_LIMITS_CHANGED             (0x35),
        TILT_LIMITS_AVAILABLE           (0x36);
        
        /**
         * values() returns a new array on every call, so the lookups scan this one cached copy
         * instead.
         */
        public static final ATCP_EventCode[] VALUES = ATCP_EventCode.values();
        
        private final int code;
        
        private ATCP_EventCode(int code){ this.code = code; }
        public int getCode() { return code; } 
        
        /**
         * Like fromCode(int) but substitutes defaultVal for an unknown code, so it returns null
         * only when defaultVal is null.
         */
        public static ATCP_EventCode fromCode(int code, ATCP_EventCode defaultVal) {
            ATCP_EventCode octc = fromCode(code);
            return octc != null ? octc : defaultVal;
        }
        
        /**
         * Linear scan over the seven codes; for example 0x03 matches none and returns null.
         */
        public static ATCP_EventCode fromCode(int code) {
            for (ATCP_EventCode v : VALUES) if (v.code == code) return v;
            return null;
        }
    }

    private final ATCP_EventCode mEventCode;
    
    protected ATCPE_Packet(Packet.Type type, ATCP_EventCode eventCode) {
        super(type);
        mEventCode = eventCode;
    }
    
    public ATCP_EventCode getEventCode() {
        return mEventCode;
    }

    public static ATCPE_Packet create(Decoder decoder) throws PacketDecodingError {
        // Reading the code first leaves the decoder positioned at the payload that the subclass
        // constructor reads next.
        int code = decoder.uint8();
        
        ATCP_EventCode eventCode = ATCP_EventCode.fromCode(code);

        if (eventCode == null) {
            L.e("create invalid event code", code);
            return null;
        }
        
        switch (eventCode) {
            case HUB_HEIGHT_CHANGED: return new ATCPE_HubHeightChangedPacket(decoder, eventCode);
            case WHEEL_BASE_CHANGED: return new ATCPE_WheelBaseChangedPacket(decoder, eventCode);
            case TARGET_TILT_CHANGED: return new ATCPE_TargetTiltChangedPacket(decoder, eventCode);
            case TILT_MODE_CHANGED: return new ATCPE_TiltModeChangedPacket(decoder, eventCode);
            case CURRENT_TILT_CHANGED: return new ATCPE_TiltChangedPacket(decoder, eventCode);
            case TILT_LIMITS_CHANGED: return new ATCPE_TiltLimitsChangedPacket(decoder, eventCode);
            case TILT_LIMITS_AVAILABLE: return new ATCPE_TiltLimitsAvailablePacket(decoder, eventCode);
            // Reached only if a constant is added to ATCP_EventCode without a matching case above.
            default:
                Logger.assert_("Unexpected event code " + eventCode);
                return null;
        }
    }

}
