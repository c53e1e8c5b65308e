/*
 * Keeps a cache of an advanced trainer's tilt, tilt mode, target tilt, tilt limits, hub height,
 * wheel base and device availability, and passes every change on to registered listeners. The send
 * methods write encoded request packets through the inherited control point. Replies and
 * unsolicited event packets both come back through processPacket. That method updates the cache
 * under the ML lock and then calls a notify method that tags the value as an event, a get result
 * or a set result. The getters read the same cache under the same lock. On connect the capability
 * is registered and each get request is sent once, so the cache fills as replies arrive.
 */
package com.wahoofitness.connector.conn.characteristics;

import com.wahoofitness.common.log.Logger;
import com.wahoofitness.connector.capabilities.Capability;
import com.wahoofitness.connector.capabilities.KickrAdvanced;
import com.wahoofitness.connector.conn.devices.btle.BTLECharacteristic;
import com.wahoofitness.connector.packets.Packet;
import com.wahoofitness.connector.packets.atcp.ATCPE_HubHeightChangedPacket;
import com.wahoofitness.connector.packets.atcp.ATCPE_TargetTiltChangedPacket;
import com.wahoofitness.connector.packets.atcp.ATCPE_TiltChangedPacket;
import com.wahoofitness.connector.packets.atcp.ATCPE_TiltLimitsAvailablePacket;
import com.wahoofitness.connector.packets.atcp.ATCPE_TiltLimitsChangedPacket;
import com.wahoofitness.connector.packets.atcp.ATCPE_TiltModeChangedPacket;
import com.wahoofitness.connector.packets.atcp.ATCPE_WheelBaseChangedPacket;
import com.wahoofitness.connector.packets.atcp.ATCPR_GetHubHeightPacket;
import com.wahoofitness.connector.packets.atcp.ATCPR_GetTargetTiltPacket;
import com.wahoofitness.connector.packets.atcp.ATCPR_GetTiltLimitsPacket;
import com.wahoofitness.connector.packets.atcp.ATCPR_GetTiltModePacket;
import com.wahoofitness.connector.packets.atcp.ATCPR_GetTiltPacket;
import com.wahoofitness.connector.packets.atcp.ATCPR_GetWheelBasePacket;
import com.wahoofitness.connector.packets.atcp.ATCPR_SetHubHeightPacket;
import com.wahoofitness.connector.packets.atcp.ATCPR_SetTargetTiltPacket;
import com.wahoofitness.connector.packets.atcp.ATCPR_SetWheelBasePacket;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Uses ML to protect the data.
 */
public class KickrAdvanced_Helper extends ControlPointHelper implements KickrAdvanced {

    /**
     * Tag for this class's debug, verbose and info log lines.
     */
    private static final Logger L = new Logger("KickrAdvanced_Helper");

    /**
     * ALWAYS used as synchronized(ML)
     */
    private class MustLock {
        /**
         * Each field starts null, meaning the device has not reported it yet. Tilt-mode handling
         * can set some of them back to null.
         */
        Double targetTilt;
        Integer hubHeightMm;
        Integer wheelBaseMm;
        Double tilt;
        Double tiltLimitMin;
        Double tiltLimitMax;
        TiltMode tiltMode;
        /**
         * Tri-state. It is null until a tilt mode is processed, false after an UNKNOWN mode and
         * true after any other mode. Availability notifications depend on its previous value, so
         * it must be updated only after that comparison.
         */
        Boolean deviceAvailable;
    }

    /**
     * Single monitor for all cached state and for listener add, remove and clear. Every read and
     * write of a MustLock field must hold it.
     */
    private final MustLock ML = new MustLock();

    /**
     * A copy-on-write set: each notify loop iterates a snapshot, so listeners may be added or
     * removed during a callback without breaking the loop. Adding the same listener twice keeps
     * one entry.
     */
    private final CopyOnWriteArraySet<Listener> mListeners = new CopyOnWriteArraySet<Listener>();

    /**
     * The superclass is always given the advanced trainer control point type, whatever value
     * controlPointCharacId holds.
     */
    public KickrAdvanced_Helper(Observer observer, BTLECharacteristic.Type controlPointCharacId) {
        super(observer, BTLECharacteristic.Type.WAHOO_ADVANCED_TRAINER_CONTROL_POINT);
    }

    @Override
    public void addListener(Listener listener) {
        synchronized (ML) {
            mListeners.add(listener);
        }
    }

    /**
     * Returns null until a tilt event or a successful get reports a value, and again after an
     * UNKNOWN tilt-mode event clears it.
     */
    @Override
    public Double getTilt() {
        synchronized (ML) {
            return ML.tilt;
        }
    }

