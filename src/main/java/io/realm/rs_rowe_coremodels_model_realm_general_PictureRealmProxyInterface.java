/*
 * Declares Realm accessor pairs for four string fields: original and three sized variants,
 * 512x512, 256x256 and 128x128; the record has no id field.
 */
package io.realm;

public abstract interface rs_rowe_coremodels_model_realm_general_PictureRealmProxyInterface {
    public abstract String realmGet$original();
    public abstract String realmGet$url_512x512();
    public abstract String realmGet$url_256x256();
    public abstract String realmGet$url_128x128();

    public abstract void realmSet$original(String arg);

    public abstract void realmSet$url_512x512(String arg);

    public abstract void realmSet$url_256x256(String arg);

    public abstract void realmSet$url_128x128(String arg);
}
