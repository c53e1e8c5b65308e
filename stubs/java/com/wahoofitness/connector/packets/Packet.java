// Stand-in for com.wahoofitness.connector.packets.Packet of the vendor device SDK (not served): a
// decoded message from a device, tagged with its type.
package com.wahoofitness.connector.packets;

public abstract class Packet {

    public enum Type {
        ATCPE_HubHeightChangedPacket, ATCPE_WheelBaseChangedPacket, ATCPE_TargetTiltChangedPacket,
        ATCPE_TiltModeChangedPacket, ATCPE_TiltChangedPacket, ATCPE_TiltLimitsChangedPacket,
        ATCPE_TiltLimitsAvailablePacket,
        ATCPR_GetHubHeightPacket, ATCPR_GetWheelBasePacket, ATCPR_GetTargetTiltPacket, ATCPR_GetTiltModePacket,
        ATCPR_GetTiltPacket, ATCPR_GetTiltLimitsPacket,
        ATCPR_SetHubHeightPacket, ATCPR_SetWheelBasePacket, ATCPR_SetTargetTiltPacket,
        FECPacket, ANTTyrePressurePacket
    }

    public static class PacketDecodingError extends Exception {
        public PacketDecodingError(String message) {
            super(message);
        }
    }

    private final Type mType;

    protected Packet(Type type) {
        mType = type;
    }

    public Type getType() {
        return mType;
    }
}
