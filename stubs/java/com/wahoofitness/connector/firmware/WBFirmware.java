// Stand-in for com.wahoofitness.connector.firmware.WBFirmware of the vendor device SDK (not served):
// the lines of one firmware image from a firmware package file.
package com.wahoofitness.connector.firmware;

import java.util.ArrayList;
import java.util.List;

public class WBFirmware {

    private final List<String> mLines = new ArrayList<>();

    public void loadFromLineArray(List<String> lines) {
        mLines.clear();
        mLines.addAll(lines);
    }

    @Override
    public String toString() {
        return "WBFirmware [" + mLines.size() + " lines]";
    }
}
