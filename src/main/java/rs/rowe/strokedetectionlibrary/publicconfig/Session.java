package rs.rowe.strokedetectionlibrary.publicconfig;

public class Session {
    private String sport;
    private String boatName;
    private String boatClass;
    private String modality;
    private String crewRole;
    private String deviceOrientation;       // Portrait or landscape
    private String deviceInclination;       // Flat (lying on its face) or upright
    private double sampleRate;
    private boolean autoAdjustAmplitude;
    /**
     * The over and under counts are only applied to the rowing rate calculator.
     */
    private int strokeAverageCountOver;
    private int strokeAverageCountUnder;
    private String forwardAxis;
    private int forwardAxisInverter;
    private String sidewaysAxis;
    private String upwardsAxis;

    public void setBoatClass(String boatClass) {
        this.boatClass = boatClass;
    }

    public void setModality(String modality) {
        this.modality = modality;
    }

    public void setCrewRole(String crewRole) {
        this.crewRole = crewRole;
    }

    public void setDeviceOrientation(String deviceOrientation) {
        this.deviceOrientation = deviceOrientation;
    }

    public void setDeviceInclination(String inclination) {
        this.deviceInclination = inclination;
    }

    public void setBoatName(String boatName) {
        this.boatName = boatName;
    }

    public void setSport(String sport) { this.sport = sport; }

    public void setSampleRate(double sampleRate) { this.sampleRate = sampleRate; }

    public void setAutoAdjustAmplitude(boolean autoAdjustAmplitude) {
        this.autoAdjustAmplitude = autoAdjustAmplitude;
    }

    public void setStrokeAverageCountOver(int strokeAverageCount) { this.strokeAverageCountOver = strokeAverageCount; }

    public void setStrokeAverageCountUnder(int strokeAverageCount) { this.strokeAverageCountUnder = strokeAverageCount; }

    public String getSport() {
        return sport;
    }

    public String getBoatName() {
        return boatName;
    }

    public String getBoatClass() {
        return boatClass;
    }

    public String getModality() {
        return modality;
    }

    public String getCrewRole() {
        return crewRole;
    }

    public String getDeviceOrientation() {
        return deviceOrientation;
    }

    public String getDeviceInclination() {
        return deviceInclination;
    }


    public double getSampleRate() {
        return sampleRate;
    }

    public boolean getAutoAdjustAmplitude() {
        return autoAdjustAmplitude;
    }

    public int getStrokeAverageCountOver() { return strokeAverageCountOver;    }

    public int getStrokeAverageCountUnder() { return strokeAverageCountUnder;    }

    /**
     * Axes are recomputed from the current settings on each call. getSidewaysAxis and
     * getUpwardsAxis return null until this or getForwardAxisInverter has run.
     */
    public String getForwardAxis() {
        resolveAccelerationAxes();
        return forwardAxis;
    }

    public int getForwardAxisInverter() {
        resolveAccelerationAxes();
        return forwardAxisInverter;
    }

    public String getSidewaysAxis() {
        return sidewaysAxis;
    }

    public String getUpwardsAxis() { return upwardsAxis;    }

    /**
     * Needs sport, deviceInclination and deviceOrientation set, plus crewRole when sport is
     * Rowing. A null throws NullPointerException.
     */
    private void resolveAccelerationAxes() {
        // First if we are rowing determine the stroke forward direction
        forwardAxisInverter = 1;
        // Comparisons are case-sensitive: "Rowing", "Rower", "flat", "landscape", "portrait".
        if (sport.equals("Rowing"))
            forwardAxisInverter = crewRole.equals("Rower") ? -1 : 1;
        if (deviceInclination.equals("flat")) {
            // Device is lying flat: forward axis is the device y or x axis depending on device orientation
            // (long axis x in landscape mode or y in portrait mode), upwards is the z axis
            switch (deviceOrientation) {
                // An orientation other than landscape or portrait leaves the axes from the last
                // call, which are null on the first call.
                case "landscape":
                    forwardAxis = "x";
                    sidewaysAxis = "y";
                    upwardsAxis = "z";
                    break;
                case "portrait":
                    forwardAxis = "y";
                    sidewaysAxis = "x";
                    upwardsAxis = "z";
                    break;
            }
        } else {
            // Device is in use upright (face down). Forward axis is the negative device z axis, we need to know the facing
            // along the x and y axis (portraint or landscape mode)
            forwardAxis = "z";
            // The upright z axis flips the sign, e.g. a rower's -1 becomes 1.
            forwardAxisInverter *= -1;

            if (deviceOrientation.equals("portrait")) {
                sidewaysAxis = "x";
                upwardsAxis = "y";
            } else {
                // Any orientation other than "portrait" is treated as landscape here.
                sidewaysAxis = "y";
                upwardsAxis = "x";
            }
        }
    }
}
