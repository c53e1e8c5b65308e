/*
 * Builds the default Realm configuration at a fixed schema version, with an empty migration and
 * deletion of the database whenever a migration is needed.
 */
package rs.rowe.core.realm;

import io.realm.RealmConfiguration;

public class RealmConfig {

    /**
     * Changing the Realm models needs a new number here; a mismatch wipes local data instead of
     * migrating it.
     */
    public static final int CURRENT_VERSION_DEFAULT_SCHEMA = 135;

    public static RealmConfiguration defaultConfig() {
        return new RealmConfiguration.Builder().schemaVersion(CURRENT_VERSION_DEFAULT_SCHEMA)
                .migration((realm, oldVersion, newVersion) -> {
                    // No migration steps; the database is recreated on schema changes
                })
                .deleteRealmIfMigrationNeeded()
                .build();
    }
}
