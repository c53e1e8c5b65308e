package rs.rowe.sessionrecording.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import io.realm.Realm;

import rs.rowe.android.app.start.StartActivity;
import rs.rowe.coremodels.model.realm.general.SessionType;
import rs.rowe.ergsticksdk.device.hwconnector.HwConnectorInstance;
import rs.rowe.featurefeed.ui.FeedActivity;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;

/**
 * Drives the recording screens from the app's start: signs in, opens the screens the app starts,
 * hosts the services the recording screens bind (as Android does, one instance each), taps what
 * the user taps and waits for the app's work.
 */
final class Rec {

    private static final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    private static final List<ServiceController<? extends Service>> services = new ArrayList<>();

    private Rec() {
    }

    static Activity signIn(String email, String password) {
        Activity login = follow(open(Robolectric.buildActivity(StartActivity.class)));
        ((BoxInputField) login.findViewById(rs.rowe.featurelogin.R.id.email)).setText(email);
        ((BoxInputField) login.findViewById(rs.rowe.featurelogin.R.id.password)).setText(password);
        tap(login, "Sign in");
        Activity feed = waitForScreen(login, FeedActivity.class);
        // The club's lists are fetched after sign-in (PreloadService); the user records later.
        waitFor("the preloaded session types", () -> {
            Realm realm = Realm.getDefaultInstance();
            boolean loaded = !realm.where(SessionType.class).findAll().isEmpty();
            realm.close();
            return loaded;
        });
        return feed;
    }

    /** Hosts the service so that binding to it hands over its binder, as Android does. */
    static <T extends Service> T host(Class<T> type) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, type);
        ServiceController<T> controller = Robolectric.buildService(type, intent).create();
        services.add(controller);
        IBinder binder = controller.get().onBind(intent);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, type), binder);
        return controller.get();
    }

    /** Leaves the app: screens close, services end, the process-wide device connector goes. */
    static void closeAll() throws Exception {
        for (int i = screens.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> screen = screens.get(i);
            if (!screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
        screens.clear();
        for (ServiceController<? extends Service> service : services) {
            service.destroy();
        }
        services.clear();
        idle();
        java.lang.reflect.Field instance = HwConnectorInstance.class.getDeclaredField("hwConnectorInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private static Activity open(ActivityController<? extends Activity> screen) {
        screens.add(screen);
        return screen.setup().get();
    }

    /** Opens the screens the app asked to start and returns the last one. */
    static Activity follow(Activity current) {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                continue;
            }
            try {
                current = open(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            idle();
        }
        startServices();
        return current;
    }

    /** Runs the services the app started; a hosted one is already running. */
    private static void startServices() {
        Intent service;
        while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            String name = service.getComponent().getClassName();
            if (services.stream().noneMatch(s -> s.get().getClass().getName().equals(name))) {
                try {
                    Robolectric.buildService(Class.forName(name).asSubclass(Service.class), service).create().startCommand(0, 1);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
            idle();
        }
    }

    static Activity waitForScreen(Activity current, Class<? extends Activity> screen) {
        Activity[] shown = {current};
        waitFor(screen.getSimpleName(), () -> screen.isInstance(shown[0] = follow(shown[0])));
        return shown[0];
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void waitFor(String what, BooleanSupplier condition) {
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

    static void waitForText(Activity activity, String text) {
        waitFor("\"" + text + "\" on " + activity.getClass().getSimpleName() + " " , () -> find(root(activity), text) != null);
    }

    static List<String> texts(Activity activity) {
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

    /** Taps the shown text as the user would (a list row is tapped as a row of its list). */
    static void tap(Activity activity, String text) {
        tapIn(root(activity), text, activity.getClass().getSimpleName());
    }

    static void tapIn(View root, String text, String where) {
        View view = find(root, text);
        if (view == null) {
            List<String> texts = new ArrayList<>();
            collect(root, texts);
            throw new AssertionError("no \"" + text + "\" on " + where + ": " + texts);
        }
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

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static View find(View view, String text) {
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
