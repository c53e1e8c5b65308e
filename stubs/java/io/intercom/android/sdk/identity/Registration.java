// Stand-in for the Intercom SDK (io.intercom.android:intercom-sdk-base): who the user is.
package io.intercom.android.sdk.identity;

public class Registration {

    private String email;

    private Registration() {
    }

    public static Registration create() {
        return new Registration();
    }

    public Registration withEmail(String email) {
        this.email = email;
        return this;
    }
}
