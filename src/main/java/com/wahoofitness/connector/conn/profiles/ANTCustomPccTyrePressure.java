/*
 * Decodes 8-byte device-type-specific ANT pages from a tyre pressure channel into packets and
 * passes each successful packet to the parent's onPacket. A single decoder held in ML is reset
 * with every page's bytes, so each decode runs under that lock.
 */
package com.wahoofitness.connector.conn.profiles;

import com.dsi.ant.plugins.antplus.pccbase.AntPluginPcc;
import com.wahoofitness.common.codecs.Decoder;
import com.wahoofitness.common.log.Logger;
import com.wahoofitness.common.log.ToString;
import com.wahoofitness.connector.conn.connections.params.ANTSensorConnectionParams;
import com.wahoofitness.connector.conn.stacks.ant.ANTChannelCfg;
import com.wahoofitness.connector.packets.Packet;
import com.wahoofitness.connector.packets.tyrepressure.ANTTyrePressurePacket;

public class ANTCustomPccTyrePressure extends ANTCustomPcc {

	private static final Logger L = new Logger("ANTCustomPccTyrePressure");
	
	private static class MustLock {

		/**
		 * Reused for every page and reset with that page's bytes, which is why it sits under the
		 * lock.
		 */
		final Decoder decoder = new Decoder(new byte[0]); // ANT message bytes decoder 
	}
	
	private final MustLock ML = new MustLock();
	
	public ANTCustomPccTyrePressure(Parent parent, 
									ANTSensorConnectionParams params,
									AntPluginPcc.IDeviceStateChangeReceiver mDeviceStateChangeReceiver) {
		super(parent, params, mDeviceStateChangeReceiver, ANTChannelCfg.createTyrePressure(params));
	}

	@Override
	protected Logger L() {
		return L;
	}
	
	@Override
	protected void onANTDataPageDeviceTypeSpecific(byte[] bytes) {
		// Pages of any other length are logged and dropped before decoding.
		if (bytes.length != 8) {
			L.e("onANTDataPageDeviceTypeSpecific invalid length", bytes.length);
			return;
		}

		final Packet packet;
		
		// Reset and decode run in the same lock so that another page cannot reset the shared
		// decoder partway through a decode.
		synchronized (ML) {
			ML.decoder.reset(bytes);
			packet = ANTTyrePressurePacket.create(ML.decoder);
		}

		// Bytes that do not decode into a packet are logged as a warning, and the parent is not
		// called.
		if (packet == null) {
			L.w("onANTDataPageDeviceTypeSpecific decode FAILED", ToString.obj(bytes));
			return;
		}
		
		getParent().onPacket(packet);
	}
	
	@Override
	protected String getPluginPrintableName() {
		return "ANTCustomPccTyrePressure";
	}

}
