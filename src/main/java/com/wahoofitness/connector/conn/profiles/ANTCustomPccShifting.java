/*
 * Specializes the custom channel with the createShifting configuration. Each device-specific page
 * is decoded by ANTPlusShiftingDataPageFactory and passed to the extended Parent's
 * onANTDataPageShifting, and pages that fail to decode are logged.
 */
package com.wahoofitness.connector.conn.profiles;

import android.content.Context;

import com.dsi.ant.plugins.antplus.pccbase.AntPluginPcc;
import com.wahoofitness.common.log.Logger;
import com.wahoofitness.connector.conn.connections.params.ANTSensorConnectionParams;
import com.wahoofitness.connector.conn.stacks.ant.ANTChannelCfg;
import com.wahoofitness.connector.pages.antplus.shifting.ANTDataPageShifting;
import com.wahoofitness.connector.pages.antplus.shifting.ANTPlusShiftingDataPageFactory;

public class ANTCustomPccShifting extends ANTCustomPcc {
	
	private static final Logger L = new Logger("ANTCustomPccShifting");
	
	public static interface Parent extends ANTCustomPcc.Parent {
		
		public void onANTDataPageShifting(final ANTDataPageShifting dp);
		
	}

	public ANTCustomPccShifting( 
			final Context context, 
			final ANTSensorConnectionParams connectionParams,
			final AntPluginPcc.IDeviceStateChangeReceiver deviceStateChangeReceiver,
			final Parent parent) {
		super(parent, connectionParams, deviceStateChangeReceiver, ANTChannelCfg.createShifting(connectionParams));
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
		return "ANT+ Shifting";
	}

	@Override
	protected void onANTDataPageDeviceTypeSpecific(byte[] payload) {
		// The factory returns null for payloads it cannot turn into a shifting page; these are
		// logged and not forwarded.
		ANTDataPageShifting dp = ANTPlusShiftingDataPageFactory.create(payload);
		if (dp == null) {
			L.e("onANTDataPageDeviceTypeSpecific create FAILED");
		} else {
			getParent().onANTDataPageShifting(dp);
		}
	}

	

}