    @Override
    public Boolean getDeviceAvailability() {
        synchronized (ML) {
            return ML.deviceAvailable;
        }
    }

    @Override
    public Integer getHubHeight() {
        synchronized (ML) {
            return ML.hubHeightMm;
        }
    }

    @Override
    public Double getTargetTilt() {
        synchronized (ML) {
            return ML.targetTilt;
        }
    }

    @Override
    public Double getTiltLimitMaximum() {
        synchronized (ML) {
            return ML.tiltLimitMax;
        }
    }

    @Override
    public Double getTiltLimitMinimum() {
        synchronized (ML) {
            return ML.tiltLimitMin;
        }
    }

    @Override
    public TiltMode getTiltMode() {
        synchronized (ML) {
            return ML.tiltMode;
        }
    }

    @Override
    public Integer getWheelBase() {
        synchronized (ML) {
            return ML.wheelBaseMm;
        }
    }

    /**
     * Dispatches on packet type. Types not listed fall to default and are ignored.
     */
    @Override
    public void processPacket(Packet packet) {
        switch (packet.getType()) {
            case ATCPE_TiltChangedPacket: {
                // For plain events the value is decoded before the lock and the listener is called
                // after it is released, so these callbacks run without holding ML.
                final double tilt = ((ATCPE_TiltChangedPacket) packet).getTilt();
                synchronized (ML) {
                    ML.tilt = tilt;
                }
                notifyTilt(KickrAdvancedEventType.EVENT, tilt);
                break;
            }
            case ATCPE_HubHeightChangedPacket: {
                final int hubHeight = ((ATCPE_HubHeightChangedPacket) packet).getHubHeight();
                synchronized (ML) {
                    ML.hubHeightMm = hubHeight;
                }
                notifyHubHeight(KickrAdvancedEventType.EVENT, hubHeight);
                break;
            }
            case ATCPE_WheelBaseChangedPacket: {
                final int wheelBase = ((ATCPE_WheelBaseChangedPacket) packet).getWheelBase();
                synchronized (ML) {
                    ML.wheelBaseMm = wheelBase;
                }
                notifyWheelBase(KickrAdvancedEventType.EVENT, wheelBase);
                break;
            }
            case ATCPE_TiltModeChangedPacket: {
                final ATCPE_TiltModeChangedPacket event = (ATCPE_TiltModeChangedPacket) packet;
                // Captured for the notification after the lock is released; the field below is set
                // from a second call to the same getter.
                final TiltMode tiltMode = event.getTiltMode();
                synchronized (ML) {
                    ML.tiltMode = event.getTiltMode();

                    // An UNKNOWN mode clears the target tilt, the tilt and both limits. For
                    // example, with deviceAvailable true, an UNKNOWN event nulls those four
                    // fields, sends availability false, then stores false.
                    if (ML.tiltMode == TiltMode.UNKNOWN) {
                        ML.targetTilt = null;
                        ML.tilt = null;
                        ML.tiltLimitMax = null;
                        ML.tiltLimitMin = null;

                        // Notifies only on a change or on the first report: null or true leads to
                        // false. A repeated UNKNOWN event therefore sends no second availability
                        // callback. This callback runs while ML is held.
                        if (ML.deviceAvailable == null || ML.deviceAvailable == true) {
                            notifyDeviceAvailability(false);
                        }
                        ML.deviceAvailable = false;
                    } else {
                        // The mirror case: null or false becomes true, so the first known mode
                        // always announces the device as available.
                        if (ML.deviceAvailable == null || ML.deviceAvailable == false) {
                            notifyDeviceAvailability(true);
                        }
                        ML.deviceAvailable = true;
                    }
                }
                // The mode notification goes out even when it repeats the cached mode.
                notifyTiltMode(KickrAdvancedEventType.EVENT, tiltMode);
                break;
            }
            case ATCPE_TargetTiltChangedPacket: {
                final double targetTilt = ((ATCPE_TargetTiltChangedPacket) packet).getTargetTilt();
                synchronized (ML) {
                    ML.targetTilt = targetTilt;
                }
                notifyTargetTilt(KickrAdvancedEventType.EVENT, targetTilt);
                break;
            }
            case ATCPE_TiltLimitsChangedPacket: {
                final ATCPE_TiltLimitsChangedPacket event = (ATCPE_TiltLimitsChangedPacket) packet;
                synchronized (ML) {
                    double minimumTilt = event.getMinimumTilt();
                    double maximumTilt = event.getMaximumTilt();
                    // A 0/0 pair is logged and dropped, and listeners are not told. If either side
                    // is non-zero, the pair is stored, for example min -10 and max 0. Here the
                    // notification runs inside the lock.
                    if (minimumTilt != 0 || maximumTilt != 0) {
                        ML.tiltLimitMin = minimumTilt;
                        ML.tiltLimitMax = maximumTilt;
                        notifyTiltLimits(KickrAdvancedEventType.EVENT, ML.tiltLimitMin, ML.tiltLimitMax);
                    } else {
                        L.i("processPacket ATCPE_TiltLimitsChangedPacket both min and max are 0");
                    }
                }
                break;
            }
            // Handled the same way as a limits-changed event, including dropping a 0/0 pair.
            case ATCPE_TiltLimitsAvailablePacket: {
                final ATCPE_TiltLimitsAvailablePacket event = (ATCPE_TiltLimitsAvailablePacket) packet;
                synchronized (ML) {
                    double minimumTilt = event.getMinimumTilt();
                    double maximumTilt = event.getMaximumTilt();
                    if (minimumTilt != 0 || maximumTilt != 0) {
                        ML.tiltLimitMin = minimumTilt;
                        ML.tiltLimitMax = maximumTilt;
                        notifyTiltLimits(KickrAdvancedEventType.EVENT, ML.tiltLimitMin, ML.tiltLimitMax);
                    } else {
                        L.i("processPacket ATCPE_TiltLimitsAvailablePacket both min and max are 0");
                    }
                }
                break;
            }

            // Get responses: on success the cache takes the reported value. On failure the cache
            // is left alone and listeners get GET_FAILED with the old cached value, which may be
            // null. Notification happens while ML is held.
            case ATCPR_GetTiltPacket: {
                final ATCPR_GetTiltPacket response = (ATCPR_GetTiltPacket) packet;
                final boolean success = response.success();
                synchronized (ML) {
                    if (success) {
                        ML.tilt = response.getTilt();
                    }
                    notifyTilt((success) ? KickrAdvancedEventType.GET_SUCCESS : KickrAdvancedEventType.GET_FAILED, ML.tilt);
                }
                break;
            }
            case ATCPR_GetHubHeightPacket: {
                final ATCPR_GetHubHeightPacket response = (ATCPR_GetHubHeightPacket) packet;
                final boolean success = response.success();
                synchronized (ML) {
                    if (success) {
                        ML.hubHeightMm = response.getHubHeight();
                    }
                    notifyHubHeight((success) ? KickrAdvancedEventType.GET_SUCCESS : KickrAdvancedEventType.GET_FAILED, ML.hubHeightMm);
                }
                break;
            }
            case ATCPR_GetWheelBasePacket: {
                final ATCPR_GetWheelBasePacket response = (ATCPR_GetWheelBasePacket) packet;
                final boolean success = response.success();
                synchronized (ML) {
                    if (success) {
                        ML.wheelBaseMm = response.getWheelBase();
                    }
                    notifyWheelBase((success) ? KickrAdvancedEventType.GET_SUCCESS : KickrAdvancedEventType.GET_FAILED, ML.wheelBaseMm);
                }
                break;
            }
            case ATCPR_GetTiltModePacket: {
                final ATCPR_GetTiltModePacket response = (ATCPR_GetTiltModePacket) packet;
                final boolean success = response.success();
                synchronized (ML) {
                    if (success) {
                        ML.tiltMode = response.getTiltMode();

                        // Unlike the tilt-mode event, only the target tilt is cleared here.
                        // Availability is announced only when a previous value existed and
                        // differs. The first reply with deviceAvailable still null sets the field
                        // but sends no availability callback.
                        if (ML.tiltMode == TiltMode.UNKNOWN) {
                            ML.targetTilt = null;

                            if (ML.deviceAvailable != null && ML.deviceAvailable) {
                                notifyDeviceAvailability(false);
                            }
                            ML.deviceAvailable = false;
                        } else {
                            if (ML.deviceAvailable != null && !ML.deviceAvailable) {
                                notifyDeviceAvailability(true);
                            }
                            ML.deviceAvailable = true;
                        }
                    }
                    // A failed reply leaves mode and availability untouched and reports the cached
                    // mode.
                    notifyTiltMode((success) ? KickrAdvancedEventType.GET_SUCCESS : KickrAdvancedEventType.GET_FAILED, ML.tiltMode);
                }
                break;
            }
            case ATCPR_GetTargetTiltPacket: {
                final ATCPR_GetTargetTiltPacket response = (ATCPR_GetTargetTiltPacket) packet;
                final boolean success = response.success();
                synchronized (ML) {
                    if (success) {
                        ML.targetTilt = response.getTargetTilt();
                    }
                    notifyTargetTilt((success) ? KickrAdvancedEventType.GET_SUCCESS : KickrAdvancedEventType.GET_FAILED, ML.targetTilt);
                }
                break;
            }
            case ATCPR_GetTiltLimitsPacket: {
                final ATCPR_GetTiltLimitsPacket response = (ATCPR_GetTiltLimitsPacket) packet;
                final boolean success = response.success();
                // Both values are read before the success check, so the notification below carries
                // the reply's own numbers even on failure or for a 0/0 pair. The cache only takes
                // a successful pair that is not 0/0.
                final double minimumTilt = response.getMinimumTilt();
                final double maximumTilt = response.getMaximumTilt();
                synchronized (ML) {
                    if (success) {
                        if (minimumTilt == 0 && maximumTilt == 0) {
                            L.i("processPacket ATCPR_GetTiltLimitsPacket both min and max are 0");
                        } else {
                            ML.tiltLimitMin = minimumTilt;
                            ML.tiltLimitMax = maximumTilt;
                        }
                    }
                    notifyTiltLimits((success) ? KickrAdvancedEventType.GET_SUCCESS : KickrAdvancedEventType.GET_FAILED, minimumTilt, maximumTilt);
                }
                break;
            }

            // Set responses report the value the device echoes back. On failure the cache is kept
            // and SET_FAILED carries the previous cached value.
            case ATCPR_SetHubHeightPacket: {
                final ATCPR_SetHubHeightPacket response = (ATCPR_SetHubHeightPacket) packet;
                final boolean success = response.success();
                synchronized (ML) {
                    if (success) {
                        ML.hubHeightMm = response.getHubHeight();
                    }
                    notifyHubHeight((success) ? KickrAdvancedEventType.SET_SUCCESS : KickrAdvancedEventType.SET_FAILED, ML.hubHeightMm);
                }
                break;
            }
            case ATCPR_SetWheelBasePacket: {
                final ATCPR_SetWheelBasePacket response = (ATCPR_SetWheelBasePacket) packet;
                final boolean success = response.success();
                synchronized (ML) {
                    if (success) {
                        ML.wheelBaseMm = response.getWheelBaseMm();
                    }
                    notifyWheelBase((success) ? KickrAdvancedEventType.SET_SUCCESS : KickrAdvancedEventType.SET_FAILED, ML.wheelBaseMm);
                }
                break;
            }
            case ATCPR_SetTargetTiltPacket: {
                final ATCPR_SetTargetTiltPacket response = (ATCPR_SetTargetTiltPacket) packet;
                final boolean success = response.success();
                synchronized (ML) {
                    if (success) {
                        ML.targetTilt = response.getTargetTilt();
                    }
                    notifyTargetTilt((success) ? KickrAdvancedEventType.SET_SUCCESS : KickrAdvancedEventType.SET_FAILED, ML.targetTilt);
                }
                break;
            }

            default:
                break;
        }
    }

