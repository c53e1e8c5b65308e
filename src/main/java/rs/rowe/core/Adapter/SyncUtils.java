package rs.rowe.core.Adapter;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;

/**
 * Sets up the account under which the platform runs SyncAdapter.
 */
public class SyncUtils {
    public static final String ACCOUNT_NAME = "Rowing";
    public static final String ACCOUNT_TYPE = "rs.rowe.android.account";
    public static final String CONTENT_AUTHORITY = "rs.rowe.android.provider";
    private static final long SYNC_FREQUENCY_SECONDS = 60 * 60;

    /**
     * Creates the sync account on first call and schedules an hourly sync for it; later calls
     * change nothing.
     */
    public static void CreateSyncAccount(Context context) {
        Account account = new Account(ACCOUNT_NAME, ACCOUNT_TYPE);
        AccountManager accountManager = (AccountManager) context.getSystemService(Context.ACCOUNT_SERVICE);
        if (accountManager.addAccountExplicitly(account, null, null)) {
            ContentResolver.setIsSyncable(account, CONTENT_AUTHORITY, 1);
            ContentResolver.setSyncAutomatically(account, CONTENT_AUTHORITY, true);
            ContentResolver.addPeriodicSync(account, CONTENT_AUTHORITY, new Bundle(), SYNC_FREQUENCY_SECONDS);
        }
    }
}
