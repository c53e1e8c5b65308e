// Stand-in for com.wahoofitness.connector.capabilities.Kickr of the vendor device SDK (not served).
package com.wahoofitness.connector.capabilities;

/**
 * Resistance control of a Kickr trainer. On a connection the Kickr capability object also
 * implements SpinDown.
 */
public interface Kickr extends Capability {

    enum BikeTrainerMode {
        STANDARD, RESISTANCE, ERG, SIM
    }

    interface Listener {
        void onGetBikeTrainerModeResponse(boolean success, BikeTrainerMode mode);

        void onSetBikeTrainerModeResponse(boolean success, BikeTrainerMode mode);

        void onSetSimModeGradeResponse(boolean success);

        void onSetSimModeRollingResistanceResponse(boolean success);

        void onSetSimModeWindResistanceResponse(boolean success);

        void onSetSimModeWindSpeedResponse(boolean success);

        void onSetWheelCircumferenceResponse(boolean success);
    }

    void addListener(Listener listener);

    void removeListener(Listener listener);

    boolean sendSetResistanceMode(float resistance);

    boolean sendSetStandardMode(int level);

    boolean sendSetErgMode(int watts);

    boolean sendSetSimModeWindSpeed(float windSpeedMps);

    boolean sendSetSimModeGrade(float grade);
}
