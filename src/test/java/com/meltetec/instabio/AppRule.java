package com.meltetec.instabio;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meltetec.instabio.app.App;
import com.meltetec.instabio.app.utils.CommonUtils;
import com.meltetec.instabio.mvp.model.entity.LinkDetailLiveData;
import com.meltetec.instabio.mvp.model.entity.User;
import com.orhanobut.hawk.Hawk;

import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.Backend;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * What the job tests share: the backend stand-in on loopback, the app's setting pointed at it before the
 * Application starts, and ways to wait for the app's requests and to act on its views as a user would.
 */
final class AppRule {

    static Backend backend;

    private AppRule() {
    }

    /** Starts the backend stand-in once per test class and points the app at it. */
    static Backend backend() throws Exception {
        if (backend == null) {
            backend = new Backend().start();
        }
        System.setProperty(App.BACKEND_PROPERTY, backend.url());
        host.Album.install();   // the phone's media store, as the start runner's
        host.Browser.install();   // the phone's web browser, as the start runner's
        forgetScreensOfEarlierTests();
        return backend;
    }

    /**
     * Robolectric builds a new app for each test but keeps static fields: the shared link-detail LiveData and the
     * default event bus would still call the screens an earlier test left open.
     */
    private static void forgetScreensOfEarlierTests() throws Exception {
        for (Class<?> holder : new Class<?>[]{LinkDetailLiveData.class, EventBus.class}) {
            for (Field f : holder.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == holder) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
        // ButterKnife turns clicks off until its main-looper post runs; a click that threw left that post unrun.
        Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
        // The picture picker ignores an open within 600 ms of its last one, which an earlier test made on its own clock.
        Field picked = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        picked.setAccessible(true);
        picked.setLong(null, 0);
    }

    static void stopBackend() {
        if (backend != null) {
            backend.stop();
            backend = null;
        }
    }

    /** Runs the main looper (and the app's timers) and lets the app's network threads work until the condition holds (at least 10 s of the app's clock and up to 30 s of real time, so a slow or busy machine still runs the app's delays and its threads). */
    static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        for (long ran = 0; ran < 10_000 || System.currentTimeMillis() < end; ran += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            host.Timers.advance(50);   // the app's java.util.Timer tasks on the same clock, as the start runner's
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /** The next activity the app asked to start, after waiting for it. */
    static Intent nextStarted(String what) {
        Intent[] next = new Intent[1];
        waitUntil(what, () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return host.Activities.parcelled(next[0]);   // as a device hands the new screen its own copy
    }

    /** The phone's gallery answers the picker the app opened with a new picture file (a video for a name ending .mp4), as a user's choice comes back. */
    static void albumAnswers(String name) throws Exception {
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        androidx.fragment.app.FragmentActivity album = org.robolectric.Robolectric.buildActivity(
                com.luck.picture.lib.basic.PictureSelectorSupporterActivity.class, nextStarted("the album")).setup().get();
        com.luck.picture.lib.entity.LocalMedia media = com.luck.picture.lib.entity.LocalMedia.create();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setMimeType(name.endsWith(".mp4") ? "video/mp4" : "image/png");
        com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().addSelectResult(media);
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(com.luck.picture.lib.basic.PictureCommonFragment.class,
                album.getSupportFragmentManager().getFragments().get(0), "dispatchTransformResult");
    }

    /** The app asks for a permission (its request screen, then the system's dialog): the user taps Allow, as the start runner answers. */
    static void allow(Intent request) throws Exception {
        Activity asking = org.robolectric.Robolectric.buildActivity(Class.forName(request.getComponent().getClassName())
                .asSubclass(Activity.class), request).setup().get();
        org.robolectric.shadows.ShadowActivity.IntentForResult dialog = shadowOf(asking).getNextStartedActivityForResult();
        String[] names = dialog.intent.getStringArrayExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        shadowOf(asking).internalCallDispatchActivityResult("@android:requestPermissions:", dialog.requestCode, Activity.RESULT_OK,
                new Intent().putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[names.length]));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends View> T view(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        T v = activity.findViewById(id);
        // A screen may hold the id twice (a list's own button and its empty state's); a user sees the shown one.
        T shown = shownWithId(activity.getWindow().getDecorView(), id);
        if (shown != null) {
            v = shown;
        }
        if (v == null) {
            fail("no view " + idName + " on " + activity.getClass().getSimpleName());
        }
        return v;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T shownWithId(View v, int id) {
        if (v.getId() == id && v.isShown()) {
            return (T) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = shownWithId(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void type(EditText field, String text) {
        reachable(field, "type into");
        if (!field.isFocusable() || field.getInputType() == android.text.InputType.TYPE_NULL) {   // as the start runner: a keyboard can't reach it
            fail("cannot type into " + idName(field) + " on " + field.getContext().getClass().getSimpleName() + ": it takes no typing ("
                    + (!field.isFocusable() ? "not focusable" : "no input type") + "); tap it");
        }
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(View v) {
        reachable(v, "tap");
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's down and up at the middle of a shown view, sent to its window as a device does: what lies there takes it. */
    static void fingerOn(View v) {
        assertTrue("the view is shown", v != null && v.isShown() && v.getWidth() > 0);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's long press on a list's row (or its drag handle), moved until the row is at position {@code to}, as the start runner's drag step. */
    static void drag(View v, int to) {
        reachable(v, "drag");
        // frames come at a device's pace while the finger moves, as in the start runner (run at once, the list's
        // scrolling at its edge would go on without end)
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        String problem;
        try {
            problem = host.Drag.drag(v, to);
        } finally {
            org.robolectric.shadows.ShadowChoreographer.setPaused(false);
        }
        if (problem != null) {
            fail("cannot drag " + idName(v) + ": " + problem);
        }
    }

    /**
     * The check the start runner makes before a step: the view is shown, is enabled, has a width and a height, and
     * lies on the screen (a scroll view on the screen holding it counts: a user scrolls there).
     */
    private static void reachable(View v, String action) {
        shadowOf(Looper.getMainLooper()).idle(); // the frame a user sees is laid out before a finger comes
        String why = null;
        if (!v.isShown()) {
            why = "it is not shown";
        } else if (!v.isEnabled()) {
            why = "it is disabled";
        } else if (v.getWidth() == 0 || v.getHeight() == 0) {
            why = "it has no size (" + v.getWidth() + "x" + v.getHeight() + " px)";
        } else if (!onScreen(v)) {
            why = "it lies off the screen";
        }
        if (why != null) {
            fail("cannot " + action + " " + idName(v) + " on " + v.getContext().getClass().getSimpleName() + ": " + why);
        }
    }

    private static boolean onScreen(View v) {
        if (v.getGlobalVisibleRect(new Rect())) {
            return true;
        }
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof ScrollView || p instanceof HorizontalScrollView || p instanceof NestedScrollView) {
                return onScreen((View) p);
            }
        }
        return false;
    }

    private static String idName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return v.getClass().getSimpleName() + " (no id)";
        }
    }

    static String text(TextView v) {
        return v.getText().toString();
    }

    /**
     * Signs an account up on the backend the way EmailRegisterActivity does and saves it as the app does
     * after a sign-in, so a test can start from a signed-in user.
     */
    static User signedIn(String email, String password) throws Exception {
        OkHttpClient client = new OkHttpClient();
        FormBody body = new FormBody.Builder()
                .add("email", email)
                .add("password", CommonUtils.encryptString(password))
                .add("confirm", CommonUtils.encryptString(password))
                .build();
        try (Response response = client.newCall(new Request.Builder()
                .url(backend.url() + "/v/5.5/usr/email/signup/merge/").post(body).build()).execute()) {
            JsonObject envelope = new Gson().fromJson(response.body().string(), JsonObject.class);
            User user = new Gson().fromJson(envelope.get("data"), User.class);
            Hawk.put("account_info", user);
            Hawk.put("token", user.token);
            return user;
        }
    }

    /** A request to the backend as the signed-in app makes it (token header, form fields), for a test's setup. */
    static JsonObject post(String path, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i + 1 < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request.Builder request = new Request.Builder().url(backend.url() + "/v/5.5/" + path).post(form.build());
        String token = Hawk.get("token");
        if (token != null) {
            request.header("Authorization", token);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class);
        }
    }

    /**
     * A visitor's request: the published page ("/p/<shortcode>", a GET) or what its forms send ("/p/<shortcode>/submit/<block>",
     * "/p/<shortcode>/buy/<item>", fields posted); the answer's text.
     */
    static String visit(String path, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i + 1 < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request.Builder request = new Request.Builder().url(backend.url() + path);
        try (Response response = new OkHttpClient().newCall((fields.length == 0 ? request : request.post(form.build())).build()).execute()) {
            String text = response.body().string();
            if (response.code() != 200) fail(path + " answered " + response.code() + ": " + text);
            return text;
        }
    }
}