    @Override
    public void removeListener(Listener listener) {
        // Removal takes the same lock as add and clear, so these three never interleave.
        synchronized (ML) {
            mListeners.remove(listener);
        }
    }

    @Override
    public boolean sendGetTilt() {
        L.d("sendGetTilt");
        // The result is the success flag of the inherited write command. The value itself arrives
        // later as an ATCPR_GetTiltPacket through processPacket.
        return executeWriteCommand(ATCPR_GetTiltPacket.encode(), Packet.Type.ATCPR_GetTiltPacket).success();

    }

    @Override
    public boolean sendGetHubHeight() {
        L.d("sendGetHubHeight");
        return executeWriteCommand(ATCPR_GetHubHeightPacket.encode(), Packet.Type.ATCPR_GetHubHeightPacket).success();
    }

    @Override
    public boolean sendGetTargetTilt() {
        L.d("sendGetTargetTilt");
        return executeWriteCommand(ATCPR_GetTargetTiltPacket.encode(), Packet.Type.ATCPR_GetTargetTiltPacket).success();
    }

    @Override
    public boolean sendGetTiltLimits() {
        L.d("sendGetTiltLimits");
        return executeWriteCommand(ATCPR_GetTiltLimitsPacket.encode(), Packet.Type.ATCPR_GetTiltLimitsPacket).success();
    }

