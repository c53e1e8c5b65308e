package rs.rowe.android.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import rs.rowe.android.app.start.StartActivity;
import rs.rowe.featurelogin.ui.LoginActivity;
import rs.rowe.featurefeed.ui.FeedActivity;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;

/**
 * Drives the app from its start for the job tests of the shell, login, settings and search: opens
 * the screens the app starts (handing results back to their callers), taps what the user taps and
 * waits for the app's background work.
 */
public final class Drive {

    private static final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    private Drive() {
    }

    /** Launches the app as the user does and returns the screen it shows (login when signed out). */
    public static Activity launch() {
        return follow(open(Robolectric.buildActivity(StartActivity.class)));
    }

    /** Launches the app, signs in on the login screen and returns the feed the app then shows. */
    public static Activity signIn(String email, String password) {
        Activity login = waitForScreen(launch(), LoginActivity.class);
        type(login, rs.rowe.featurelogin.R.id.email, email);
        type(login, rs.rowe.featurelogin.R.id.password, password);
        tap(login, "Sign in");
        return waitForScreen(login, FeedActivity.class);
    }

    /** Types into a box input field of the screen. */
    public static void type(Activity activity, int id, String text) {
        ((BoxInputField) activity.findViewById(id)).setText(text);
    }

    public static void closeAll() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> screen = screens.get(i);
            if (!screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
        screens.clear();
        idle();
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
            try {
                current = open(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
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
            shadowOf(caller).receiveResult(current.getIntent(), finished.getResultCode(), finished.getResultIntent());
            idle();
            current = caller;
        }
        return current;
    }

    /** Starts the services the app asked to start (the preload after login). */
    private static void startServices() {
        Intent service;
        int id = 0;
        while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            try {
                Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(android.app.Service.class), service)
                        .create().startCommand(0, ++id);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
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

    public static Activity waitForScreen(Activity current, Class<? extends Activity> screen) {
        Activity[] shown = {current};
        waitFor(screen.getSimpleName(), () -> screen.isInstance(shown[0] = follow(shown[0])));
        return shown[0];
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            idle();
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
        waitFor("\"" + text + "\" on " + activity.getClass().getSimpleName() + " " + texts(activity), () -> find(root(activity), text) != null);
    }

    /** The texts the screen shows, top to bottom; an empty field shows its hint in brackets. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(root(activity), texts);
        return texts;
    }

    private static View root(Activity activity) {
        View root = activity.getWindow().getDecorView();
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

    /** Taps the text shown inside the view of the given id (where the same text shows elsewhere too). */
    public static void tap(Activity activity, int id, String text) {
        root(activity);
        View view = find(activity.findViewById(id), text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** Taps the shown text as the user would. */
    public static void tap(Activity activity, String text) {
        View view = find(root(activity), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + activity.getClass().getSimpleName() + ": " + texts(activity));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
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
