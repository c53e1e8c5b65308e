/*
 * Checks InjuryIllProfileViewModel wired to the real IllnesInjuryUseCaseImpl over a
 * morning-monitoring repository faked by a dynamic proxy. The proxy records each call's arguments
 * and returns whatever the answer field holds at that moment, so the test sets answer before each
 * load. A load is expected to ask for the athlete's entries from the first to the last millisecond
 * of the given month, keep only entries flagged ill or injured, and publish them with a FINISHED
 * status. On failure it should instead set an ERROR status and keep the exception.
 */
package rs.rowe.featureprofile.ui.injuryill;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import rs.rowe.core.repository.IMorningMonitoringRepository;
import rs.rowe.core.utils.ClubPreferences;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.dtos.monitoring.MorningMonitoring;
import rs.rowe.featureprofile.domain.impl.IllnesInjuryUseCaseImpl;

/**
 * A month of an athlete's health calendar lists the days the athlete was ill or injured; healthy
 * days are left out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InjuryIllProfileViewModelTest {

    /**
     * Argument arrays of each repository call, in order.
     */
    private final List<Object[]> requests = new ArrayList<>();
    /**
     * Returned by the proxy for any call; it is null until a test assigns it.
     */
    private Maybe<List<MorningMonitoring>> answer;
    private InjuryIllProfileViewModel model;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        IMorningMonitoringRepository repository = (IMorningMonitoringRepository) Proxy.newProxyInstance(
                IMorningMonitoringRepository.class.getClassLoader(), new Class<?>[]{IMorningMonitoringRepository.class},
                (proxy, method, args) -> {
                    requests.add(args);
                    return answer;
                });
        model = new InjuryIllProfileViewModel(new ClubPreferences(RuntimeEnvironment.getApplication()),
                new IllnesInjuryUseCaseImpl(repository));
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void theMonthListsOnlyTheDaysTheAthleteWasIllOrInjured() {
        MorningMonitoring healthy = entry(false, false);
        MorningMonitoring ill = entry(true, false);
        MorningMonitoring injured = entry(false, true);
        answer = Maybe.just(Arrays.asList(healthy, ill, injured));

        // The month is 1-based: 2 means February.
        model.loadInjuryAndIlnessData(12, 2024, 2);

        assertEquals(12, requests.get(0)[0]);
        assertEquals(new DateTime(2024, 2, 1, 0, 0), requests.get(0)[1]);
        // February 2024 has 29 days, since 2024 is a leap year, so the range ends on the 29th's
        // last millisecond.
        assertEquals(new DateTime(2024, 2, 29, 23, 59, 59, 999), requests.get(0)[2]);
        // Healthy entries are dropped; the others keep their order.
        assertEquals(Arrays.asList(ill, injured), model.getMorningMonitoring().getValue());
        assertEquals(ServiceStatus.FINISHED, model.getServiceStatus().getValue());

        answer = Maybe.error(new IOException("timeout"));
        // December checks the year's last month: the range still ends within the same year.
        model.loadInjuryAndIlnessData(12, 2024, 12);
        assertEquals(new DateTime(2024, 12, 31, 23, 59, 59, 999), requests.get(1)[2]);
        assertEquals(ServiceStatus.ERROR, model.getServiceStatus().getValue());
        // The failure is kept so its message can be shown; here it is the one the fake threw.
        assertEquals("timeout", model.getRequestError().getValue().getException().getMessage());
    }

    /**
     * Builds an entry with only the ill and injured flags set.
     */
    private static MorningMonitoring entry(boolean ill, boolean injured) {
        MorningMonitoring m = new MorningMonitoring();
        m.setIll(ill);
        m.setInjured(injured);
        return m;
    }
}
