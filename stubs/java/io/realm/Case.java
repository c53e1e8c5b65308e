// Stands in for Realm's engine (in-memory, for running on a plain JVM): string matching mode.
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
