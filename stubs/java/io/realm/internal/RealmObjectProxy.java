// Stands in for Realm's engine (in-memory, for running on a plain JVM). The in-memory store keeps
// the model instances themselves, so no object ever implements this; the models only test for it.
package io.realm.internal;

import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel {
    void realm$injectObjectContext();
}
