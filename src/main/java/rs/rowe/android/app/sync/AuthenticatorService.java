/*
 * Publishes a stub account authenticator through a bound Service. onCreate builds one
 * Authenticator per service instance, and onBind returns its binder, through which the account
 * framework reaches it. addAccount and confirmCredentials return null; every other authenticator
 * operation throws UnsupportedOperationException.
 */
package rs.rowe.android.app.sync;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.NetworkErrorException;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * The authenticator of the sync account type (rs.rowe.android.account). The account carries no
 * credentials (the login lives in LoginPreferences), so there is nothing to add, confirm or
 * refresh through it; only SyncUtils adds the account, explicitly.
 */
public class AuthenticatorService extends Service {

    /**
     * Set in onCreate, which the platform runs before onBind, so onBind does not find it null.
     */
    private Authenticator authenticator;

    @Override
    public void onCreate() {
        super.onCreate();
        authenticator = new Authenticator(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every bind returns the binder of this one Authenticator.
        return authenticator.getIBinder();
    }

    /**
     * Static nested, so it holds no link to the service beyond the context handed to its
     * constructor.
     */
    static class Authenticator extends AbstractAccountAuthenticator {

        Authenticator(Context context) {
            super(context);
        }

        @Override
        public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType,
                                 String[] requiredFeatures, Bundle options) throws NetworkErrorException {
            // Null gives the caller no result bundle and no intent, so no add-account screen opens
            // from here.
            return null;
        }

        @Override
        public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options)
                throws NetworkErrorException {
            // No credentials exist to confirm, so no result is returned.
            return null;
        }

        @Override
        public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType,
                                   Bundle options) throws NetworkErrorException {
            // There are no auth tokens for this account type.
            throw new UnsupportedOperationException();
        }

        @Override
        public String getAuthTokenLabel(String authTokenType) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType,
                                        Bundle options) throws NetworkErrorException {
            throw new UnsupportedOperationException();
        }

        @Override
        public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features)
                throws NetworkErrorException {
            throw new UnsupportedOperationException();
        }
    }
}
