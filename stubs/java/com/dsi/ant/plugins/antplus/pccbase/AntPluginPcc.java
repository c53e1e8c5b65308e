// Stand-in for com.dsi.ant.plugins.antplus.pccbase.AntPluginPcc of the ANT+ plugin library (not
// served): base of a connection to an ANT+ device through the ANT plugin service.
package com.dsi.ant.plugins.antplus.pccbase;

import android.content.Intent;
import android.os.Message;

import com.dsi.ant.plugins.antplus.pcc.defines.DeviceState;

public abstract class AntPluginPcc {

    public interface IDeviceStateChangeReceiver {
        void onDeviceStateChange(DeviceState newDeviceState);
    }

    protected AntPluginPcc() {
    }

    protected abstract int getRequiredServiceVersionForBind();

    protected abstract Intent getServiceBindIntent();

    protected abstract void handlePluginEvent(Message msg);

    protected abstract String getPluginPrintableName();
}
