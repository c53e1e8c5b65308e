/*
 * Feeds heart-rate intervals to a native relative-effort object built from age and sex, and hands
 * each running result to a subclass through onRelativeEffort.
 */
package com.wahoofitness.crux.processors;

import com.wahoofitness.common.log.Logger;
import com.wahoofitness.crux.CruxObject;

/**
 * Calculate relative effort based on heartrate
 */
public abstract class CruxProcessorRelativeEffort extends CruxObject {
	
	private static final Logger L = new Logger("CruxProcessorRelativeEffort");
	
	public CruxProcessorRelativeEffort(int age, boolean isMale) {
		final long cppObj = create_cpp_obj(age, isMale);
		initCppObj(cppObj);
	}

    /**
     * deltaMs values of 0 or less, or of 30000 or more, are considered to be invalid
     */
	public void addHeartrateData(int onOff, long timeMs, long deltaMs, double heartbeats) {
		// Both bounds are exclusive: 1 and 29999 pass, while 0 and 30000 are logged and dropped
		// without reaching native code or the callback.
		if (deltaMs <= 0 || deltaMs >= 30000) {
            L.e("addHeartrateData invalid deltaMs", deltaMs);
            return;
        }

        // The heartbeat count is narrowed to float for the native call; onOff and timeMs pass
        // through unchanged to the callback.
        final int relativeEffort = add_heartbeats(mCppObj, deltaMs, (float) heartbeats);
        onRelativeEffort(onOff, timeMs, relativeEffort);
	}
	
	protected abstract void onRelativeEffort(int onOff, long timeMs, int relativeEffort);

	@Override
	protected Logger L() {
		return L;
	}
	
	@Override
	protected void onDestroyCppObj(long cppObj) {
		destroy_cpp_obj(cppObj);
	}
	
	private native long create_cpp_obj(int age, boolean isMale);
	private native void destroy_cpp_obj(long cppObj);
	private native int add_heartbeats(long cppObj, long deltaMs, float heartbeats);

}
