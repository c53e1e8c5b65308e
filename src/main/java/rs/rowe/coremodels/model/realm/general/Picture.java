/*
 * Image reference stored in Realm as four strings: one named original and three named by size.
 * Getters and setters forward to realmGet$/realmSet$ so a managed proxy can serve the values from
 * the database, while an unmanaged instance keeps them in the plain fields. The class has no
 * primary key and no serialization-name annotations, and it implements Serializable.
 */
package rs.rowe.coremodels.model.realm.general;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.rs_rowe_coremodels_model_realm_general_PictureRealmProxyInterface;

import java.io.Serializable;

public class Picture extends RealmObject implements Serializable,
        rs_rowe_coremodels_model_realm_general_PictureRealmProxyInterface {

    private String original;
    private String url_128x128;
    private String url_256x256;
    private String url_512x512;

    /**
     * An instance made with new skips the proxy branch and holds the four strings in these fields
     * until it is copied into a Realm.
     */
    public Picture() {
        // Managed proxies need their Realm object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getOriginal() {
        return realmGet$original();
    }

    public void setOriginal(String original) {
        realmSet$original(original);
    }

    public String getUrl_128x128() {
        return realmGet$url_128x128();
    }

    public void setUrl_128x128(String url_128x128) {
        realmSet$url_128x128(url_128x128);
    }

    public String getUrl_256x256() {
        return realmGet$url_256x256();
    }

    public void setUrl_256x256(String url_256x256) {
        realmSet$url_256x256(url_256x256);
    }

    public String getUrl_512x512() {
        return realmGet$url_512x512();
    }

    public void setUrl_512x512(String url_512x512) {
        realmSet$url_512x512(url_512x512);
    }

    @Override
    public String realmGet$original() {
        return original;
    }

    @Override
    public String realmGet$url_128x128() {
        return url_128x128;
    }

    @Override
    public String realmGet$url_256x256() {
        return url_256x256;
    }

    @Override
    public String realmGet$url_512x512() {
        return url_512x512;
    }

    @Override
    public void realmSet$original(String original) {
        this.original = original;
    }

    @Override
    public void realmSet$url_128x128(String url_128x128) {
        this.url_128x128 = url_128x128;
    }

    @Override
    public void realmSet$url_256x256(String url_256x256) {
        this.url_256x256 = url_256x256;
    }

    @Override
    public void realmSet$url_512x512(String url_512x512) {
        this.url_512x512 = url_512x512;
    }
}
