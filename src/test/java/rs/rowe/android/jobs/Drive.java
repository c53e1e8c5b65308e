package rs.rowe.android.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.github.clans.fab.FloatingActionButton;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import okhttp3.Dispatcher;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothLeScanner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import rs.rowe.android.app.main.MainActivity;
import rs.rowe.android.app.start.StartActivity;
import rs.rowe.core.http.ClientFactory;
import rs.rowe.core.utils.LoginPreferences;
import rs.rowe.ergsticksdk.device.hwconnector.HwConnectorInstance;
import rs.rowe.featurecalendars.ui.CalendarActivity;
import rs.rowe.featurelogin.ui.LoginActivity;
import rs.rowe.featurelogin.ui.PickClubsActivity;
import rs.rowe.featurefeed.ui.FeedActivity;
import rs.rowe.featureprofile.ui.coach.CoachAthleteProfileActivity;
import rs.rowe.featureprofile.ui.userlist.AthleteProfilesActivity;
import rs.rowe.featuresession.ui.SessionActivity;
import rs.rowe.featuresettings.ui.clubs.ClubsActivity;
import rs.rowe.featuresettings.ui.clubs.profile.ClubProfileActivity;
import rs.rowe.featuresessioncrews.ui.newcrew.athletes.AddAthletesActivity;
import rs.rowe.featuresessioncrews.ui.newcrew.details.NewCrewDetailsActivity;
import rs.rowe.featuresessioncrews.ui.newcrew.newcrew.NewCrewActivity;
import rs.rowe.featuresquads.ui.SquadsActivity;
import rs.rowe.featuresquads.ui.details.SquadWallActivity;
import rs.rowe.sessionrecording.ui.picksport.PickSportActivity;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;
import stubs.backend.BackendStub;

/**
 * Drives the app from its start for the job tests: starts the backend stand-in it talks to, opens
 * the screens the app starts (handing results back to their callers) and the services it starts or
 * binds, taps what the user taps, reads and draws what a screen shows, and waits for the app's
 * background work.
 */
public final class Drive {

    /** Every screen the app opened since the launch, in order. */
    public static final List<Class<?>> opened = new ArrayList<>();

    private static final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    private static final List<ServiceController<? extends Service>> services = new ArrayList<>();
    /** The app's RxJava tasks running now, as launch() has RxJava count them. */
    private static final AtomicInteger tasks = new AtomicInteger();

    private Drive() {
    }

    /** Starts the seeded backend stand-in and points the app at it. */
    public static BackendStub startBackend() {
        BackendStub backend = BackendStub.start();
        System.setProperty(ClientFactory.API_URL_PROPERTY, backend.baseUrl());
        return backend;
    }

    /** Points the app back at its own server and stops the backend stand-in. */
    public static void stopBackend(BackendStub backend) {
        System.clearProperty(ClientFactory.API_URL_PROPERTY);
        backend.stop();
    }

    /** Sends a user's input to the backend stand-in as the user's app would, signed in as the user. */
    public static void post(BackendStub backend, String email, String password, String path, String json) throws IOException {
        HttpURLConnection post = open(backend, email, password, path);
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        post.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        try (Reader answer = new InputStreamReader(post.getInputStream(), StandardCharsets.UTF_8)) {
            JsonParser.parseReader(answer);
        }
    }

    /** The backend stand-in's answer's data to a user's GET, signed in as the user. */
    public static JsonObject get(BackendStub backend, String email, String password, String path) throws IOException {
        try (Reader answer = new InputStreamReader(open(backend, email, password, path).getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(answer).getAsJsonObject().getAsJsonObject("data");
        }
    }

    private static HttpURLConnection open(BackendStub backend, String email, String password, String path) throws IOException {
        String token = backend.login(email, password).getAsJsonObject("accessToken").get("access_token").getAsString();
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.baseUrl() + "api/v2/" + path).openConnection();
        connection.setRequestProperty("Authorization", "Bearer " + token);
        return connection;
    }

    /** Launches the app as the user does and returns the screen it shows (login when signed out). */
    public static Activity launch() {
        opened.clear();
        RxJavaPlugins.setScheduleHandler(task -> () -> {
            tasks.incrementAndGet();
            try {
                task.run();
            } finally {
                tasks.decrementAndGet();
            }
        });
        return follow(open(Robolectric.buildActivity(StartActivity.class)));
    }

