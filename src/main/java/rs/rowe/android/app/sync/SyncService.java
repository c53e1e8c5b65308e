package rs.rowe.android.app.sync;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import rs.rowe.core.Adapter.SyncAdapter;

/**
 * Hands the platform the app's SyncAdapter, which uploads recordings kept offline and refreshes
 * the stored club data when the sync account that SyncUtils creates is synced.
 */
public class SyncService extends Service {

    private static final Object LOCK = new Object();
    private static SyncAdapter syncAdapter;

    @Override
    public void onCreate() {
        super.onCreate();
        // One adapter for the process, however often the platform binds.
        synchronized (LOCK) {
            if (syncAdapter == null) {
                syncAdapter = new SyncAdapter(getApplicationContext(), true);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return syncAdapter.getSyncAdapterBinder();
    }
}
