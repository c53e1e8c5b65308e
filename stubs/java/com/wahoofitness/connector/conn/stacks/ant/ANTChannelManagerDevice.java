// Stand-in for com.wahoofitness.connector.conn.stacks.ant.ANTChannelManagerDevice of the vendor device
// SDK (not served). It would run an ANT channel through the ANT radio service, which this machine
// does not have: with access requested the channel keeps searching, and acknowledged data cannot
// be sent.
package com.wahoofitness.connector.conn.stacks.ant;

import android.content.Context;
import android.os.Handler;

import com.dsi.ant.message.fromant.DataMessage;
import com.dsi.ant.plugins.antplus.pcc.defines.DeviceState;

public class ANTChannelManagerDevice {

    public interface Parent {
        void onDeviceStateChanged(DeviceState deviceState);

        void onRssiUpdate(int rssi);

        void onAntReceiveDataMessage(DataMessage message);

        void onCanSendAcknowledgedData();

        void onSendAcknowledgedDataResult(boolean success);
    }

    public enum ANTSendAcknowledgedDataResult {
        SUCCESS, FAIL_NOT_CONNECTED, FAIL_BUSY
    }

    private final ANTChannelCfg mCfg;
    private final Parent mParent;
    private final String mName;
    private final Handler mHandler;
    private DeviceState mDeviceState = DeviceState.CLOSED;
    private byte[] mBroadcastData;

    public ANTChannelManagerDevice(Context context, ANTChannelCfg cfg, Parent parent, String name, Handler handler) {
        mCfg = cfg;
        mParent = parent;
        mName = name;
        mHandler = handler;
    }

    public synchronized DeviceState getDeviceState() {
        return mDeviceState;
    }

    public void requestAccess() {
        setDeviceState(DeviceState.SEARCHING);
    }

    public void releaseAccess() {
        setDeviceState(DeviceState.CLOSED);
    }

    public synchronized void setBroadcastData(byte[] data) {
        mBroadcastData = data;
    }

    public synchronized ANTSendAcknowledgedDataResult sendAcknowledgedData(byte[] data) {
        return mDeviceState == DeviceState.TRACKING
                ? ANTSendAcknowledgedDataResult.SUCCESS : ANTSendAcknowledgedDataResult.FAIL_NOT_CONNECTED;
    }

    private void setDeviceState(DeviceState state) {
        synchronized (this) {
            if (mDeviceState == state) return;
            mDeviceState = state;
        }
        mHandler.post(() -> mParent.onDeviceStateChanged(state));
    }

    @Override
    public String toString() {
        return "ANTChannelManagerDevice [" + mName + " " + mCfg + "]";
    }
}
