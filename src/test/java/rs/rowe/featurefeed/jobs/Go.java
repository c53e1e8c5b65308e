package rs.rowe.featurefeed.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import rs.rowe.android.app.start.StartActivity;
import rs.rowe.featurefeed.ui.FeedActivity;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;

/**
 * Drives the app from its start for the feed, profile and monitoring job tests: signs in, opens
 * the screens the app starts (handing results back to their callers), taps what the user taps and
 * waits for the app's background work.
 */
public final class Go {

    private static final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    private Go() {
    }

    /** Launches the app, signs in and returns the feed the app then shows. */
    public static Activity signIn(String email, String password) {
        Activity login = follow(open(Robolectric.buildActivity(StartActivity.class)));
        ((BoxInputField) login.findViewById(rs.rowe.featurelogin.R.id.email)).setText(email);
        ((BoxInputField) login.findViewById(rs.rowe.featurelogin.R.id.password)).setText(password);
        tap(login, "Sign in");
        return to(login, FeedActivity.class);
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

    /** Opens the screens the app asked to start; a finished screen hands its result back to its caller. */
    public static Activity follow(Activity current) {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            try {
                current = open(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            idle();
        }
        while (current.isFinishing()) {
            Activity caller = null;
            for (int i = screens.size() - 1; i >= 0 && caller == null; i--) {
                Activity a = screens.get(i).get();
                if (a != current && !a.isFinishing() && !a.isDestroyed()) {
                    caller = a;
                }
            }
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

    /** Follows the screens the app opens until it shows the given one. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T to(Activity current, Class<T> screen) {
        Activity[] shown = {current};
        waitFor(screen.getSimpleName(), () -> screen.isInstance(shown[0] = follow(shown[0])));
        return (T) shown[0];
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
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
        waitFor("\"" + text + "\" on " + activity.getClass().getSimpleName() + " " + texts(activity),
                () -> find(root(activity), text) != null);
    }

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

    /** Taps the shown text (or the clickable view that holds it) as the user would. */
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

    /** Taps a view of the screen found by its id. */
    public static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Taps an item of the screen's options menu. */
    public static void menu(Activity activity, int id) {
        shadowOf(activity).clickMenuItem(id);
        idle();
    }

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
