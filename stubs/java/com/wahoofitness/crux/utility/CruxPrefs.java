// Stand-in for com.wahoofitness.crux.utility.CruxPrefs of the vendor device SDK (not served): a handle
// to preferences held by the SDK's native library.
package com.wahoofitness.crux.utility;

public class CruxPrefs {

    private final long mHandle;

    public CruxPrefs(long handle) {
        mHandle = handle;
    }

    @Override
    public String toString() {
        return "CruxPrefs [" + mHandle + "]";
    }
}