    @Override
    public boolean sendGetTiltMode() {
        L.d("sendGetTiltMode");
        return executeWriteCommand(ATCPR_GetTiltModePacket.encode(), Packet.Type.ATCPR_GetTiltModePacket).success();
    }

    @Override
    public boolean sendGetWheelBase() {
        L.d("sendGetWheelBase");
        return executeWriteCommand(ATCPR_GetWheelBasePacket.encode(), Packet.Type.ATCPR_GetWheelBasePacket).success();
    }

    /**
     * The height is in millimetres, matching the hubHeightMm cache. The stored value changes only
     * when a successful set reply is processed.
     */
    @Override
    public boolean sendSetHubHeight(int hubHeightMm) {
        L.d("sendSetHubHeight", hubHeightMm);
        return executeWriteCommand(ATCPR_SetHubHeightPacket.encode(hubHeightMm), Packet.Type.ATCPR_SetHubHeightPacket).success();
    }

    @Override
    public boolean sendSetTargetTilt(double targetTilt) {
        L.d("sendSetTargetTilt", targetTilt);
        return executeWriteCommand(ATCPR_SetTargetTiltPacket.encode(targetTilt), Packet.Type.ATCPR_SetTargetTiltPacket).success();
    }

    @Override
    public boolean sendSetWheelBase(int wheelBaseMm) {
        L.d("sendSetWheelBase", wheelBaseMm);
        return executeWriteCommand(ATCPR_SetWheelBasePacket.encode(wheelBaseMm), Packet.Type.ATCPR_SetWheelBasePacket).success();
    }

