// Stands in for Realm's engine (in-memory, for running on a plain JVM): a schema migration step.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
