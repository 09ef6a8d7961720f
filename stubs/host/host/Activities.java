// Part of the start command's host (see StartRunner): the activity stack a device's activity manager keeps. Robolectric
// records the intents the app starts and the activities that finish; this class carries them out with Robolectric's
// ActivityController (launch, pause/stop/restart, results back to the caller, destroy).
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

public final class Activities {

    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Activity activity;
        /** The activity that asked for a result, and the request code (-1: none). */
        final Entry caller;
        final int requestCode;
        /** Resumed, paused (another activity is coming up) or stopped (covered). */
        char state;

        Entry(ActivityController<? extends Activity> controller, Entry caller, int requestCode) {
            this.controller = controller;
            this.activity = controller.get();
            this.caller = caller;
            this.requestCode = requestCode;
        }
    }

    private static final char RESUMED = 'R', PAUSED = 'P', STOPPED = 'S';

    private final Application app;
    private final PrintStream out;
    private final List<Entry> stack = new ArrayList<>();
    /** The phone's picker (gallery, files) left open for the activity that asked, until "pick" answers it. */
    private Entry pickerCaller;
    private int pickerRequest;

    Activities(Application app, PrintStream out) {
        this.app = app;
        this.out = out;
    }

    Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).activity;
    }

    /** Starts the activity of the launcher intent, as a device's launcher does. */
    void launch(Intent intent) {
        start(intent, -1);
    }

    /**
     * A user reopening the app in the same process: the app's activities end (top first, as the task is cleared) and
     * the launcher activity starts again.
     */
    void restart(Intent launch) {
        update();
        while (!stack.isEmpty()) {
            Entry top = stack.get(stack.size() - 1);
            top.activity.finish();
            finish(top, false);
        }
        start(new Intent(launch), -1);
    }

    /**
     * Carries out what the app asked for since the last call: activities it started and activities that finished.
     * Returns true when something changed.
     */
    boolean update() {
        boolean changed = false;
        ShadowActivity.IntentForResult next;
        while ((next = shadowOf(app).getNextStartedActivityForResult()) != null) {
            start(next.intent, next.requestCode);
            changed = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (i < stack.size() && stack.get(i).activity.isFinishing()) {
                finish(stack.get(i), true);
                changed = true;
            }
        }
        return changed;
    }

    private void start(Intent intent, int requestCode) {
        ComponentName component = intent.getComponent();
        PackageManager pm = app.getPackageManager();
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            // the system's permission dialog: the user taps Allow, and the activity that asked hears it as from the system
            String[] names = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            shadowOf(app).grantPermissions(names);
            out.println("(permission " + String.join(", ", names) + ": Allow)");
            if (stack.isEmpty()) return;
            Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[names.length]);   // all granted
            shadowOf(stack.get(stack.size() - 1).activity).internalCallDispatchActivityResult(
                    "@android:requestPermissions:", requestCode, Activity.RESULT_OK, answer);
            return;
        }
        Providers.Result signIn = Providers.signIn(intent, out);   // a provider's sign-in screen: the host answers in its place
        if (signIn != null) {
            answer(requestCode, signIn.code, signIn.data);
            return;
        }
        Intent back = Providers.authorize(intent, out);   // a provider's authorize page: its redirect back into the app
        if (back != null) {
            if (back.getData() != null) start(back, -1);
            return;
        }
        if (component == null) {
            ResolveInfo info = pm.resolveActivity(intent, 0);
            if (info == null || info.activityInfo == null || !app.getPackageName().equals(info.activityInfo.packageName)) {
                String action = String.valueOf(intent.getAction());
                boolean picker = action.equals(Intent.ACTION_PICK) || action.equals(Intent.ACTION_GET_CONTENT)
                        || action.equals(Intent.ACTION_OPEN_DOCUMENT);
                if (picker) {   // the phone's gallery or files app: it answers with the picture "pick" chose, now or later
                    pickerRequest = requestCode;
                    pickerCaller = stack.isEmpty() ? null : stack.get(stack.size() - 1);
                    if (!answerPicker()) out.println("(" + action.substring(action.lastIndexOf('.') + 1) + ": the phone's picker is open; pick answers it)");
                    return;
                }
                String opener = info == null || info.activityInfo == null ? "" : ", opened by " + info.activityInfo.packageName;   // e.g. the phone's browser (Browser)
                out.println("(intent for outside the app: " + intent.toUri(0) + opener + ")");
                return;
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(component.getClassName(), false, app.getClassLoader()).asSubclass(Activity.class);
        } catch (ClassNotFoundException | ClassCastException e) {
            out.println("(no such activity: " + component.getClassName() + ")");
            return;
        }
        int launchMode = ActivityInfo.LAUNCH_MULTIPLE;
        try {
            launchMode = pm.getActivityInfo(component, 0).launchMode;
        } catch (PackageManager.NameNotFoundException ignored) {
            // an activity of a library, not in the app's manifest: standard launch mode
        }
        int flags = intent.getFlags();
        Entry caller = stack.isEmpty() ? null : stack.get(stack.size() - 1);

        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
            while (!stack.isEmpty()) {
                stack.get(stack.size() - 1).activity.finish();
                finish(stack.get(stack.size() - 1), false);
            }
            caller = null;
        } else {
            Entry existing = null;
            for (Entry e : stack) {
                if (e.activity.getClass() == type) existing = e;
            }
            boolean clearTop = (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                    || launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE;
            boolean singleTop = (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 || launchMode != ActivityInfo.LAUNCH_MULTIPLE;
            if (existing != null && clearTop) {
                while (stack.get(stack.size() - 1) != existing) {
                    Entry above = stack.get(stack.size() - 1);
                    above.activity.finish();
                    finish(above, false);
                }
                if (singleTop) {
                    deliverNewIntent(existing, intent);
                    return;
                }
                existing.activity.finish();
                finish(existing, false);
                caller = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            } else if (existing != null && singleTop && existing == caller) {
                deliverNewIntent(existing, intent);
                return;
            }
        }

        if (caller != null && caller.state == RESUMED) {
            caller.controller.pause();
            caller.state = PAUSED;
        }
        Entry entry = new Entry(Robolectric.buildActivity(type, parcelled(intent)), requestCode >= 0 ? caller : null, requestCode);
        stack.add(entry);
        setUp(entry.controller);
        entry.state = RESUMED;
        if (caller != null && stack.contains(caller)) {
            if (caller.activity.isFinishing()) {
                finish(caller, false);
            } else if (caller.state == PAUSED) {
                caller.controller.saveInstanceState(new Bundle()).stop();
                caller.state = STOPPED;
            }
        }
    }

    /**
     * Sets an activity up as a device's activity manager does (created, started, resumed, its window added), with its
     * window's first frame laid out and drawn at once, before the main thread takes up anything else: on a device a
     * request's answer from the network never comes before that frame, while the stand-in on loopback answers at once.
     */
    public static <T extends Activity> ActivityController<T> setUp(ActivityController<T> controller) {
        T activity = controller.create().start().postCreate(null).resume().get();
        activity.getWindow().getAttributes().type = android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
        org.robolectric.util.ReflectionHelpers.setField(Activity.class, activity, "mDecor", activity.getWindow().getDecorView());
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(Activity.class, activity, "makeVisible");
        android.view.ViewParent root = activity.getWindow().getDecorView().getParent();   // the window's ViewRootImpl
        if (root instanceof android.view.ViewRootImpl) org.robolectric.util.ReflectionHelpers.callInstanceMethod(root, "doTraversal");   // the first frame
        return controller.visible().topActivityResumed(true);
    }

    /** Answers the phone's picker left open with the picture "pick" chose; false when none is open or none waits. */
    boolean answerPicker() {
        if (pickerCaller == null || stack.isEmpty() || stack.get(stack.size() - 1) != pickerCaller) return false;
        java.io.File picked = Gallery.take();
        if (picked == null) return false;
        pickerCaller = null;
        out.println("(picker: picked " + picked.getName() + ")");
        answer(pickerRequest, Activity.RESULT_OK, new Intent().setData(Documents.uri(picked))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        return true;
    }

    /** Hands a result to the top activity, which asked for it with {@code requestCode}, as another app's screen returns it. */
    private void answer(int requestCode, int resultCode, Intent data) {
        if (stack.isEmpty() || requestCode < 0) return;
        shadowOf(stack.get(stack.size() - 1).activity).internalCallDispatchActivityResult(null, requestCode, resultCode, data);
    }

    /**
     * A copy of an intent made through a Parcel, as a device's activity manager hands each screen its own (the objects
     * in its extras are new ones, read back with the app's class loader); null stays null.
     */
    public static Intent parcelled(Intent intent) {
        if (intent == null) return null;
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Intent copy = Intent.CREATOR.createFromParcel(parcel);
            copy.setExtrasClassLoader(Activities.class.getClassLoader());
            return copy;
        } finally {
            parcel.recycle();
        }
    }

    private void deliverNewIntent(Entry entry, Intent intent) {
        if (entry.state == RESUMED) entry.controller.pause();
        else if (entry.state == STOPPED) entry.controller.restart();
        entry.controller.newIntent(parcelled(intent));
        entry.controller.resume().topActivityResumed(true);
        entry.state = RESUMED;
    }

    /**
     * Destroys a finishing activity. When it was on top and {@code reveal}, the one below comes back (with the result,
     * if it asked for one).
     */
    private void finish(Entry entry, boolean reveal) {
        boolean wasTop = !stack.isEmpty() && stack.get(stack.size() - 1) == entry;
        if (entry.state == RESUMED) entry.controller.pause();
        stack.remove(entry);
        if (reveal && wasTop && !stack.isEmpty()) {
            Entry below = stack.get(stack.size() - 1);
            if (!below.activity.isFinishing()) {
                if (below.state == STOPPED) below.controller.restart();
                if (entry.caller == below && entry.requestCode >= 0) {
                    ShadowActivity result = shadowOf(entry.activity);
                    shadowOf(below.activity).internalCallDispatchActivityResult(
                            null, entry.requestCode, result.getResultCode(), parcelled(result.getResultIntent()));
                }
                below.controller.resume().topActivityResumed(true);
                below.state = RESUMED;
            }
        }
        if (entry.state != STOPPED) entry.controller.stop();
        entry.controller.destroy();
    }
}
