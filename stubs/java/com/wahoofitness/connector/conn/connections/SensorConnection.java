// Stand-in for com.wahoofitness.connector.conn.connections.SensorConnection of the vendor device SDK
// (not served). A connection to one sensor: it reports its state changes and the capabilities the
// sensor offers to its listener, and keeps the capability objects while connected. A capability
// object keeps its listeners on this connection; a simulated device (HardwareConnector.
// SimulatedDevice) answers its getters and commands and pushes data to those listeners.
package com.wahoofitness.connector.conn.connections;

import android.os.Handler;
import android.os.Looper;

import com.wahoofitness.connector.HardwareConnector;
import com.wahoofitness.connector.HardwareConnectorEnums.SensorConnectionError;
import com.wahoofitness.connector.HardwareConnectorEnums.SensorConnectionState;
import com.wahoofitness.connector.capabilities.Capability;
import com.wahoofitness.connector.capabilities.Capability.CapabilityType;
import com.wahoofitness.connector.capabilities.Connection;
import com.wahoofitness.connector.capabilities.SpinDown;
import com.wahoofitness.connector.conn.connections.params.ConnectionParams;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class SensorConnection {

    public interface Listener {
        void onSensorConnectionStateChanged(SensorConnection sensorConnection, SensorConnectionState state);

        void onNewCapabilityDetected(SensorConnection sensorConnection, CapabilityType capabilityType);

        void onSensorConnectionError(SensorConnection sensorConnection, SensorConnectionError error);
    }

    private final HardwareConnector mHardwareConnector;
    private final ConnectionParams mParams;
    private final Listener mListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Map<CapabilityType, Capability> mCapabilities = new EnumMap<>(CapabilityType.class);
    /** Capability listeners, by listener interface (Kickr.Listener, CrankRevs.Listener ...). */
    private final Map<Class<?>, Set<Object>> mCapabilityListeners = new ConcurrentHashMap<>();
    private volatile SensorConnectionState mState = SensorConnectionState.DISCONNECTED;
    private volatile HardwareConnector.SimulatedDevice mDevice;

    public SensorConnection(HardwareConnector hardwareConnector, ConnectionParams params, Listener listener) {
        mHardwareConnector = hardwareConnector;
        mParams = params;
        mListener = listener;
    }

    public SensorConnectionState getConnectionState() {
        return mState;
    }

    public boolean isConnected() {
        return mState == SensorConnectionState.CONNECTED;
    }

    public ConnectionParams getConnectionParams() {
        return mParams;
    }

    public String getDeviceName() {
        return mParams.getName();
    }

    /**
     * Null while not connected or when the sensor does not offer the capability.
     */
    public synchronized Capability getCurrentCapability(CapabilityType type) {
        return mCapabilities.get(type);
    }

    public void disconnect() {
        if (mState == SensorConnectionState.DISCONNECTED) return;
        setState(SensorConnectionState.DISCONNECTING);
        detach();
        setState(SensorConnectionState.DISCONNECTED);
        mHardwareConnector.onSensorConnectionClosed(this);
    }

    // ---- driven by HardwareConnector (stand-in internals) ----

    public void startConnecting() {
        setState(SensorConnectionState.CONNECTING);
    }

    public HardwareConnector.SimulatedDevice getSimulatedDevice() {
        return mDevice;
    }

    /**
     * The device is in reach: the connection connects and reports each capability it offers.
     */
    public void attach(HardwareConnector.SimulatedDevice device, Collection<CapabilityType> types) {
        if (mState != SensorConnectionState.CONNECTING) return;
        mDevice = device;
        setState(SensorConnectionState.CONNECTED);
        for (CapabilityType type : types) {
            synchronized (this) {
                mCapabilities.put(type, createCapability(type));
            }
            post(() -> mListener.onNewCapabilityDetected(this, type));
        }
    }

    /**
     * The device went out of reach: the connection reports the loss and waits for it again.
     */
    public void lose() {
        if (mState != SensorConnectionState.CONNECTED) return;
        post(() -> mListener.onSensorConnectionError(this, SensorConnectionError.CONNECTION_LOST));
        detach();
        setState(SensorConnectionState.CONNECTING);
    }

    /**
     * Calls the named callback on every listener of the given type registered on this
     * connection's capabilities, on the main thread.
     */
    public void deliver(Class<?> listenerType, String callback, Object... args) {
        Set<Object> listeners = mCapabilityListeners.get(listenerType);
        if (listeners == null) return;
        Method method = findMethod(listenerType, callback, args.length);
        for (Object listener : listeners) {
            post(() -> {
                try {
                    method.invoke(listener, args);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                }
            });
        }
    }

    private void detach() {
        synchronized (this) {
            mCapabilities.clear();
        }
        mCapabilityListeners.clear();
        mDevice = null;
    }

    private void setState(SensorConnectionState state) {
        SensorConnectionState old = mState;
        mState = state;
        post(() -> mListener.onSensorConnectionStateChanged(this, state));
        deliver(Connection.Listener.class, "onStateChanged", toConnectionState(old), toConnectionState(state));
    }

    private static Connection.State toConnectionState(SensorConnectionState state) {
        return Connection.State.valueOf(state.name());
    }

    private void post(Runnable runnable) {
        mHandler.post(runnable);
    }

    private static Method findMethod(Class<?> type, String name, int argCount) {
        for (Method method : type.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == argCount) return method;
        }
        throw new IllegalArgumentException(type.getName() + " has no " + name + " with " + argCount + " arguments");
    }

    /**
     * A Kickr's capability object is its SpinDown as well.
     */
    private Capability createCapability(CapabilityType type) {
        if (type == CapabilityType.SpinDown && mCapabilities.get(CapabilityType.Kickr) instanceof SpinDown) {
            return mCapabilities.get(CapabilityType.Kickr);
        }
        final Class<?> iface;
        try {
            iface = Class.forName(Capability.class.getPackage().getName() + "." + type.name());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Class<?>[] ifaces = type == CapabilityType.Kickr ? new Class<?>[]{iface, SpinDown.class} : new Class<?>[]{iface};
        return (Capability) Proxy.newProxyInstance(iface.getClassLoader(), ifaces, (proxy, method, args) -> {
            String name = method.getName();
            if (method.getDeclaringClass() == Object.class) {
                if (name.equals("equals")) return proxy == args[0];
                if (name.equals("hashCode")) return System.identityHashCode(proxy);
                return type + " of " + mParams.getName();
            }
            if (name.equals("addListener")) {
                mCapabilityListeners.computeIfAbsent(method.getParameterTypes()[0], k -> new CopyOnWriteArraySet<>()).add(args[0]);
                return null;
            }
            if (name.equals("removeListener")) {
                Set<Object> listeners = mCapabilityListeners.get(method.getParameterTypes()[0]);
                if (listeners != null) listeners.remove(args[0]);
                return null;
            }
            HardwareConnector.SimulatedDevice device = mDevice;
            if (name.startsWith("send")) {
                return device != null && device.onCommand(name, args);
            }
            Object value = device != null ? device.getValue(name) : null;
            if (value == null && method.getReturnType().isPrimitive()) {
                return method.getReturnType() == boolean.class ? (Object) false : (Object) 0;
            }
            return value;
        });
    }

    @Override
    public String toString() {
        return "SensorConnection [" + mParams.getName() + " " + mState + "]";
    }
}
