// Stands in for Realm's engine (in-memory, for running on a plain JVM): the marker interface of
// every model class.
package io.realm;

public interface RealmModel {
}
