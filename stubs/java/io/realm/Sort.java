// Stands in for Realm's engine (in-memory, for running on a plain JVM): sort order.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
