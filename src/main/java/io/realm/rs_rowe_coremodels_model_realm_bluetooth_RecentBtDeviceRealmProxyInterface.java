/*
 * Declares Realm get and set pairs for a stored device record: string id, device type, name and
 * connection params, plus a long timestamp that can exceed the int range.
 */
package io.realm;

public abstract interface rs_rowe_coremodels_model_realm_bluetooth_RecentBtDeviceRealmProxyInterface {
    public abstract String realmGet$id();
    public abstract String realmGet$deviceType();
    public abstract String realmGet$name();
    public abstract long realmGet$timestamp();
    public abstract String realmGet$connectionParams();

    public abstract void realmSet$id(String arg);

    public abstract void realmSet$deviceType(String arg);

    public abstract void realmSet$name(String arg);

    public abstract void realmSet$timestamp(long arg);

    public abstract void realmSet$connectionParams(String arg);
}