    @Override
    protected void clearListeners() {
        synchronized (ML) {
            mListeners.clear();
        }
    }

    @Override
    protected void onDeviceConnected() {
        // The superclass handler runs first, then the capability is registered before any request
        // is written.
        super.onDeviceConnected();
        registerCapability(Capability.CapabilityType.KickrAdvanced);
        // The tilt mode is requested first, so availability and the mode-driven clearing are
        // settled as early as the replies allow. Each send's boolean result is ignored here.
        sendGetTiltMode();
        sendGetHubHeight();
        sendGetTargetTilt();
        sendGetTilt();
        sendGetWheelBase();
        sendGetTiltLimits();
    }

    // Listeners

    private void notifyDeviceAvailability(boolean availability) { // LISTENER
        L.v("notifyDeviceAvailability", availability);
        // Called with the lock held from the tilt-mode paths, so a listener that calls a getter on
        // the same thread re-enters ML without blocking.
        for (Listener listener : mListeners) {
            listener.onDeviceAvailability(availability);
        }
    }

    /**
     * The value may be null when a failed get or set is reported before any height was known.
     */
    private void notifyHubHeight(KickrAdvancedEventType type, Integer hubHeightMm) { // LISTENER
        L.v("notifyHubHeight", type, hubHeightMm);
        for (Listener listener : mListeners) {
            listener.onHubHeight(type, hubHeightMm);
        }
    }

    private void notifyTargetTilt(KickrAdvancedEventType type, Double targetTilt) { // LISTENER
        L.v("notifyTargetTilt", type, targetTilt);
        for (Listener listener : mListeners) {
            listener.onTargetTilt(type, targetTilt);
        }
    }

    /**
     * Every tilt notification goes through here. The tilt-changed event path calls it after
     * releasing ML, and the get path calls it while ML is held.
     */
    private void notifyTilt(KickrAdvancedEventType type, Double tilt) { // LISTENER
        L.v("notifyTilt", type, tilt);
        for (Listener listener : mListeners) {
            listener.onTilt(type, tilt);
        }
    }

    private void notifyTiltMode(KickrAdvancedEventType type, TiltMode tiltMode) { // LISTENER
        L.v("notifyTiltMode", type, tiltMode);
        for (Listener listener : mListeners) {
            listener.onTiltMode(type, tiltMode);
        }
    }

    /**
     * The listener's onTiltLimits receives maximumTilt before minimumTilt, the reverse of this
     * method's parameter order.
     */
    private void notifyTiltLimits(KickrAdvancedEventType type, Double minimumTilt, Double maximumTilt) { // LISTENER
        L.v("notifyTiltLimits", type, minimumTilt, maximumTilt);
        for (Listener listener : mListeners) {
            listener.onTiltLimits(type, maximumTilt, minimumTilt);
        }
    }

    /**
     * Wheel base values are in millimetres, as stored in wheelBaseMm.
     */
    private void notifyWheelBase(KickrAdvancedEventType type, Integer wheelBaseMm) { // LISTENER
        L.v("notifyWheelBase", type, wheelBaseMm);
        for (Listener listener : mListeners) {
            listener.onWheelBase(type, wheelBaseMm);
        }
    }

    // Misc

    @Override
    public String toString() {
        // A fixed string that includes none of the cached state.
        return "KickrAdvanced_Helper []";
    }

}
