/*
 * Specializes the custom channel with the configuration from ANTChannelCfg.createFE. It decodes
 * each device-specific page into a Packet with FECPacket and passes successful results to the
 * parent's onPacket.
 */
package com.wahoofitness.connector.conn.profiles;

import com.dsi.ant.plugins.antplus.pccbase.AntPluginPcc;
import com.wahoofitness.common.codecs.Decoder;
import com.wahoofitness.common.log.Logger;
import com.wahoofitness.common.log.ToString;
import com.wahoofitness.connector.conn.connections.params.ANTSensorConnectionParams;
import com.wahoofitness.connector.conn.stacks.ant.ANTChannelCfg;
import com.wahoofitness.connector.packets.Packet;
import com.wahoofitness.connector.packets.fec.FECPacket;

public class ANTCustomPccFEC extends ANTCustomPcc {
	
	private static final Logger L = new Logger("ANTCustomPccFEC");
	
	public ANTCustomPccFEC(Parent parent, ANTSensorConnectionParams connectionParams,
			AntPluginPcc.IDeviceStateChangeReceiver deviceStateChangeReceiver) {
		super(parent, connectionParams, deviceStateChangeReceiver, 
				ANTChannelCfg.createFE(connectionParams));
	}

	@Override
	protected Logger L() {
		return L;
	}

	@Override
	protected void onANTDataPageDeviceTypeSpecific(byte[] payload) {
		// Only 8-byte payloads are decoded; any other length is logged and dropped.
		if (payload.length != 8) {
			L.e("onANTDataPageDeviceTypeSpecific invalid length", payload.length);
			return;
		}
		
		Packet packet = FECPacket.create(new Decoder(payload));
		
		// A null result means FECPacket could not decode the page; it is logged with its bytes and
		// not forwarded.
		if (packet == null) {
			L.w("onANTDataPageDeviceTypeSpecific decode FAILED", ToString.obj(payload));
		} else {
			getParent().onPacket(packet);
		}
	}
	
	@Override
	protected String getPluginPrintableName() {
		return "ANTCustomPccFEC";
	}

	@Override
	public String toString() {
		return "ANTCustomPccFEC []";
	}

}
