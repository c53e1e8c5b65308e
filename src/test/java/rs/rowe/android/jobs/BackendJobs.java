package rs.rowe.android.jobs;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;

import stubs.backend.BackendStub;

/**
 * A job test class whose tests share one seeded backend stand-in: started before the first test,
 * the app left and the club's plan set back to unpaid after each test, the stand-in stopped after the last.
 */
public abstract class BackendJobs {

    protected static BackendStub backend;

    @BeforeClass
    public static void startBackend() {
        backend = Drive.startBackend();
    }

    @After
    public void leaveTheApp() {
        Drive.closeAll();
        backend.setSubscription();
    }

    @AfterClass
    public static void stopBackend() {
        Drive.stopBackend(backend);
    }
}
