// Stand-in for com.wahoofitness.connector.conn.characteristics.ControlPointHelper of the vendor device
// SDK (not served): base of a capability that talks to a device through one control point
// characteristic. Commands are written, and capabilities registered, through the Observer (the
// device connection); the device's answers come back as packets to processPacket.
package com.wahoofitness.connector.conn.characteristics;

import com.wahoofitness.connector.capabilities.Capability;
import com.wahoofitness.connector.conn.devices.btle.BTLECharacteristic;
import com.wahoofitness.connector.packets.Packet;

public abstract class ControlPointHelper {

    public interface Observer {
        boolean writeCharacteristic(BTLECharacteristic.Type characteristic, byte[] data, Packet.Type expectedResponse);

        void registerCapability(Capability.CapabilityType capabilityType);
    }

    public static class WriteResult {
        private final boolean mSuccess;

        WriteResult(boolean success) {
            mSuccess = success;
        }

        public boolean success() {
            return mSuccess;
        }
    }

    private final Observer mObserver;
    private final BTLECharacteristic.Type mCharacteristic;

    protected ControlPointHelper(Observer observer, BTLECharacteristic.Type characteristic) {
        mObserver = observer;
        mCharacteristic = characteristic;
    }

    protected WriteResult executeWriteCommand(byte command, Packet.Type expectedResponse) {
        return executeWriteCommand(new byte[]{command}, expectedResponse);
    }

    protected WriteResult executeWriteCommand(byte[] command, Packet.Type expectedResponse) {
        return new WriteResult(mObserver.writeCharacteristic(mCharacteristic, command, expectedResponse));
    }

    protected void registerCapability(Capability.CapabilityType capabilityType) {
        mObserver.registerCapability(capabilityType);
    }

    protected void onDeviceConnected() {
    }

    protected abstract void clearListeners();

    public abstract void processPacket(Packet packet);
}