    /**
     * Launches the app, signs in on the login screen and returns the feed the app then shows. The
     * preload that signing in starts in the background runs, as when it ends last, once club
     * picking has stored the user's clubs anew (without their permissions) and the feed shows; the
     * main thread waits for its end, so that no screen reads the club's data while it is rewritten.
     */
    public static Activity signIn(String email, String password) {
        return signIn(email, password, null);
    }

    /** Signs in as signIn(email, password) does; a member of several clubs picks the named club on the club list. */
    public static Activity signIn(String email, String password, String club) {
        Activity login = waitForScreen(launch(), LoginActivity.class);
        type(login, rs.rowe.featurelogin.R.id.email, email);
        type(login, rs.rowe.featurelogin.R.id.password, password);
        tap(login, "Sign in");
        Application app = RuntimeEnvironment.getApplication();
        waitFor("the preload started by signing in", () -> shadowOf(app).peekNextStartedService() != null);
        Intent preload = shadowOf(app).getNextStartedService();
        if (club != null) {
            login = waitForScreen(login, PickClubsActivity.class);
            waitForText(login, club);
            tap(login, club);
        }
        Activity feed = waitForScreen(login, FeedActivity.class);
        Robolectric.buildService(type(preload, Service.class), preload).create().startCommand(0, 1);
        poll("the preloaded club data", new LoginPreferences(app)::isPreloadFinished);
        idle();
        return feed;
    }

    /** Types into a box input field of the screen. */
    public static void type(Activity activity, int id, String text) {
        ((BoxInputField) activity.findViewById(id)).setText(text);
    }

