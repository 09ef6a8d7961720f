// Part of the start command's host (see StartRunner). Not a test: StartRunner runs it through JUnit only because
// Robolectric boots its sandbox that way (the name matches none of Surefire's test patterns).
// Robolectric has already created the Application named in the manifest when run() begins. run() starts the
// manifest's launcher activity, then reads steps from standard input, one a line, until the input ends:
//   tap ID          tap a view, by id name (R.id.<name>) or by the text / hint / description it shows
//   type ID TEXT    put TEXT in a field, by id name, hint or text (a container such as a TextInputLayout also works);
//                   the tap on the field brings the keyboard up (see KeyboardShadow)
//   back            press the back key (while the keyboard is up, it takes the key and goes down)
//   screen          print the screen again
//   shot FILE.png   save a picture of the windows (relative to the directory ./start was started from)
//   js METHOD ARG.. call METHOD of the JavaScript bridge object the screen's web page has, with string arguments, numbers where it takes an int
//                   ("" for an empty one, "a b" for one with spaces), as the page's script would (see WebPages)
//   enter ID        the keyboard's action key on a field: its own IME action (search, go, send, next, done); done
//                   puts the keyboard down
//   restart         the user reopens the app: its activities end, the launcher activity starts again (same process)
//   pick FILE.png   the phone's gallery answers the open (or the next) picture picker with FILE.png (see Gallery)
//   provider cancel the next sign-in or authorize screen of a provider is cancelled (see Providers)
//   visit PATH [K=V..]  a visitor's request to the backend stand-in: GET, or a form POST with fields (see Visitor)
//   drag ID N       a finger's long press on the list row ID (or its drag handle), moved until the row is at position N
//                   (0: the first), then lifted: the list's own drag sorting takes it (see Drag)
//   region CC       the user sets the phone's region (its locale keeps its language, takes country CC); the app sees
//                   it as a device does, when it next asks (e.g. after restart)
// tap takes a view whose whole text is ID (a list scrolled to reach it) before one whose text holds ID, or a key of a
// keyboard the app draws itself (see Keys).
// tap sends a finger's down and up to the view (its click follows from them); a wheel picker's item is tapped, or the
// picker typed into, to turn it. type and enter take an id name, a hint or a text ("a b" quoted when it has spaces);
// ID#N is the Nth shown view of that id (rows that share an id and show no hint, e.g. et_link#2).
// After each step the app runs until it is quiet (main thread idle, no request or other work on a thread, up to 3 s of
// app time for delayed work and animations, 10 s of real time at most: a screen that never idles is printed as it is
// then) and the screen reached is printed, with the snackbars and toasts shown meanwhile, the files the app wrote in
// the phone's shared storage (see Storage) and the push registrations the backend stand-in received (see Push).
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h760dp-xhdpi", shadows = {PageShadow.class, KeyboardShadow.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartSession {

    private static final long QUIET_MS = 150;
    private static final long REAL_LIMIT_MS = 10_000;
    private static final long APP_TIME_MS = 3_000;
    /** A device's frame: the app's clock runs on by frames, 60 a second. */
    private static final long FRAME_MS = 16;

    private final PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
    private final Screen screen = new Screen();
    private final Storage storage = new Storage();
    private Activities activities;
    private ShadowLooper looper;

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        looper = shadowOf(Looper.getMainLooper());
        // Frames come at a device's pace, 60 a second of the app's clock, when the host lets that clock run (settle);
        // unpaused, Robolectric runs each frame at once and moves the clock itself, so an animation that never ends
        // (PurchaseActivity's strips) keeps the main looper busy for ever.
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(Duration.ofMillis(FRAME_MS));
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        activities = new Activities(app, out);
        Album.install();   // the phone's media store, which takes pictures as a device's does
        Browser.install();   // the phone's web browser

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) throw new IllegalStateException("the manifest names no MAIN/LAUNCHER activity");
        String token = Push.newToken(app);   // Play services' part at the app's first start
        if (token != null) out.println("(push: the device's token " + token + " is handed to the app's messaging service)");
        out.println("> start " + launch.getComponent().getShortClassName());
        step(() -> activities.launch(launch));

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            String text = line.trim();
            if (text.isEmpty() || text.startsWith("#")) continue;
            out.println("> " + text);
            String[] words = text.split("\\s+", 3);
            switch (words[0]) {
                case "tap":
                    if (words.length < 2) usage();
                    else step(() -> tap(text.substring(4).trim().replaceAll("^\"(.*)\"$", "$1")));   // "a b" as a b
                    break;
                case "type":
                    if (words.length < 2) usage();
                    else step(() -> type(text.substring(4).trim()));
                    break;
                case "back":
                    step(this::back);
                    break;
                case "screen":
                    step(() -> { });
                    break;
                case "shot":
                    if (words.length < 2) usage();
                    else step(() -> shot(text.substring(5).trim()));
                    break;
                case "js":
                    step(() -> WebPages.call(requireTop(), text.substring(2).trim(), out));
                    break;
                case "enter":
                    if (words.length < 2) usage();
                    else step(() -> enter(text.substring(5).trim()));
                    break;
                case "restart":
                    step(() -> activities.restart(launch));
                    break;
                case "pick":
                    if (words.length < 2) usage();
                    else step(() -> Gallery.pick(requireTop(), file(text.substring(4).trim()), out));
                    break;
                case "provider":
                    if (words.length < 2 || !words[1].equals("cancel")) usage();
                    else step(() -> Providers.cancelNext(out));
                    break;
                case "drag":
                    if (!text.matches("drag\\s+.+\\s+\\d+")) usage();
                    else step(() -> drag(text.substring(4).trim()));
                    break;
                case "region":
                    if (words.length < 2) usage();
                    else step(() -> region(words[1]));
                    break;
                case "visit":
                    if (words.length < 2) usage();
                    else step(() -> Visitor.visit(text.substring(5).trim(), out));
                    break;
                default:
                    usage();
            }
        }
        out.println("> end of input");
    }

    private void usage() {
        out.println("steps: tap ID | type ID TEXT | enter ID | back | screen | shot FILE.png | js METHOD ARG... | restart"
                + " | pick FILE.png | provider cancel | visit PATH [KEY=VALUE...] | region CC | drag ID N  (ID: an id name or a text shown; \"a b\" for one with spaces)");
    }

    private interface Action {
        void run() throws Throwable;
    }

    /** Runs one step, lets the app settle, prints the screen. A crash of the app is printed and the session goes on. */
    private void step(Action action) {
        try {
            action.run();
            settle();
            if (Gallery.answer(activities.top(), out) || activities.answerPicker()) settle();   // a picture waited for the picker that opened
            if (Providers.connect(activities.top(), out)) settle();   // a provider's page opened in a web view: its answer
            storage.printWritten(out);
            Push.printRegistrations(out);
        } catch (NoActivity e) {
            out.println("(" + e.getMessage() + ")");
        } catch (Throwable t) {
            crash(t);
            try {
                settle();
            } catch (Throwable again) {
                crash(again);
            }
        }
        try {
            screen.print(activities.top(), out);
        } catch (Throwable t) {
            out.println("(the screen could not be read: " + t + ")");
        }
        out.flush();
    }

    private void crash(Throwable t) {
        System.setProperty(StartRunner.CRASHED, "true");
        out.println("CRASH: " + t);
        StackTraceElement[] trace = t.getStackTrace();
        for (int i = 0; i < Math.min(8, trace.length); i++) out.println("    at " + trace[i]);
        for (Throwable c = t.getCause(); c != null && c != c.getCause(); c = c.getCause()) out.println("  caused by: " + c);
        t.printStackTrace(System.err);
    }

    // ---------------------------------------------------------------------------------------------------------------
    // Steps

    private void tap(String key) {
        if (key.length() > 1 && key.startsWith("\"") && key.endsWith("\"")) key = key.substring(1, key.length() - 1);   // "a b" quoted
        Activity top = requireTop();
        List<View> views = Screen.touchable(top);
        View v = Screen.find(views, key, false);
        android.widget.NumberPicker wheel = Screen.wheelWithItem(views, key);
        if (wheel != null && (v == null || v == wheel || v.getParent() == wheel)) {
            String problem = Screen.turn(wheel, key);   // an item of a wheel picker: the finger turns the wheel to it
            if (problem != null) out.println("(wheel " + Screen.describe(wheel) + ": " + problem + ")");
            return;
        }
        if (v == null && Keys.tap(views, key)) return;   // a key of a keyboard the app draws
        v = orFurther(top, v, key);
        if (v == null) return;
        String problem = Screen.tap(v, key);
        if (problem != null) out.println("(tap " + Screen.describe(v) + ": " + problem + ")");
    }

    /**
     * The view called key when the whole-text look-up found none (v null): a row further down a list, which the user
     * scrolls to; a whole text anywhere wins over a part of one. Null, said on the output, when nothing is called so.
     */
    private View orFurther(Activity top, View v, String key) {
        if (v == null) v = Screen.scrollToFind(top, key, false);
        if (v == null) v = Screen.find(Screen.touchable(top), key, true);
        if (v == null) v = Screen.scrollToFind(top, key, true);
        if (v == null) out.println("(nothing on the screen is called \"" + key + "\")");
        return v;
    }

    /** "drag ID N": the row ID (or its drag handle) moved to position N of its list by a finger (see Drag). */
    private void drag(String rest) {
        int space = rest.lastIndexOf(' ');
        String key = rest.substring(0, space).trim().replaceAll("^\"(.*)\"$", "$1");
        Activity top = requireTop();
        View v = orFurther(top, Screen.find(Screen.touchable(top), key, false), key);
        if (v == null) return;
        String problem = Drag.drag(v, Integer.parseInt(rest.substring(space + 1)));
        if (problem != null) out.println("(drag " + Screen.describe(v) + ": " + problem + ")");
    }

    /**
     * "type KEY TEXT": KEY is an id name, a hint or a text shown ("a b" quoted, or the longest run of words that names
     * a field by its hint, id or text exactly). A wheel picker is turned to the item TEXT.
     */
    private void type(String rest) {
        Activity top = requireTop();
        List<View> views = Screen.touchable(top);
        String key, text;
        List<String> words = WebPages.words(rest);
        if (rest.startsWith("\"")) {
            key = words.get(0);
            int close = rest.indexOf('"', 1);
            text = close < 0 ? "" : rest.substring(close + 1).trim();
        } else {
            key = words.get(0);
            String[] plain = rest.split("\\s+");
            for (int n = plain.length - 1; n > 1; n--) {
                String longer = String.join(" ", java.util.Arrays.asList(plain).subList(0, n));
                if (Screen.findExact(views, longer) != null) {
                    key = longer;
                    break;
                }
            }
            text = rest.substring(key.length()).trim();
        }
        View found = Screen.find(views, key);
        android.widget.NumberPicker wheel = Screen.wheel(found);
        if (wheel != null) {
            String problem = Screen.turn(wheel, text);
            if (problem != null) out.println("(wheel " + Screen.describe(wheel) + ": " + problem + ")");
            return;
        }
        EditText field = Screen.field(views, key);
        if (field == null) {
            out.println("(no field on the screen is called \"" + key + "\")");
            return;
        }
        if (!field.isEnabled()) {
            out.println("(field " + Screen.describe(field) + " is disabled)");
            return;
        }
        if (!field.isFocusable() || field.getInputType() == android.text.InputType.TYPE_NULL) {   // a keyboard can't reach it
            out.println("(field " + Screen.describe(field) + " takes no typing: " + (!field.isFocusable() ? "it is not focusable" : "it has no input type") + "; tap it)");
            return;
        }
        Screen.scrollTo(field);
        field.requestFocus();
        KeyboardShadow.show(field);   // the user's tap on the field brings the keyboard up
        field.setText(text);
        field.setSelection(field.getText().length());
    }

    /** "enter KEY": the keyboard's action key on a field: the field's own IME action (search, go, send, next, done). */
    private void enter(String key) {
        Activity top = requireTop();
        EditText field = Screen.field(Screen.touchable(top), key);
        if (field == null) {
            out.println("(no field on the screen is called \"" + key + "\")");
            return;
        }
        field.requestFocus();
        int action = field.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION;
        if (action == android.view.inputmethod.EditorInfo.IME_ACTION_UNSPECIFIED) {
            // as TextView tells the keyboard: "next" when a field follows, else "done"
            action = field.focusSearch(View.FOCUS_FORWARD) != null ? android.view.inputmethod.EditorInfo.IME_ACTION_NEXT
                    : android.view.inputmethod.EditorInfo.IME_ACTION_DONE;
        }
        Object typeOf = ReflectionHelpers.getField(field, "mEditor") == null ? null
                : ReflectionHelpers.getField(ReflectionHelpers.getField(field, "mEditor"), "mInputContentType");
        boolean appActs = typeOf != null && ReflectionHelpers.getField(typeOf, "onEditorActionListener") != null;
        field.onEditorAction(action);
        // Done puts the keyboard down, as TextView does when the app takes no action of its own
        if (action == android.view.inputmethod.EditorInfo.IME_ACTION_DONE && !appActs) KeyboardShadow.hide(field);
    }

    /** "region CC": the phone's region setting; the device's locale keeps its language and takes the country. */
    private void region(String country) {
        String language = java.util.Locale.getDefault().getLanguage();
        RuntimeEnvironment.setQualifiers("+" + language + "-r" + country.toUpperCase(java.util.Locale.ROOT));
        out.println("(the device's region is " + java.util.Locale.getDefault().getDisplayCountry(java.util.Locale.ENGLISH) + ")");
    }

    private File file(String name) {
        File file = new File(name);
        return file.isAbsolute() ? file : new File(System.getProperty("start.dir", "."), name);
    }

    private void back() {
        Activity top = requireTop();
        if (KeyboardShadow.isShown()) {   // the keyboard takes the back key and goes down
            KeyboardShadow.hide(top.getWindow().getDecorView());
            return;
        }
        List<Screen.Layer> layers = Screen.visibleLayers(top);
        View window = layers.get(layers.size() - 1).root.getRootView();
        long now = SystemClock.uptimeMillis();
        window.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
        window.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
    }

    private void shot(String name) throws Exception {
        File file = file(name);
        Screen.shot(requireTop(), file.getPath());
        out.println("(saved " + file + ")");
    }

    private Activity requireTop() {
        Activity top = activities.top();
        if (top == null) throw new NoActivity();
        return top;
    }

    /** A step that needs a screen when the app has closed (not a crash of the app). */
    private static final class NoActivity extends RuntimeException {
        NoActivity() {
            super("no activity is showing");
        }
    }

    // ---------------------------------------------------------------------------------------------------------------
    // Letting the app run

    /**
     * Runs the main thread until nothing is left to do now, carries out started and finished activities, waits for
     * work on other threads (requests to the backend stand-in) to come back, and lets delayed work run (the app's
     * java.util.Timer tasks too, on the same clock: {@link Timers}), up to
     * {@link #APP_TIME_MS} of app time. The wait is bounded as a user's look at a device is: a screen that animates
     * for ever (strips that scroll without end, so the main thread never idles) is printed after
     * {@link #APP_TIME_MS} of its own time, or {@link #REAL_LIMIT_MS} of real time, as it is then.
     */
    private void settle() throws InterruptedException {
        long deadline = System.currentTimeMillis() + REAL_LIMIT_MS;
        long appTime = APP_TIME_MS;
        while (System.currentTimeMillis() < deadline) {
            if (!runNow(deadline)) break;
            if (!waitQuiet(deadline)) continue;
            // the next delayed task, or the next frame (the paused choreographer draws it when the clock reaches its vsync)
            Duration next = looper.getNextScheduledTaskTime();
            long now = SystemClock.uptimeMillis();
            long vsync = org.robolectric.shadows.ShadowChoreographer.getNextVsyncTime();
            long wait = Long.MAX_VALUE;
            if (!next.isZero()) wait = Math.max(1, next.toMillis() - now);
            if (vsync > now) wait = Math.min(wait, vsync - now);
            wait = Math.min(wait, Math.max(1, Timers.next()));   // a java.util.Timer's task, on the same clock
            if (wait == Long.MAX_VALUE || wait > appTime || appTime <= 0) return;
            // the app's clock runs on, a frame's slice at a time, so that the real-time bound holds
            long slice = Math.min(appTime, Math.max(wait, 1_000));
            for (long passed = 0; passed < slice && System.currentTimeMillis() < deadline; passed += FRAME_MS) {
                looper.idleFor(Duration.ofMillis(Math.min(FRAME_MS, slice - passed)));
                Timers.advance(Math.min(FRAME_MS, slice - passed));
                screen.watch();
            }
            appTime -= slice;
        }
        String busy = busyThreads();
        if (!busy.isEmpty() || !looper.isIdle()) {
            System.err.println("start: still busy after " + REAL_LIMIT_MS / 1000 + " s (the screen is printed as it is): "
                    + (busy.isEmpty() ? "the main thread (an animation that does not end)" : busy));
        }
    }

    /** Runs what the main thread has to do now; false when the real-time deadline passed first. */
    private boolean runNow(long deadline) {
        do {
            screen.watch();
            if (activities.top() != null) KeyboardShadow.follow(Screen.windowsOf(activities.top()));
            looper.idle();
            if (System.currentTimeMillis() >= deadline) return false;
        } while (activities.update() || !looper.isIdle());
        return true;
    }

    /** True once the main thread and the other threads have stayed quiet for {@link #QUIET_MS}. */
    private boolean waitQuiet(long deadline) throws InterruptedException {
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            if (!looper.isIdle()) return false;
            if (!busyThreads().isEmpty()) quietSince = System.currentTimeMillis();
            else if (System.currentTimeMillis() - quietSince >= QUIET_MS) return true;
        }
        return false;
    }

    /**
     * Threads running, sleeping or waiting on the network (not those parked in a pool, or in a selector waiting for
     * connections).
     */
    private static String busyThreads() {
        StringBuilder busy = new StringBuilder();
        for (Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
            Thread t = e.getKey();
            StackTraceElement[] stack = e.getValue();
            if (t == Thread.currentThread() || stack.length == 0) continue;
            boolean sleeping = stack[0].getClassName().equals("java.lang.Thread") && stack[0].getMethodName().startsWith("sleep");
            if (t.getState() != Thread.State.RUNNABLE && !sleeping) continue;
            if (t.getThreadGroup() != null && "system".equals(t.getThreadGroup().getName())) continue;
            String top = stack[0].getClassName() + "." + stack[0].getMethodName();
            if (isWaitingForWork(stack, top)) continue;
            if (busy.length() > 0) busy.append(", ");
            busy.append(t.getName()).append(" (").append(top).append(')');
        }
        return busy.toString();
    }

    private static boolean isWaitingForWork(StackTraceElement[] stack, String top) {
        // selectors and server sockets wait for new connections: the backend stand-in, OkHttp's idle connections
        if (top.startsWith("sun.nio.ch.EPoll.wait") || top.contains("accept") || top.startsWith("sun.nio.ch.KQueue")) {
            return true;
        }
        for (StackTraceElement frame : stack) {
            String c = frame.getClassName();
            if (c.startsWith("sun.net.httpserver.") || c.equals("java.io.FileInputStream") && frame.getMethodName().startsWith("read")) {
                return true; // the stand-in's dispatcher, and this thread's kind of wait on standard input
            }
            if (c.equals("sun.net.www.http.KeepAliveCache")) return true;   // the JDK closing idle connections later
        }
        return false;
    }
}
