// Stand-in for the advanced trainer control point op codes of the vendor device SDK (com.wahoofitness,
// not served). The codes are this stand-in's own.
package com.wahoofitness.connector.packets.atcp;

public enum ATCP_OpCode {
    GET_HUB_HEIGHT(0x41), SET_HUB_HEIGHT(0x42),
    GET_WHEEL_BASE(0x43), SET_WHEEL_BASE(0x44),
    GET_TARGET_TILT(0x45), SET_TARGET_TILT(0x46),
    GET_TILT_MODE(0x47), GET_TILT(0x48), GET_TILT_LIMITS(0x49);

    private final int code;

    ATCP_OpCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