    /**
     * Leaves the app: its screens close and its hosted services end, so that what they subscribed
     * to (the event bus is process-wide) ends with them; the process-wide device connector goes.
     * The calls the screens had under way end first, and then the app's background tasks (one may
     * make its calls one after another, past its screen), so that none reaches the next test's
     * server: refused there as signed out, it would sign the next test's user out.
     */
    public static void closeAll() {
        RuntimeException failed = null;
        for (int i = screens.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> screen = screens.get(i);
            try {
                if (!screen.get().isDestroyed()) {
                    screen.pause().stop().destroy();
                }
            } catch (RuntimeException e) {
                // a screen that failed to open: the others still close, and the next test starts clean
                failed = failed == null ? e : failed;
            }
        }
        screens.clear();
        Dispatcher calls = new ClientFactory(RuntimeEnvironment.getApplication()).getClient().dispatcher();
        poll("the screens' calls to end", () -> calls.runningCallsCount() == 0);
        for (ServiceController<? extends Service> service : services) {
            service.destroy();
        }
        services.clear();
        poll("the app's background tasks to end", () -> tasks.get() == 0);
        idle();
        try {
            Field instance = HwConnectorInstance.class.getDeclaredField("hwConnectorInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (failed != null) {
            throw failed;
        }
    }

    /**
     * Hosts the service so that binding to it hands over its binder, as Android does, and returns
     * it; a service hosted already is returned as it runs.
     */
    public static <T extends Service> T host(Class<T> type) {
        for (ServiceController<? extends Service> service : services) {
            if (type.isInstance(service.get())) {
                return type.cast(service.get());
            }
        }
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, type);
        ServiceController<T> controller = Robolectric.buildService(type, intent).create();
        services.add(controller);
        IBinder binder = controller.get().onBind(intent);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, type), binder);
        return controller.get();
    }

    private static Activity open(ActivityController<? extends Activity> screen) {
        screens.add(screen);
        return screen.setup().get();
    }

    /**
     * Opens the screens the app asked to start and returns the last one; a finished screen hands
     * its result back to the screen below it, which is then returned.
     */
    public static Activity follow(Activity current) {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                continue;
            }
            current = open(Robolectric.buildActivity(type(next, Activity.class), next));
            opened.add(current.getClass());
            startServices();
            idle();
        }
        startServices();
        while (current.isFinishing()) {
            Activity caller = callerOf(current);
            if (caller == null) {
                break;
            }
            ShadowActivity finished = shadowOf(current);
            try {
                shadowOf(caller).receiveResult(current.getIntent(), finished.getResultCode(), finished.getResultIntent());
            } catch (RuntimeException notForResult) {
                // started without asking for a result
            }
            idle();
            current = caller;
        }
        return current;
    }

    /** Returns to the screen below once the shown one has finished, as the back stack does. */
    public static Activity back(Activity finished) {
        waitFor("closing " + finished.getClass().getSimpleName(), finished::isFinishing);
        for (int i = screens.size() - 1; i > 0; i--) {
            if (screens.get(i).get() == finished) {
                ActivityController<? extends Activity> below = screens.get(i - 1);
                screens.remove(i).pause().stop().destroy();
                below.resume();
                idle();
                return below.get();
            }
        }
        throw new AssertionError("not opened here: " + finished);
    }

    /** Starts the services the app asked to start (the preload after login); a hosted one already runs. */
    private static void startServices() {
        Intent service;
        int id = 0;
        while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            String name = service.getComponent().getClassName();
            if (services.stream().noneMatch(s -> s.get().getClass().getName().equals(name))) {
                Robolectric.buildService(type(service, Service.class), service).create().startCommand(0, ++id);
            }
            idle();
        }
    }

    private static <T> Class<? extends T> type(Intent intent, Class<T> kind) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(kind);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Activity callerOf(Activity finished) {
        for (int i = screens.size() - 1; i >= 0; i--) {
            if (screens.get(i).get() == finished) {
                for (int j = i - 1; j >= 0; j--) {
                    Activity a = screens.get(j).get();
                    if (!a.isFinishing() && !a.isDestroyed()) {
                        return a;
                    }
                }
            }
        }
        return null;
    }

    /** Follows the screens the app opens, while its background work runs, until it shows the given one. */
    public static Activity waitForScreen(Activity current, Class<? extends Activity> screen) {
        Activity[] shown = {current};
        waitFor(screen.getSimpleName(), () -> screen.isInstance(shown[0] = follow(shown[0])));
        return shown[0];
    }

    /** Taps a tab of the bottom bar and returns the screen it opens, once that shows the text. */
    public static Activity openTab(Activity activity, int position, Class<? extends Activity> screen, String text) {
        tapBottomTab(activity, position);
        Activity shown = waitForScreen(activity, screen);
        waitForText(shown, text);
        return shown;
    }

    /** From the feed, through the bottom bar's calendar and its agenda, opens the named session as the user does. */
    public static Activity openSession(Activity feed, String name) {
        Activity calendar = openTab(feed, 1, CalendarActivity.class, name);
        tap(calendar, name);
        Activity session = waitForScreen(calendar, SessionActivity.class);
        waitForText(session, "Overview");
        return session;
    }

    /** From the feed, opens the named session and, once its work structure shows, the screen its menu's item opens. */
    public static Activity openFromSessionMenu(Activity feed, String name, int itemId, Class<? extends Activity> screen) {
        Activity session = openSession(feed, name);
        waitForText(session, "Work structure");
        return openFromMenu(session, itemId, screen);
    }

    /** From the screen's "Add crew", picks the boat for a new crew and returns the athletes to seat in it. */
    public static Activity openCrewAthletes(Activity screen, String boat) {
        tap(screen, "Add crew");
        Activity boats = waitForScreen(screen, NewCrewActivity.class);
        tap(boats, boat);
        tap(boats, "Next");
        Activity details = waitForScreen(boats, NewCrewDetailsActivity.class);
        tap(details, "Select athletes");
        return waitForScreen(details, AddAthletesActivity.class);
    }

    /** From the feed, opens the named session on its Results tab. */
    public static Activity openResults(Activity feed, String name) {
        Activity session = openSession(feed, name);
        waitForText(session, "Results");
        tap(session, "Results");
        return session;
    }

    /** From the feed, through the bottom bar's squads, opens the wall of the named squad (or club). */
    public static Activity openWall(Activity feed, String name) {
        Activity squads = openTab(feed, 3, SquadsActivity.class, name);
        tap(squads, name);
        return waitForScreen(squads, SquadWallActivity.class);
    }

    /** From the feed's "Athletes", opens the named athlete's profile as the coach does. */
    public static Activity openAthleteProfile(Activity feed, String name) {
        tap(feed, "Athletes");
        Activity athletes = waitForScreen(feed, AthleteProfilesActivity.class);
        waitForText(athletes, name);
        tap(athletes, name);
        return waitForScreen(athletes, CoachAthleteProfileActivity.class);
    }

    /** From the feed's More tab, opens My clubs and the club's profile. */
    public static Activity openClubProfile(Activity feed, String club) {
        Activity more = openTab(feed, 4, MainActivity.class, "Clubs");
        tap(more, "Clubs");
        Activity clubs = waitForScreen(more, ClubsActivity.class);
        waitForText(clubs, club);
        tap(clubs, club);
        return waitForScreen(clubs, ClubProfileActivity.class);
    }

    /** From the feed's add menu (an athlete's has Record), opens the sport picker once it lists the sport. */
    public static Activity openSportPicker(Activity feed, String sport) {
        openAddMenu(feed);
        tap(feed, "Record");
        Activity picker = waitForScreen(feed, PickSportActivity.class);
        waitForText(picker, sport);
        return picker;
    }

    /** Picks the sport on the sport picker and returns the recording screen it opens, bound to the service hosted for it. */
    public static Activity pickSport(Activity picker, String sport, Class<? extends Service> service, Class<? extends Activity> screen) {
        host(service);
        tap(picker, sport);
        return waitForScreen(picker, screen);
    }

    /** Turns the device: the screen is built anew from its saved state, and the new one is returned. */
    public static Activity turn(Activity screen) {
        screen.recreate();
        idle();
        return ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).stream()
                .filter(a -> a != screen && a.getClass() == screen.getClass()).findFirst().get();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets time pass on the main thread, for work the app posts with a delay. */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets the main thread (its clock too) and the app's background threads run until the condition holds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        poll(what, () -> {
            idleFor(50);
            return condition.getAsBoolean();
        });
    }

    /** Lets the app's background threads run until the condition holds. */
    private static void poll(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the screen shows the text. */
    public static void waitForText(Activity activity, String text) {
        try {
            waitFor(text, () -> find(root(activity), text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" on " + activity.getClass().getSimpleName() + ": " + texts(activity));
        }
    }

    /** The texts the screen shows, top to bottom; an empty field shows its hint in brackets. */
    public static List<String> texts(Activity activity) {
        return texts(root(activity));
    }

    /** The texts shown in a view tree (a dialog's), top to bottom. */
    public static List<String> texts(View root) {
        layout(root);
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static View root(Activity activity) {
        return layout(activity.getWindow().getDecorView());
    }

    private static View layout(View root) {
        int width = root.getResources().getDisplayMetrics().widthPixels;
        int height = root.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        return root;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                texts.add(text.getText().toString());
            } else if (view instanceof EditText && text.getHint() != null) {
                texts.add("[" + text.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the screen as the user sees it into a PNG file. */
    public static void savePng(Activity activity, File file) throws IOException {
        View root = root(activity);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Taps the text shown inside the view of the given id (where the same text shows elsewhere too). */
    public static void tap(Activity activity, int id, String text) {
        root(activity);
        click(find(activity.findViewById(id), text));
    }

    /** Taps the shown text as the user would (a list row is tapped as a row of its list). */
    public static void tap(Activity activity, String text) {
        View view = find(root(activity), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + activity.getClass().getSimpleName() + ": " + texts(activity));
        }
        click(view);
    }

    /** Taps the text shown in a view tree (a dialog's) as the user would. */
    public static void tap(View root, String text) {
        View view = find(layout(root), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(root));
        }
        click(view);
    }

    /** Taps the shown text in the dialog the app shows last. */
    public static void tapInDialog(String text) {
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** Taps a view of the screen found by its id. */
    public static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static void click(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) {
            if (view.getParent() instanceof AbsListView) {
                AbsListView list = (AbsListView) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                idle();
                return;
            }
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** Taps a tab of the bottom bar (0 feed, 1 calendar, 2 add, 3 squads or record, 4 more). */
    public static void tapBottomTab(Activity activity, int position) {
        AHBottomNavigation bar = activity.findViewById(rs.rowe.viewscommon.R.id.aHBottomNavigation);
        bar.getChildAt(position).performClick();
        idleFor(150);
    }

    /** Opens the bottom bar's add menu by tapping + as the user does. */
    public static void openAddMenu(Activity activity) {
        tapBottomTab(activity, 2);
    }

    /** Opens the bottom bar's add menu and taps one of its buttons (R.id.newSessionBtn ...). */
    public static void tapAddMenu(Activity activity, int button) {
        openAddMenu(activity);
        activity.findViewById(button).findViewById(rs.rowe.viewscommon.R.id.clickableLayout).performClick();
        idle();
    }

    /** Picks the item of the screen's options menu (toolbar), as the user does. */
    public static void menu(Activity activity, int itemId) {
        activity.invalidateOptionsMenu();
        idle();
        shadowOf(activity).clickMenuItem(itemId);
        idle();
    }

    /** Picks the item of the screen's options menu and returns the screen it opens. */
    public static Activity openFromMenu(Activity activity, int itemId, Class<? extends Activity> screen) {
        menu(activity, itemId);
        return waitForScreen(activity, screen);
    }

    /** The labels of the session screen's floating menu buttons. */
    public static List<String> fabLabels(Activity session) {
        List<String> labels = new ArrayList<>();
        for (FloatingActionButton button : fabs(session)) {
            labels.add(button.getLabelText());
        }
        return labels;
    }

    /** Taps the session screen's floating menu button with the given label (null: the button that opens the menu). */
    public static void tapFab(Activity session, String label) {
        for (FloatingActionButton button : fabs(session)) {
            if (Objects.equals(label, button.getLabelText())) {
                button.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no \"" + label + "\" button: " + fabLabels(session));
    }

    /** Opens the session screen's floating menu as the user does, once it has the labelled button, and waits until the label shows. */
    public static void openFabMenu(Activity session, String label) {
        waitFor("the \"" + label + "\" button", () -> fabLabels(session).contains(label));
        tapFab(session, null);
        idleFor(1000);
        waitForText(session, label);
    }

    private static List<FloatingActionButton> fabs(Activity session) {
        List<FloatingActionButton> buttons = new ArrayList<>();
        ViewGroup menu = session.findViewById(rs.rowe.featuresession.R.id.menuFloating);
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (menu.getChildAt(i) instanceof FloatingActionButton) {
                buttons.add((FloatingActionButton) menu.getChildAt(i));
            }
        }
        return buttons;
    }

    /**
     * Attaches a new file of the name (its name its content) through the "Attach" menu's "Other"
     * entry, the system's picker answering with the file, and waits until it shows uploaded.
     */
    public static void attachFile(Activity screen, String name) throws IOException {
        File file = new File(screen.getCacheDir(), name);
        Files.write(file.toPath(), name.getBytes(StandardCharsets.UTF_8));
        tap(screen, rs.rowe.viewscommon.R.id.btnAttach);
        Application app = RuntimeEnvironment.getApplication();
        ((ListView) shadowOf(app).getLatestPopupWindow().getContentView()).performItemClick(null, 2, 2);
        shadowOf(screen).receiveResult(shadowOf(app).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
        waitForText(screen, name);
        View attachments = screen.findViewById(rs.rowe.viewscommon.R.id.layoutAttachmentsContainer);
        waitFor(name + " uploaded", () -> !uploading(attachments));
    }

    /** Whether an attachment still shows its upload progress. */
    private static boolean uploading(View view) {
        if (view instanceof CircularProgressView) {
            return view.isShown();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (uploading(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** Answers the system's permission dialog as a user who allows: it grants only what the manifest declares. */
    public static void allowAskedPermissions(Activity activity) throws PackageManager.NameNotFoundException {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        List<String> declared = Arrays.asList(activity.getPackageManager()
                .getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        int[] results = new int[asked.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            boolean declaredHere = declared.contains(asked.requestedPermissions[i]);
            if (declaredHere) {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions[i]);
            }
            results[i] = declaredHere ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        idle();
    }

    /** The phone's Bluetooth adapter. */
    public static BluetoothAdapter bluetooth() {
        return ((BluetoothManager) RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    }

    /**
     * A machine's advertisement (flags, one service, its name) reaches the app's scan, and the
     * chooser lists the machine; a PM5 has the address 00:11:22:33:44:55, any other machine :66.
     */
    public static BluetoothDevice advertise(Activity chooser, String name, UUID service) {
        BluetoothDevice device = bluetooth().getRemoteDevice(name.startsWith("PM5") ? "00:11:22:33:44:55" : "00:11:22:33:44:66");
        shadowOf(device).setName(name);
        ByteArrayOutputStream ad = new ByteArrayOutputStream();
        ad.writeBytes(new byte[]{2, 0x01, 0x06});
        boolean shortUuid = service.toString().endsWith("-0000-1000-8000-00805f9b34fb");
        ad.write(shortUuid ? 3 : 17);
        ad.write(shortUuid ? 0x03 : 0x07);
        ByteBuffer uuid = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN)
                .putLong(service.getLeastSignificantBits()).putLong(service.getMostSignificantBits());
        ad.write(uuid.array(), shortUuid ? 12 : 0, shortUuid ? 2 : 16);
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        ad.write(nameBytes.length + 1);
        ad.write(0x09);
        ad.writeBytes(nameBytes);
        ScanResult result = new ScanResult(device, ReflectionHelpers.callStaticMethod(ScanRecord.class, "parseFromBytes",
                ReflectionHelpers.ClassParameter.from(byte[].class, ad.toByteArray())), -60, System.nanoTime());
        idle();
        for (ShadowBluetoothLeScanner.ScanParams scan : shadowOf(bluetooth().getBluetoothLeScanner()).getActiveScans()) {
            scan.scanCallback().onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
        waitForText(chooser, name);
        return device;
    }

    /** The first view of the type in the view tree, shown or not, or null. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The shown view of the view tree that shows the text, or null. */
    public static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
