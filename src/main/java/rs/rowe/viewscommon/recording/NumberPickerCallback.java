package rs.rowe.viewscommon.recording;

/**
 * Told when a number picker steps past its maximum or minimum and wraps to the other end, so a
 * neighbouring digit can carry.
 */
public interface NumberPickerCallback {
    void onMaxReached();

    void onMinReached();
}
