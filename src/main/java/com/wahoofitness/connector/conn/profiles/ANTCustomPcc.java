/*
 * Drives an ANT channel directly through ANTChannelManagerDevice while exposing the
 * AntPlusCommonPcc subscription API. requestAccess builds a channel manager from the subclass's
 * channel configuration and hands it mANTChannelManagerDeviceParent. That callback sorts each
 * incoming data message by page type: common pages (manufacturer, product, battery) are decoded
 * for whichever receiver is subscribed, and device-specific pages go to
 * onANTDataPageDeviceTypeSpecific. Acknowledged commands go through mANTAckCmdQueue, which is
 * paced by the manager's send-ready and send-result callbacks. The channel manager and every
 * receiver live in ML and are read and written only while holding its lock.
 */
package com.wahoofitness.connector.conn.profiles;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.dsi.ant.message.fromant.DataMessage;
import com.dsi.ant.plugins.antplus.pcc.defines.BatteryStatus;
import com.dsi.ant.plugins.antplus.pcc.defines.DeviceState;
import com.dsi.ant.plugins.antplus.pcc.defines.EventFlag;
import com.dsi.ant.plugins.antplus.pccbase.AntPluginPcc;
import com.dsi.ant.plugins.antplus.pccbase.AntPlusCommonPcc;
import com.wahoofitness.common.log.Logger;
import com.wahoofitness.common.log.ToString;
import com.wahoofitness.connector.conn.connections.params.ANTSensorConnectionParams;
import com.wahoofitness.connector.conn.stacks.ant.ANTAckCmdQueue;
import com.wahoofitness.connector.conn.stacks.ant.ANTChannelCfg;
import com.wahoofitness.connector.conn.stacks.ant.ANTChannelManagerDevice;
import com.wahoofitness.connector.packets.Packet;
import com.wahoofitness.connector.pages.ANTDataPage;
import com.wahoofitness.connector.pages.antplus.ANTDataPageCommonBattStatus;
import com.wahoofitness.connector.pages.antplus.ANTDataPageCommonManufacturerInfo;
import com.wahoofitness.connector.pages.antplus.ANTDataPageCommonProductInfo;

import java.math.BigDecimal;
import java.util.EnumSet;

public abstract class ANTCustomPcc extends AntPlusCommonPcc {

    /**
     * Supplies the Context and Handler used to build the channel manager, and takes decoded
     * packets from subclasses that produce them.
     */
    public static interface Parent {
    
        public Context getContext();

        public Handler getThread();

        public void onPacket(Packet packet);

    }

    // //////////////////////////////////////////////
    // MustLock

    private class MustLock {
    
        AntPlusCommonPcc.IRssiReceiver rssiReceiver = null;

        AntPlusCommonPcc.IBatteryStatusReceiver batteryStatusReceiver = null;

        AntPlusCommonPcc.IManufacturerIdentificationReceiver manufacturerIdentificationReceiver = null;

        AntPlusCommonPcc.IProductInformationReceiver productInformationReceiver = null;

        /**
         * Null before requestAccess and after releaseAccess. Each method that needs it logs an
         * error and backs out while it is null.
         */
        ANTChannelManagerDevice antChannelManager = null;

    }

    // //////////////////////////////////////////////

    private final MustLock ML = new MustLock();

    private final Parent mParent;

    private final ANTSensorConnectionParams mConnectionParams;

    private final ANTChannelCfg mANTChannelCfg;

    private final AntPluginPcc.IDeviceStateChangeReceiver mDeviceStateChangeReceiver;

    public ANTCustomPcc(Parent parent, ANTSensorConnectionParams connectionParams,
                        AntPluginPcc.IDeviceStateChangeReceiver deviceStateChangeReceiver, ANTChannelCfg antChannelCfg) {
        this.mParent = parent;
        this.mConnectionParams = connectionParams;
        this.mDeviceStateChangeReceiver = deviceStateChangeReceiver;
        this.mANTChannelCfg = antChannelCfg;
    }

    protected abstract Logger L();

    /**
     * Reports SEARCHING whenever no manager exists, for example before requestAccess or after
     * releaseAccess.
     */
    public DeviceState getCurrentDeviceState() {
        synchronized (ML) {
            if (ML.antChannelManager != null) {
                return ML.antChannelManager.getDeviceState();
            } else {
                return DeviceState.SEARCHING;
            }
        }
    }

    /**
     * No plugin service is bound here: the version is 0, the bind intent is null and plugin events
     * are ignored, because data arrives through the channel manager callbacks instead.
     */
    @Override
    protected int getRequiredServiceVersionForBind() {
        return 0;
    }

    @Override
    protected Intent getServiceBindIntent() {
        return null;
    }

    @Override
    protected void handlePluginEvent(Message msg) {
    }

