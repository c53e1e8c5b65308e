// Stand-in for the Intercom support-chat SDK (io.intercom.android:intercom-sdk-base; the served
// 9.1.0 needs okhttp 4, the app uses okhttp 3.14.9). No chat service exists here: registering,
// updating and logging out the user reach nothing and show nothing.
package io.intercom.android.sdk;

import android.app.Application;

import io.intercom.android.sdk.identity.Registration;

public class Intercom {

    private static final Intercom CLIENT = new Intercom();

    private Intercom() {
    }

    public static void initialize(Application application, String apiKey, String appId) {
    }

    public static Intercom client() {
        return CLIENT;
    }

    public void registerIdentifiedUser(Registration registration) {
    }

    public void updateUser(UserAttributes userAttributes) {
    }

    public void logout() {
    }
}
