// Stand-in for crystal rangeseekbar (com.crystal:crystalrangeseekbar, not served).
package com.crystal.crystalrangeseekbar.interfaces;

/** Told the selected value each time it changes. */
public interface OnSeekbarChangeListener {
    void valueChanged(Number value);
}