    /**
     * Clearing the field after releasing is what lets a later requestAccess create a fresh
     * manager. A second call only logs an error.
     */
    public void releaseAccess() {
        synchronized (ML) {
            if (ML.antChannelManager != null) {
                L().v("releaseAccess");

                ML.antChannelManager.releaseAccess();
                ML.antChannelManager = null;
            } else {
                L().e("releaseAccess already released");
            }
        }
    }

    /**
     * Passed to every ANTChannelManagerDevice this class creates. It is the only route by which
     * state changes, RSSI, data pages and acknowledged-send events reach this class.
     */
    private final ANTChannelManagerDevice.Parent mANTChannelManagerDeviceParent = new ANTChannelManagerDevice.Parent() {

        public void onDeviceStateChanged(DeviceState deviceState) {
            L().v("<< ANTChannelManagerDevice onDeviceStateChanged", deviceState);
            mDeviceStateChangeReceiver.onDeviceStateChange(deviceState);
        }

        // The manager supplies only the RSSI value, so the receiver gets timestamp 0 and an empty
        // flag set. Updates are dropped while no receiver is subscribed.
        public void onRssiUpdate(int rssi) {

            synchronized (ML) {
                if (ML.rssiReceiver != null) {
                    final long timeStamp = 0;
                    final EnumSet<EventFlag> eventFlags = EnumSet.noneOf(EventFlag.class);

                    ML.rssiReceiver.onRssiData(timeStamp, eventFlags, rssi);
                }

            }

        }

        public void onAntReceiveDataMessage(DataMessage message) {
            // The ANT data payload; its first byte is the page number used to pick a common page
            // below.
            final byte state[] = message.getPayload();

            final int dpType = ANTDataPage.ANTDataPageType.fromPayload(state);

            // 0: device type specific, 1: common, 2-4: legacy pages
            switch (dpType) {
            // Common page: CommonDataPage is looked up from byte 0 and dispatched by
            // onAntReceiveCommonDataMessage.
            case 1:
                final CommonDataPage commonDataPage = CommonDataPage.getValueFromInt(state[0]);
                onAntReceiveCommonDataMessage(commonDataPage, state);
                break;

            case 0:
                onANTDataPageDeviceTypeSpecific(state);
                break;

            case 2:
            case 3:
            case 4:
                L().v("<< ANTChannelManagerDevice onAntReceiveDataMessage (ignore)", dpType);
                break;

            // Any type outside 0 to 4 is dropped without logging.
            default:
                break;
            }

        }

        // The manager signals that the channel can take an acknowledged message, which lets the
        // queue send its next command.
        public void onCanSendAcknowledgedData() {
            L().v("<< ANTChannelManagerDevice onCanSendAcknowledgedData");
            mANTAckCmdQueue.checkSendNextAckCmd();
        }

        // A successful send lets the queue confirm the pending command; a failed one asks the
        // queue to retry it.
        public void onSendAcknowledgedDataResult(boolean success) {
            L().ve(success, "<< ANTChannelManagerDevice onANTSendAcknowledgedDataResult",  success);
            if (success) {
                mANTAckCmdQueue.confirm();
            } else {
                mANTAckCmdQueue.retry();
            }
        }

    };

    /**
     * Broadcast data is logged and discarded when no channel is open.
     */
    protected void setBroadcastData(byte[] data) {
        synchronized (ML) {
            if (ML.antChannelManager == null) {
                L().e("setBroadcast no channel manager");
                return;
            }

            L().v("setBroadcast", ToString.obj(data));
            ML.antChannelManager.setBroadcastData(data);
        }
    }

    private final ANTAckCmdQueue mANTAckCmdQueue = new ANTAckCmdQueue() {

        // Called by the queue to transmit a command. With no manager it returns FAIL_NOT_CONNECTED
        // instead of throwing, which covers commands still queued after releaseAccess.
        protected ANTChannelManagerDevice.ANTSendAcknowledgedDataResult sendAckCmd(final byte[] ackCmd) {
            synchronized (ML) {
                if (ML.antChannelManager == null) {
                    L().e("sendAckCmd no channel manager");
                    return ANTChannelManagerDevice.ANTSendAcknowledgedDataResult.FAIL_NOT_CONNECTED;
                }

                return ML.antChannelManager.sendAcknowledgedData(ackCmd);
            }
        }
    };

    public boolean isAckCmdQueued(Object tag) {
        return mANTAckCmdQueue.isQueued(tag);
    }

    /**
     * Returns false without queueing when no channel is open. The lock is released before
     * queueing, so if releaseAccess runs in between, the later send reports FAIL_NOT_CONNECTED.
     */
    public boolean queueAckCmd(Object tag, byte[] ackCmd) {
        synchronized (ML) {
            if (ML.antChannelManager == null) {
                L().e("queueAckCmd no channel manager");
                return false;
            }
        }

        mANTAckCmdQueue.queue(tag, ackCmd);
        return true;
    }

