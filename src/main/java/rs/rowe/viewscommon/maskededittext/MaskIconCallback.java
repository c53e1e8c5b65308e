package rs.rowe.viewscommon.maskededittext;

/**
 * Told when the icon shown at the end of a masked edit text is tapped.
 */
public interface MaskIconCallback {
    void onIconClick();
}
