// Stand-in for crystal rangeseekbar (com.crystal:crystalrangeseekbar, not served).
package com.crystal.crystalrangeseekbar.interfaces;

/** Told the selected value when the user lets go of the thumb. */
public interface OnSeekbarFinalValueListener {
    void finalValue(Number value);
}
