package rs.rowe.android.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.github.clans.fab.FloatingActionButton;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import rs.rowe.android.app.start.StartActivity;
import rs.rowe.core.http.ClientFactory;
import rs.rowe.core.utils.LoginPreferences;
import rs.rowe.ergsticksdk.device.hwconnector.HwConnectorInstance;
import rs.rowe.featurecalendars.ui.CalendarActivity;
import rs.rowe.featurelogin.ui.LoginActivity;
import rs.rowe.featurefeed.ui.FeedActivity;
import rs.rowe.featuresession.ui.SessionActivity;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;

/**
 * Drives the app from its start for the job tests: opens the screens the app starts (handing
 * results back to their callers) and the services it starts or binds, taps what the user taps,
 * reads and draws what a screen shows, and waits for the app's background work.
 */
public final class Drive {

    /** Every screen the app opened since the launch, in order. */
    public static final List<Class<?>> opened = new ArrayList<>();

    private static final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    private static final List<ServiceController<? extends Service>> services = new ArrayList<>();

    private Drive() {
    }

    /** Launches the app as the user does and returns the screen it shows (login when signed out). */
    public static Activity launch() {
        opened.clear();
        return follow(open(Robolectric.buildActivity(StartActivity.class)));
    }

    /**
     * Launches the app, signs in on the login screen and returns the feed the app then shows. The
     * preload that signing in starts in the background runs, as when it ends last, once club
     * picking has stored the user's clubs anew (without their permissions) and the feed shows; the
     * main thread waits for its end, so that no screen reads the club's data while it is rewritten.
     */
    public static Activity signIn(String email, String password) {
        Activity login = waitForScreen(launch(), LoginActivity.class);
        type(login, rs.rowe.featurelogin.R.id.email, email);
        type(login, rs.rowe.featurelogin.R.id.password, password);
        tap(login, "Sign in");
        Application app = RuntimeEnvironment.getApplication();
        waitFor("the preload started by signing in", () -> shadowOf(app).peekNextStartedService() != null);
        Intent preload = shadowOf(app).getNextStartedService();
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
     * The calls the screens had under way end first, so that none reaches the next test's server.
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

    /** Hosts the service so that binding to it hands over its binder, as Android does. */
    public static <T extends Service> T host(Class<T> type) {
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

    /** From the feed, through the bottom bar's calendar and its agenda, opens the named session as the user does. */
    public static Activity openSession(Activity feed, String name) {
        tapBottomTab(feed, 1);
        Activity calendar = waitForScreen(feed, CalendarActivity.class);
        waitForText(calendar, name);
        tap(calendar, name);
        Activity session = waitForScreen(calendar, SessionActivity.class);
        waitForText(session, "Overview");
        return session;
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
        // The screen has been drawn before the user taps: the bar's add menu has measured itself.
        root(activity);
        idle();
        root(activity);
        idle();
        AHBottomNavigation bar = activity.findViewById(rs.rowe.viewscommon.R.id.aHBottomNavigation);
        bar.getChildAt(position).performClick();
        idleFor(150);
    }

    /** Opens the bottom bar's add menu and taps one of its buttons (R.id.newSessionBtn ...). */
    public static void tapAddMenu(Activity activity, int button) {
        tapBottomTab(activity, 2);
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

    /** The labels of the session screen's floating menu buttons. */
    public static List<String> fabLabels(Activity session) {
        List<String> labels = new ArrayList<>();
        for (FloatingActionButton button : fabs(session)) {
            labels.add(button.getLabelText());
        }
        return labels;
    }

    /** Taps the session screen's floating menu button with the given label. */
    public static void tapFab(Activity session, String label) {
        for (FloatingActionButton button : fabs(session)) {
            if (label.equals(button.getLabelText())) {
                button.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no \"" + label + "\" button: " + fabLabels(session));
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

    private static View find(View view, String text) {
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
