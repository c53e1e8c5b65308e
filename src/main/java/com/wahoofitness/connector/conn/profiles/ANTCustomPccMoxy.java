/*
 * Specializes the custom channel with the createMoxy configuration. Device-specific pages are
 * throttled to one per two-second window, decoded into ANTDataPageMoxy, and handed to the extended
 * Parent.
 */
package com.wahoofitness.connector.conn.profiles;

import com.dsi.ant.plugins.antplus.pccbase.AntPluginPcc;
import com.wahoofitness.common.datatypes.TimePeriod;
import com.wahoofitness.common.log.Logger;
import com.wahoofitness.connector.conn.connections.params.ANTSensorConnectionParams;
import com.wahoofitness.connector.conn.stacks.ant.ANTChannelCfg;
import com.wahoofitness.connector.pages.antplus.muscleoxygen.ANTDataPageMoxy;

public class ANTCustomPccMoxy extends ANTCustomPcc {
	
	private static final Logger L = new Logger("ANTCustomPccMoxy");
	
	// //////////////////////////////////////////////
	// MustLock

	private static class MustLock {

		/**
		 * Uptime in ms when the last page was let through. 0 means none yet, so the first page
		 * always passes.
		 */
		long lastMoxyMeasurement = 0;

	}

	// //////////////////////////////////////////////

	private final MustLock ML = new MustLock();
	
	public static interface Parent extends ANTCustomPcc.Parent {
		
		public void onANTDataPageMoxy(final ANTDataPageMoxy dp);
		
	}
	
	public ANTCustomPccMoxy(
			final ANTSensorConnectionParams connectionParams,
			final AntPluginPcc.IDeviceStateChangeReceiver deviceStateChangeReceiver,
			final Parent parent) {
		super(parent, connectionParams, deviceStateChangeReceiver, ANTChannelCfg.createMoxy(connectionParams));
	}

	@Override
	protected Logger L() {
		return L;
	}
	
	@Override
	protected Parent getParent() {
		// The cast holds because the constructor takes this subclass's Parent type.
		return (Parent) super.getParent();
	}

	@Override
	protected String getPluginPrintableName() {
		return "ANT+ Muscle Oxygen";
	}

	@Override
	protected void onANTDataPageDeviceTypeSpecific(byte[] payload) {
		
		// Pass on at most one measurement every 2 seconds
		synchronized (ML) {
			// Example: a page 1500 ms after the last accepted one is dropped, while one at 2001 ms
			// passes and restarts the window. The stamp is taken before decoding, so a page that
			// fails to decode still uses up the window.
			if (ML.lastMoxyMeasurement != 0 && TimePeriod.upTimeElapsedMs(ML.lastMoxyMeasurement) <= 2000)
				return;
			
			ML.lastMoxyMeasurement = TimePeriod.upTimeMs();
		}
		
		ANTDataPageMoxy dp = ANTDataPageMoxy.create(payload);

		if (dp == null) {
			L.e("onANTDataPageDeviceTypeSpecific create FAILED");
		} else {
			getParent().onANTDataPageMoxy(dp);
		}

	}

	
}