    /**
     * Ignored, with an error log, if a manager already exists. The manager is created and asked
     * for access while the lock is held, so concurrent calls cannot create two managers.
     */
    public void requestAccess() {
        L().i("requestAccess");

        synchronized (ML) {
            if (ML.antChannelManager != null) {
                L().e("requestAccess already requested - forgot to call releaseAccess");
                return;
            }

            final String name = mConnectionParams.getName();

            ML.antChannelManager = new ANTChannelManagerDevice(
                    getContext(), 
                    mANTChannelCfg, 
                    mANTChannelManagerDeviceParent, 
                    name, getThread());

            ML.antChannelManager.requestAccess();
        }

    }

    /**
     * Each page is decoded only when a receiver for it is subscribed. Timestamps are 0 and flag
     * sets are empty because the channel supplies neither.
     */
    private void onAntReceiveCommonDataMessage(final CommonDataPage commonDataPage, final byte[] payload) {
        L().v("onAntReceiveCommonDataMessage", commonDataPage);

        switch (commonDataPage) {
        case MANUFACTURER_IDENTIFICATION:
            synchronized (ML) {
                if (ML.manufacturerIdentificationReceiver != null) {
                    final ANTDataPageCommonManufacturerInfo p = new ANTDataPageCommonManufacturerInfo(payload);

                    ML.manufacturerIdentificationReceiver.onNewManufacturerIdentification(
                            0, 
                            EnumSet.noneOf(EventFlag.class), 
                            p.getHardwareRevision(),
                            p.getManufacturerId(), 
                            p.getModelNumber());
                }
            }
            break;

        case PRODUCT_INFORMATION:
            synchronized (ML) {
                if (ML.productInformationReceiver != null) {
                    final ANTDataPageCommonProductInfo p = new ANTDataPageCommonProductInfo(payload);
                    ML.productInformationReceiver.onNewProductInformation(
                            0, 
                            EnumSet.noneOf(EventFlag.class), 
                            p.getSoftwareRevisionMain(), 
                            p.getSoftwareRevisionSupplemental(),
                            p.getSerialNumber());

                }
            }
            break;

        case BATTERY_STATUS:
            synchronized (ML) {
                if (ML.batteryStatusReceiver != null) {
                    final ANTDataPageCommonBattStatus p = new ANTDataPageCommonBattStatus(payload);

                    final long estTimestamp = 0;
                    final EnumSet<EventFlag> eventFlags = EnumSet.noneOf(EventFlag.class);

                    final int cumulativeOperatingTimeInSeconds = p.getCumulativeOperatingTimeSeconds();
                    // The receiver interface takes the voltage as a BigDecimal, so the page's
                    // value is wrapped here.
                    final BigDecimal batteryVoltage = 
                            BigDecimal.valueOf(p.getBatteryVoltage());
                    final BatteryStatus batteryStatus = p.getBatteryStatus();
                    final int cumulativeOperatingTimeResolutionInSeconds = p.getCumulativeOperatingTimeResolutionSeconds();
                    final int numberOfBatteries = p.getNumberOfBatteries();
                    final int batteryIdentifier = p.getIdentifier();

                    ML.batteryStatusReceiver.onNewBatteryStatus(
                            estTimestamp, 
                            eventFlags, 
                            cumulativeOperatingTimeInSeconds,
                            batteryVoltage, 
                            batteryStatus, 
                            cumulativeOperatingTimeResolutionInSeconds, 
                            numberOfBatteries,
                            batteryIdentifier);
                }
            }
            break;

        default:
            break;
        }
    }

    /**
     * Each subscribe method replaces the previous receiver. Passing null stops delivery because
     * dispatch skips null receivers.
     */
    @Override
    public final void subscribeBatteryStatusEvent(AntPlusCommonPcc.IBatteryStatusReceiver receiver) {
        synchronized (ML) {
            ML.batteryStatusReceiver = receiver;
        }
    }

    @Override
    public final void subscribeManufacturerIdentificationEvent(AntPlusCommonPcc.IManufacturerIdentificationReceiver receiver) {
        synchronized (ML) {
            ML.manufacturerIdentificationReceiver = receiver;
        }
    }

    @Override
    public final void subscribeProductInformationEvent(AntPlusCommonPcc.IProductInformationReceiver receiver) {
        synchronized (ML) {
            ML.productInformationReceiver = receiver;
        }
    }

    @Override
    public final boolean subscribeRssiEvent(AntPlusCommonPcc.IRssiReceiver receiver) {
        synchronized (ML) {
            ML.rssiReceiver = receiver;
        }
        // RSSI subscription is always reported as accepted.
        return true;
    }

    /**
     * Receives the full payload of every page classified as type 0 (device-specific).
     */
    protected abstract void onANTDataPageDeviceTypeSpecific(final byte[] payload);

    protected Context getContext() {
        return mParent.getContext();
    }

    protected Parent getParent() {
        return mParent;
    }

    protected Handler getThread() {
        return mParent.getThread();
    }

}
