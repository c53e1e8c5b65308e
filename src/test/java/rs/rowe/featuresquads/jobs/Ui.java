package rs.rowe.featuresquads.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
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
import org.robolectric.shadows.ShadowDialog;

import rs.rowe.android.app.start.StartActivity;
import rs.rowe.featurefeed.ui.FeedActivity;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;

/**
 * Drives the app as its user does for the job tests of squads, equipment, notes and wall posts:
 * signs in from the launcher, opens the screens the app starts, taps shown texts, reads what a
 * screen or dialog shows, and hands a for-result screen's answer back to the screen that asked.
 */
public final class Ui {

    private static final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    private Ui() {
    }

    /** Launches the app, signs in and returns the club feed the app then shows. */
    public static Activity signIn(String email, String password) {
        Activity login = follow(open(Robolectric.buildActivity(StartActivity.class)));
        ((BoxInputField) login.findViewById(rs.rowe.featurelogin.R.id.email)).setText(email);
        ((BoxInputField) login.findViewById(rs.rowe.featurelogin.R.id.password)).setText(password);
        tap(login, "Sign in");
        return waitForScreen(login, FeedActivity.class);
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

    /** Opens every screen the app asked to start since the last call; returns the last one. */
    public static Activity follow(Activity current) {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            current = open(Robolectric.buildActivity(type(next), next));
            idle();
        }
        // the app's started services (e.g. the club preload after sign-in) run as the system runs them
        Intent service;
        while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            Robolectric.buildService(type(service, Service.class), service).create().startCommand(0, 1);
        }
        return current;
    }

    public static <T extends Activity> T waitForScreen(Activity current, Class<T> screen) {
        Activity[] shown = {current};
        waitFor(screen.getSimpleName(), () -> screen.isInstance(shown[0] = follow(shown[0])));
        return screen.cast(shown[0]);
    }

    /** Returns to the screen below once the shown one has finished (as the back stack does). */
    public static Activity back(Activity finished) {
        waitFor("closing " + finished.getClass().getSimpleName(), finished::isFinishing);
        for (int i = screens.size() - 1; i >= 0; i--) {
            if (screens.get(i).get() == finished) {
                ActivityController<? extends Activity> below = screens.get(i - 1);
                finished.isFinishing();
                screens.get(i).pause().stop().destroy();
                screens.remove(i);
                below.resume();
                idle();
                return below.get();
            }
        }
        throw new AssertionError("not opened here: " + finished);
    }

    /** Hands the answer of a screen opened for result back to the screen that opened it. */
    public static Activity answer(Activity asking, Activity answering) {
        Intent started = answering.getIntent();
        int code = shadowOf(answering).getResultCode();
        Intent data = shadowOf(answering).getResultIntent();
        Activity below = back(answering);
        shadowOf(asking).receiveResult(started, code, data);
        idle();
        return below;
    }

    private static Class<? extends Activity> type(Intent intent) {
        return type(intent, Activity.class);
    }

    private static <T> Class<? extends T> type(Intent intent, Class<T> kind) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(kind);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            // lets the app's delayed posts (e.g. the bottom bar's 100 ms tab switch) come due
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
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
            waitFor(text, () -> texts(activity).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" on " + activity.getClass().getSimpleName() + ": " + texts(activity));
        }
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static List<String> texts(View root) {
        layout(root);
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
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

    public static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** Taps the shown text in the dialog the app shows last. */
    public static void tapInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.getWindow().getDecorView(), text);
        idle();
    }

    public static void tap(View root, String text) {
        layout(root);
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(root));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** Taps the tab of the app's bottom bar at the position (0 home ... 3 squads, 4 more). */
    public static void tab(Activity activity, int position) {
        ViewGroup bar = activity.findViewById(rs.rowe.viewscommon.R.id.aHBottomNavigation);
        bar.getChildAt(position).performClick();
        idle();
    }

    /** Picks the item of the screen's options menu (toolbar), as the user does. */
    public static void menu(Activity activity, int itemId) {
        activity.invalidateOptionsMenu();
        idle();
        shadowOf(activity).clickMenuItem(itemId);
        idle();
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

    private static void layout(View root) {
        int width = root.getResources().getDisplayMetrics().widthPixels;
        int height = root.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
    }
}
