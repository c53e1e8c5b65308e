package rs.rowe.featuresession.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.AbsListView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import rs.rowe.android.app.start.StartActivity;
import rs.rowe.featurecalendars.ui.CalendarActivity;
import rs.rowe.featurefeed.ui.FeedActivity;
import rs.rowe.featuresession.ui.SessionActivity;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;

/**
 * The start harness's screen helpers (rs.rowe.android.Screens, reached by reflection since they are
 * package-private) and the user's way from the program's start to a session.
 */
public final class SessionScreens {

    private SessionScreens() {
    }

    @SuppressWarnings("unchecked")
    private static <T> T call(String name, Class<?>[] types, Object... args) {
        try {
            Method method = Class.forName("rs.rowe.android.Screens").getDeclaredMethod(name, types);
            method.setAccessible(true);
            return (T) method.invoke(null, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            if (e.getCause() instanceof Error) throw (Error) e.getCause();
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Activity follow(Activity current) {
        return call("follow", new Class<?>[]{Activity.class}, current);
    }

    public static Activity waitForScreen(Activity current, Class<? extends Activity> screen) {
        return call("waitForScreen", new Class<?>[]{Activity.class, Class.class}, current, screen);
    }

    public static void waitFor(String what, BooleanSupplier condition) {
        call("waitFor", new Class<?>[]{String.class, BooleanSupplier.class}, what, condition);
    }

    public static List<String> texts(Activity activity) {
        return call("texts", new Class<?>[]{Activity.class}, activity);
    }

    public static void tap(Activity activity, String text) {
        call("tap", new Class<?>[]{Activity.class, String.class}, activity, text);
    }

    public static void idle() {
        call("idle", new Class<?>[0]);
    }

    public static void closeAll() {
        call("closeAll", new Class<?>[0]);
    }

    /** The labels of the session screen's floating menu buttons. */
    public static List<String> fabLabels(Activity session) {
        List<String> labels = new java.util.ArrayList<>();
        ViewGroup menu = session.findViewById(rs.rowe.featuresession.R.id.menuFloating);
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (menu.getChildAt(i) instanceof FloatingActionButton) {
                labels.add(((FloatingActionButton) menu.getChildAt(i)).getLabelText());
            }
        }
        return labels;
    }

    /** Taps the session screen's floating menu button with the given label. */
    public static void tapFab(Activity session, String label) {
        ViewGroup menu = session.findViewById(rs.rowe.featuresession.R.id.menuFloating);
        for (int i = 0; i < menu.getChildCount(); i++) {
            View child = menu.getChildAt(i);
            if (child instanceof FloatingActionButton && label.equals(((FloatingActionButton) child).getLabelText())) {
                child.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no \"" + label + "\" button: " + fabLabels(session));
    }

    /** Taps the shown text in a view tree (a dialog's button) as the user would. */
    public static void tapIn(View root, String text) {
        View view = find(root, text);
        if (view == null) throw new AssertionError("no \"" + text + "\" shown");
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

    public static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Launches the app and signs in; returns the club feed. */
    public static Activity signIn(String email, String password) {
        Activity screen = call("launch", new Class<?>[]{Class.class}, StartActivity.class);
        if (!(screen instanceof rs.rowe.featurelogin.ui.LoginActivity)) {
            return waitForScreen(screen, FeedActivity.class);
        }
        ((BoxInputField) screen.findViewById(rs.rowe.featurelogin.R.id.email)).setText(email);
        ((BoxInputField) screen.findViewById(rs.rowe.featurelogin.R.id.password)).setText(password);
        tap(screen, "Sign in");
        return waitForScreen(screen, FeedActivity.class);
    }

    /** From the feed, through the bottom bar's calendar and its agenda, opens the named session as the user does. */
    public static Activity openSession(Activity feed, String name) {
        ViewGroup bar = feed.findViewById(rs.rowe.viewscommon.R.id.aHBottomNavigation);
        bar.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        Activity calendar = waitForScreen(feed, CalendarActivity.class);
        waitFor(name + " in the agenda", () -> texts(calendar).contains(name));
        tapIn(calendar.getWindow().getDecorView(), name);
        Activity session = waitForScreen(calendar, SessionActivity.class);
        waitFor("the session's overview", () -> texts(session).contains("Overview"));
        return session;
    }
}
