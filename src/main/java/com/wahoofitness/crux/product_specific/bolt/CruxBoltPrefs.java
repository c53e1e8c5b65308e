/*
 * Wraps a native preferences store that can be filled from a byte buffer or a path, read and
 * changed through CruxPrefs views, then written back as bytes or to a path. Every lookup and
 * register call returns a native handle, and a zero handle becomes null rather than a CruxPrefs.
 * Id lists from native code are never returned as null; an empty array is returned instead.
 */
package com.wahoofitness.crux.product_specific.bolt;

import com.wahoofitness.common.log.Logger;
import com.wahoofitness.crux.CruxObject;
import com.wahoofitness.crux.utility.CruxPrefs;

public class CruxBoltPrefs extends CruxObject {
	
	private static final Logger L = new Logger("CruxBoltPrefs");
	
	public CruxBoltPrefs() {
		final long cppObj = create_cpp_obj();
		initCppObj(cppObj);
	}

	/**
	 * The length is taken from the array, so a null buffer throws before native code runs.
	 */
	public boolean decode(byte[] cfgBytes) {
		return decode(mCppObj, cfgBytes, cfgBytes.length);
	}
	
	/**
	 * Native encode leaves its output in a response, read here as an integer array named encode;
	 * null is returned if either the response or the array is missing.
	 */
	public byte[] encode() {
		encode(mCppObj);
			
		final CruxResponse cruxResponse = getCruxResponse(1);
		if (cruxResponse == null) {
			L.e("encode no cruxResponse " + 0);
			return null;
		}
		
		final CruxResponseArray cruxResponseArray = cruxResponse.getArray("encode");
		if (cruxResponseArray == null) {
			L.e("encode no array");
			return null;
		}
		
		final int length = cruxResponseArray.size();
		final byte[] bytes = new byte[length];
		
		for (int i = 0; i < length; i++) {
			Integer value = cruxResponseArray.getInteger(i);
			
			if (value != null) {
				// byteValue keeps only the low eight bits, so 200 becomes -56; a null entry leaves
				// that byte at 0.
				bytes[i] = value.byteValue();
			}
		}
		
		return bytes;
	}
	
	public CruxPrefs getAppPrefs(int appId) {
		final long prefsHandle = get_app_prefs(mCppObj, appId);
		// A zero handle from native code maps to null, so callers must check the result before
		// use.
		return prefsHandle == 0 ? null : new CruxPrefs(prefsHandle);
	}
	
	public CruxPrefs getUserPrefs() {
		final long prefsHandle = get_user_prefs(mCppObj);
		return prefsHandle == 0 ? null : new CruxPrefs(prefsHandle);
	}
	
	public int[] getProfileIds() {
		final int[] profileIds = get_profile_ids(mCppObj);
		// Null from native code becomes an empty array, so callers can loop over the ids without a
		// null check.
		return profileIds == null ? new int[0] : profileIds;
	}

	public CruxPrefs getSensorPrefs(int onOff) {
		final long prefsHandle = get_sensor_prefs(mCppObj, onOff);
		return prefsHandle == 0 ? null : new CruxPrefs(prefsHandle);
	}
	
	public int[] getSensorIds() {
		final int[] sensorIds = get_sensor_ids(mCppObj);
		return sensorIds == null ? new int[0] : sensorIds;
	}
	
	public boolean load(String elemPath) {
		return load(mCppObj, elemPath);
	}
	
	/**
	 * The same zero-to-null rule as the getters applies to each register call.
	 */
	public CruxPrefs registerAppPrefs(int appId) {
		final long prefsHandle = register_app_prefs(mCppObj, appId);
		return prefsHandle == 0 ? null : new CruxPrefs(prefsHandle);
	}

	public CruxPrefs registerUserPrefs() {
		final long prefsHandle = register_user_prefs(mCppObj);
		return prefsHandle == 0 ? null : new CruxPrefs(prefsHandle);
	}

	public CruxPrefs registerSensorPrefs(int onOff) {
		final long prefsHandle = register_sensor_prefs(mCppObj, onOff);
		return prefsHandle == 0 ? null : new CruxPrefs(prefsHandle);
	}

	public boolean save(String elemPath) {
		return save(mCppObj, elemPath);
	}
	
	@Override
	protected Logger L() {
		return new Logger("CruxBoltPrefs");
	}
	
	@Override
	protected void onDestroyCppObj(long cppObj) {
		destroy_cpp_obj(cppObj);
	}
	
	@Override
	public String toString() {
		return "CruxBoltPrefs []";
	}
	
	private native long create_cpp_obj();
	private native boolean decode(long cppObj, byte[] bytes, int length);
	private native boolean encode(long cppObj);
	private native void destroy_cpp_obj(long cppObj);
	private native long get_app_prefs(long cppObj, int appId);
	private native long get_user_prefs(long cppObj);
	private native long get_sensor_prefs(long cppObj, int onOff);
	private native int[] get_profile_ids(long cppObj);
	private native int[] get_sensor_ids(long cppObj);
	private native boolean load(long cppObj, String elemPath);
	private native long register_app_prefs(long cppObj, int appId);
	private native long register_user_prefs(long cppObj);
	private native long register_sensor_prefs(long cppObj, int onOff);
	private native boolean save(long cppObj, String elemPath);

}
