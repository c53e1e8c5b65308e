/*
 * Currency record stored in Realm under a string id, holding symbol, code and name text. Every
 * public getter and setter goes through the matching realmGet$ or realmSet$ method instead of
 * touching the field. A managed proxy subclass overrides those methods to read and write the
 * database, while an unmanaged instance uses the plain fields.
 */
package rs.rowe.coremodels.model.realm.club.subscription;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.rs_rowe_coremodels_model_realm_club_subscription_CurrencyRealmProxyInterface;

public class Currency extends RealmObject
        implements rs_rowe_coremodels_model_realm_club_subscription_CurrencyRealmProxyInterface {

    /**
     * Must be unique in the Currency table: createObject or copyToRealm with an id already stored
     * fails, while copyToRealmOrUpdate overwrites the stored row.
     */
    @PrimaryKey
    private String id;

    private String symbol;

    private String code;

    private String name;

    /**
     * An instance made with new is unmanaged, so it skips the branch below and keeps its values in
     * these fields until it is copied into a Realm.
     */
    public Currency() {
        // Managed proxies need their Realm object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getSymbol() {
        return realmGet$symbol();
    }

    public void setSymbol(String symbol) {
        realmSet$symbol(symbol);
    }

    public String getCode() {
        return realmGet$code();
    }

    public void setCode(String code) {
        realmSet$code(code);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$symbol() {
        return symbol;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$symbol(String symbol) {
        this.symbol = symbol;
    }
}
