// Stand-in for com.wahoofitness.connector.capabilities.KickrAdvanced of the vendor device SDK (not served).
package com.wahoofitness.connector.capabilities;

/**
 * Tilt, hub height and wheel base of a Kickr trainer (implemented by KickrAdvanced_Helper).
 */
public interface KickrAdvanced extends Capability {

    enum KickrAdvancedEventType {
        EVENT, GET_SUCCESS, GET_FAILED, SET_SUCCESS, SET_FAILED
    }

    enum TiltMode {
        UNLOCKED(0), LOCKED(1), UNKNOWN(2);

        private final int code;

        TiltMode(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        /**
         * Returns null for a code no TiltMode carries, e.g. 3.
         */
        public static TiltMode fromCode(int code) {
            for (TiltMode mode : values()) if (mode.code == code) return mode;
            return null;
        }
    }

    interface Listener {
        void onTilt(KickrAdvancedEventType type, Double tilt);

        void onTargetTilt(KickrAdvancedEventType type, Double targetTilt);

        void onTiltLimits(KickrAdvancedEventType type, Double maximumTilt, Double minimumTilt);

        void onTiltMode(KickrAdvancedEventType type, TiltMode tiltMode);

        void onHubHeight(KickrAdvancedEventType type, Integer hubHeightMm);

        void onWheelBase(KickrAdvancedEventType type, Integer wheelBaseMm);

        void onDeviceAvailability(boolean available);
    }

    void addListener(Listener listener);

    void removeListener(Listener listener);

    Double getTilt();

    Boolean getDeviceAvailability();

    Integer getHubHeight();

    Double getTargetTilt();

    Double getTiltLimitMaximum();

    Double getTiltLimitMinimum();

    TiltMode getTiltMode();

    Integer getWheelBase();

    boolean sendGetTilt();

    boolean sendGetHubHeight();

    boolean sendGetTargetTilt();

    boolean sendGetTiltLimits();

    boolean sendGetTiltMode();

    boolean sendGetWheelBase();

    boolean sendSetHubHeight(int hubHeightMm);

    boolean sendSetTargetTilt(double targetTilt);

    boolean sendSetWheelBase(int wheelBaseMm);
}
