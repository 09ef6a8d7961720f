// Part of the start command's host (see StartRunner): what a user sees and touches. Reads the windows the app shows
// (the top activity's window, dialogs, bottom sheets, popup windows, popups laid over the content, toasts) from the
// framework under Robolectric, prints them, finds views by id name or text, and draws the windows into a PNG.
package host;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

final class Screen {

    /** A window of the top activity (or a layer laid over its content), top last. */
    static final class Layer {
        final View root;
        final String name;   // null for the activity's own window
        /** Covers what is below: a dialog window, or a popup filling the window. */
        final boolean modal;

        Layer(View root, String name, boolean modal) {
            this.root = root;
            this.name = name;
            this.modal = modal;
        }
    }

    private int toastsSeen;

    // ---------------------------------------------------------------------------------------------------------------
    // Windows

    static List<View> windowViews() {
        Object global = ReflectionHelpers.callStaticMethod(
                ReflectionHelpers.loadClass(Screen.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        List<View> views = ReflectionHelpers.getField(global, "mViews");
        return new ArrayList<>(views);
    }

    static WindowManager.LayoutParams params(View window) {
        ViewGroup.LayoutParams lp = window.getLayoutParams();
        return lp instanceof WindowManager.LayoutParams ? (WindowManager.LayoutParams) lp : null;
    }

    static boolean isToastWindow(View window) {
        WindowManager.LayoutParams lp = params(window);
        return lp != null && (lp.type == WindowManager.LayoutParams.TYPE_TOAST
                || (lp.flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0);
    }

    static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The windows the top activity shows, bottom first: its own, then dialogs and popups; toasts left out. */
    static List<View> windowsOf(Activity activity) {
        List<View> out = new ArrayList<>();
        View decor = activity.getWindow().peekDecorView();
        boolean afterDecor = false;
        for (View w : windowViews()) {
            if (w == decor) {
                afterDecor = true;
            } else {
                Activity owner = activityOf(w.getContext());
                if (owner != activity && !(owner == null && afterDecor)) continue;
            }
            if (w.getVisibility() != View.VISIBLE || !w.isAttachedToWindow() || isToastWindow(w)) continue;
            out.add(w);
        }
        if (decor != null && !out.contains(decor)) out.add(0, decor);
        return out;
    }

    /** The layers of the screen, bottom first: windows, and popups laid over the content of a window. */
    static List<Layer> layers(Activity activity) {
        List<Layer> layers = new ArrayList<>();
        View decor = activity.getWindow().peekDecorView();
        for (View w : windowsOf(activity)) {
            boolean own = w == decor;
            View body = w;
            List<View> overlays = new ArrayList<>();
            // popups added to the decor view or to the content frame, over the content
            if (w instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) w;
                View content = w.findViewById(android.R.id.content);
                collectOverlays(g, content, overlays);
                if (content instanceof ViewGroup && content != g) collectOverlays((ViewGroup) content, null, overlays);
            }
            layers.add(new Layer(body, own ? null : windowName(w), !own));
            for (View o : overlays) {
                boolean full = o.getWidth() >= w.getWidth() && o.getHeight() >= w.getHeight() && w.getWidth() > 0;
                layers.add(new Layer(o, className(o), full));
            }
        }
        return layers;
    }

    /** Children of {@code g} after its first that are shown and are not the system bars or the branch holding {@code content}. */
    private static void collectOverlays(ViewGroup g, View content, List<View> out) {
        for (int i = 1; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            if (c.getVisibility() != View.VISIBLE || isSystemBar(c)) continue;
            if (content != null && (c == content || isAncestor(c, content))) continue;
            out.add(c);
        }
    }

    private static boolean isSystemBar(View v) {
        return v.getId() == android.R.id.statusBarBackground || v.getId() == android.R.id.navigationBarBackground;
    }

    private static boolean isAncestor(View ancestor, View v) {
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p == ancestor) return true;
        }
        return false;
    }

    /** "BottomSheetDialog", "PopupWindow(ListView)", ...: the dialog (the window's callback) or the popup's content. */
    static String windowName(View window) {
        Object w = fieldOrNull(window, "mWindow");
        if (w instanceof Window) {
            Object callback = ((Window) w).getCallback();
            for (int i = 0; i < 5 && callback != null; i++) {
                Object wrapped = null;
                try {
                    wrapped = callback.getClass().getMethod("getWrapped").invoke(callback);
                } catch (ReflectiveOperationException ignored) {
                    // not a callback wrapper
                }
                if (wrapped == null) break;
                callback = wrapped;
            }
            if (callback != null) return className(callback);
        }
        if (window.getClass().getName().startsWith("android.widget.PopupWindow")) {
            View content = window;
            while (content instanceof ViewGroup && ((ViewGroup) content).getChildCount() == 1
                    && content.getClass().getName().startsWith("android.widget.PopupWindow")) {
                content = ((ViewGroup) content).getChildAt(0);
            }
            return "PopupWindow(" + className(content) + ")";
        }
        return className(window);
    }

    private static Object fieldOrNull(Object o, String name) {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (ReflectiveOperationException | RuntimeException e) {
                return null;
            }
        }
        return null;
    }

    static String className(Object o) {
        Class<?> c = o.getClass();
        while (c.getSimpleName().isEmpty() && c.getSuperclass() != null) c = c.getSuperclass(); // anonymous classes
        return c.getSimpleName();
    }

    /** The layers a user sees and touches: the top modal layer and what lies over it. */
    static List<Layer> visibleLayers(Activity activity) {
        List<Layer> all = layers(activity);
        int from = 0;
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).modal) {
                from = i;
                break;
            }
        }
        return all.subList(from, all.size());
    }

    // ---------------------------------------------------------------------------------------------------------------
    // Printing

    void print(Activity activity, java.io.PrintStream out) {
        if (activity == null) {
            out.println("(no activity: the app has closed)");
            printToasts(out);
            return;
        }
        out.println("activity: " + className(activity));
        List<String> fragments = new ArrayList<>();
        if (activity instanceof FragmentActivity) {
            visibleFragments(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), "", fragments);
        }
        if (!fragments.isEmpty()) out.println("fragment: " + String.join(", ", fragments));
        List<Layer> layers = visibleLayers(activity);
        for (int i = layers.size() - 1; i >= 0; i--) {
            Layer layer = layers.get(i);
            if (layer.name != null) out.println("popup: " + layer.name);
        }
        WebPages.print(activity, out);
        printToasts(out);
        for (int i = layers.size() - 1; i >= 0; i--) {
            Layer layer = layers.get(i);
            List<View> shown = new ArrayList<>();
            collect(layer.root, shown, layers, i);
            if (layers.size() > 1) out.println(layer.name != null ? "  -- " + layer.name : "  -- " + className(activity));
            for (View v : shown) out.println("  " + describe(v));
        }
    }

    // ---------------------------------------------------------------------------------------------------------------
    // Snackbars: shown for a second or two, then gone before the screen is printed; each is caught when it is laid out

    private final java.util.Set<View> watched = java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());
    private final java.util.Set<View> snackbarsSeen = java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());
    private final List<String> snackbars = new ArrayList<>();

    /** Watches every window for snackbars (a layout listener on each new window), and looks at them now. */
    void watch() {
        for (View w : windowViews()) {
            if (watched.add(w)) w.getViewTreeObserver().addOnGlobalLayoutListener(() -> catchSnackbars(w));
            catchSnackbars(w);
        }
    }

    private void catchSnackbars(View window) {
        List<View> all = new ArrayList<>();
        collectAll(window, all);
        for (View v : all) {
            if (!v.getClass().getName().endsWith("SnackbarLayout") || !(v instanceof ViewGroup) || !snackbarsSeen.add(v)) continue;
            List<View> inside = new ArrayList<>();
            collectAll(v, inside);
            StringBuilder text = new StringBuilder();
            for (View c : inside) {
                if (!(c instanceof TextView) || ((TextView) c).getText().length() == 0 || c.getVisibility() != View.VISIBLE) continue;
                if (text.length() > 0) text.append(' ');
                text.append(c instanceof Button ? "[" + ((TextView) c).getText() + "]" : ((TextView) c).getText());
            }
            if (text.length() > 0) snackbars.add(text.toString());
            else snackbarsSeen.remove(v);   // its text is not set yet: looked at again at the next layout
        }
    }

    private void printToasts(java.io.PrintStream out) {
        watch();
        for (String s : snackbars) out.println("snackbar: " + quote(s));
        snackbars.clear();
        List<Toast> toasts = org.robolectric.Shadows.shadowOf(
                (android.app.Application) org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts();
        for (int i = toastsSeen; i < toasts.size(); i++) {
            out.println("toast: " + quote(toastText(toasts.get(i))));
        }
        toastsSeen = toasts.size();
    }

    private static String toastText(Toast toast) {
        String text = null;
        try {
            text = ReflectionHelpers.getField(org.robolectric.shadow.api.Shadow.extract(toast), "text");
        } catch (RuntimeException ignored) {
            // the shadow keeps no text under that name
        }
        if ((text == null || text.isEmpty()) && toast.getView() != null) {
            List<View> views = new ArrayList<>();
            collectAll(toast.getView(), views);
            StringBuilder sb = new StringBuilder();
            for (View v : views) {
                if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                    if (sb.length() > 0) sb.append(' ');
                    sb.append(((TextView) v).getText());
                }
            }
            text = sb.toString();
        }
        if ((text == null || text.isEmpty()) && toast == ShadowToast.getLatestToast()) text = ShadowToast.getTextOfLatestToast();
        return text == null ? "" : text;
    }

    private static void visibleFragments(List<Fragment> fragments, String prefix, List<String> out) {
        for (Fragment f : fragments) {
            if (!f.isAdded() || f.isHidden() || !f.isResumed() || !f.getUserVisibleHint()) continue;
            View v = f.getView();
            if (!(f instanceof androidx.fragment.app.DialogFragment) && (v == null || !v.isShown() || !onScreen(v))) continue;
            String name = prefix + className(f);
            List<String> children = new ArrayList<>();
            visibleFragments(f.getChildFragmentManager().getFragments(), name + " > ", children);
            if (children.isEmpty()) out.add(name);
            else out.addAll(children);
        }
    }

    /** Views shown in {@code root}, in drawing order; a view hidden under a popup of a higher layer is kept (they overlap only in part). */
    private static void collect(View root, List<View> out, List<Layer> layers, int index) {
        if (!root.isShown() || !onScreen(root)) return;
        for (int j = index + 1; j < layers.size(); j++) {
            if (layers.get(j).root == root) return; // printed as its own layer
        }
        if (worthShowing(root)) out.add(root);
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out, layers, index);
        }
    }

    static void collectAll(View root, List<View> out) {
        out.add(root);
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) collectAll(g.getChildAt(i), out);
        }
    }

    /**
     * False when layout has run and the view lies outside its window (for example a ViewPager page off screen), unless
     * a scroll view on the screen holds it: a user scrolls there.
     */
    static boolean onScreen(View v) {
        View root = v.getRootView();
        if (root.getWidth() == 0 || root.getHeight() == 0) return true; // not laid out: cannot tell
        if (v.getGlobalVisibleRect(new Rect())) return true;
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof ScrollView || p instanceof HorizontalScrollView || p instanceof NestedScrollView) {
                return onScreen((View) p);
            }
        }
        return false;
    }

    /** Scrolls the scroll views holding {@code v} until it shows, as a user would before touching it. */
    static void scrollTo(View v) {
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
    }

    private static boolean worthShowing(View v) {
        if (v instanceof EditText || v instanceof android.inputmethodservice.KeyboardView) return true;
        if (v instanceof TextView) return ((TextView) v).getText().length() > 0 || v.getId() != View.NO_ID && v.isClickable();
        boolean tappable = v.isClickable() || v.getParent() instanceof AdapterView;
        if (!tappable && v.getId() != View.NO_ID && !(v instanceof ViewGroup)) {   // a picture in a row with no name: tapped through it
            for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
                if (((View) p).isClickable()) return ((View) p).getId() == View.NO_ID && ((View) p).getContentDescription() == null;
            }
        }
        return tappable && (v.getId() != View.NO_ID || v.getContentDescription() != null);
    }

    static String idName(View v) {
        int id = v.getId();
        if (id == View.NO_ID || (id >>> 24) == 0) return null;
        try {
            return v.getResources().getResourceEntryName(id);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    static String describe(View v) {
        StringBuilder sb = new StringBuilder();
        String id = idName(v);
        if (id != null) sb.append('#').append(id).append(' ');
        sb.append(viewName(v));
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            sb.append(' ').append(quote(t.getText()));
            if (v instanceof EditText && t.getHint() != null && t.getText().length() == 0) {
                sb.append(" hint ").append(quote(t.getHint()));
            }
            if (t.getError() != null) sb.append(" error ").append(quote(t.getError()));
        }
        if (v.getContentDescription() != null && !(v instanceof TextView)) sb.append(' ').append(quote(v.getContentDescription()));
        if (v instanceof android.inputmethodservice.KeyboardView) sb.append(' ').append(Keys.labels((android.inputmethodservice.KeyboardView) v));   // keys it draws (see Keys)
        if (v instanceof Checkable && (v instanceof CompoundButton || !(v instanceof Button) || isCheckable(v))) {
            sb.append(((Checkable) v).isChecked() ? " [on]" : " [off]");
        }
        if (v.isSelected() && !(v instanceof TextView)) sb.append(" [selected]");   // a switch or tile drawn by its state
        if (!v.isEnabled()) sb.append(" (disabled)");
        return sb.toString();
    }

    /** A MaterialButton is Checkable but only toggles when made checkable. */
    private static boolean isCheckable(View v) {
        try {
            return Boolean.TRUE.equals(v.getClass().getMethod("isCheckable").invoke(v));
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    /** The widget's own name; AppCompat's and Material's stand-ins for framework widgets read as the framework's. */
    static String viewName(View v) {
        String name = className(v);
        String pkg = v.getClass().getName();
        if (pkg.startsWith("androidx.appcompat.widget.") || pkg.startsWith("com.google.android.material.")) {
            if (name.startsWith("AppCompat")) return name.substring("AppCompat".length());
            if (name.startsWith("Material")) return name.substring("Material".length());
        }
        return name;
    }

    static String quote(CharSequence text) {
        String s = String.valueOf(text).replace("\n", "\\n");
        if (s.length() > 120) s = s.substring(0, 117) + "...";
        return "\"" + s + "\"";
    }

    // ---------------------------------------------------------------------------------------------------------------
    // Finding and touching

    /** Views the user can touch now: those of the visible layers, top layer first. */
    static List<View> touchable(Activity activity) {
        List<Layer> layers = visibleLayers(activity);
        List<View> out = new ArrayList<>();
        for (int i = layers.size() - 1; i >= 0; i--) {
            List<View> views = new ArrayList<>();
            collectShown(layers.get(i).root, views, layers, i);
            out.addAll(views);
        }
        return out;
    }

    private static void collectShown(View root, List<View> out, List<Layer> layers, int index) {
        if (!root.isShown() || !onScreen(root)) return;
        for (int j = index + 1; j < layers.size(); j++) {
            if (layers.get(j).root == root) return;
        }
        out.add(root);
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) collectShown(g.getChildAt(i), out, layers, index);
        }
    }

    /**
     * Flicks the lists on the screen on, half a list at a time, until {@code key} shows (its whole text, or a part of
     * it when {@code partial}), as a user scrolls to a row; a list that has no such row is flicked back.
     */
    static View scrollToFind(Activity activity, String key, boolean partial) {
        for (View l : touchable(activity)) {
            if (!(l instanceof androidx.recyclerview.widget.RecyclerView)) continue;
            int dx = 0, dy = 0;
            for (int i = 0; i < 40 && (l.canScrollVertically(1) || l.canScrollHorizontally(1)); i++) {
                int x = l.canScrollVertically(1) ? 0 : l.getWidth() / 2, y = l.canScrollVertically(1) ? l.getHeight() / 2 : 0;
                l.scrollBy(x, y);
                dx += x;
                dy += y;
                View v = find(touchable(activity), key, partial);
                if (v != null) return v;
            }
            l.scrollBy(-dx, -dy);
        }
        return null;
    }

    /** By id name, then by text or description (exact, then ignoring case, then contained). */
    static View find(List<View> views, String key) {
        return find(views, key, true);
    }

    /** By id name, then by text or description (exact, then ignoring case, then contained when {@code partial}). */
    static View find(List<View> views, String key, boolean partial) {
        for (View v : views) if (key.equals(idName(v))) return v;
        if (key.matches(".+#\\d+")) {   // "et_link#2": the second shown view of that id (rows that share one)
            int n = Integer.parseInt(key.substring(key.lastIndexOf('#') + 1));
            for (View v : views) if (key.startsWith(idName(v) + "#") && --n == 0) return v;
        }
        for (int pass = 0; pass < (partial ? 3 : 2); pass++) {
            for (View v : views) {
                for (CharSequence text : texts(v)) {
                    String s = text.toString().trim();
                    if (pass == 0 ? s.equals(key) : pass == 1 ? s.equalsIgnoreCase(key)
                            : s.toLowerCase().contains(key.toLowerCase())) {
                        return v;
                    }
                }
            }
        }
        return null;
    }

    /** By id name, or by a text, hint or description equal to {@code key} (ignoring case); null when none is. */
    static View findExact(List<View> views, String key) {
        for (View v : views) if (key.equals(idName(v))) return v;
        for (View v : views) {
            for (CharSequence text : texts(v)) if (text.toString().trim().equalsIgnoreCase(key)) return v;
        }
        return null;
    }

    /** The wheel picker that {@code v} is, lies in (its shown item) or holds, or null. */
    static NumberPicker wheel(View v) {
        if (v == null) return null;
        if (v.getParent() instanceof NumberPicker) return (NumberPicker) v.getParent();
        List<View> inside = new ArrayList<>();
        collectAll(v, inside);
        for (View c : inside) if (c instanceof NumberPicker && c.isShown()) return (NumberPicker) c;
        return null;
    }

    /** A wheel picker on the screen showing an item {@code key} (exact, then ignoring case, then contained). */
    static NumberPicker wheelWithItem(List<View> views, String key) {
        for (int pass = 0; pass < 3; pass++) {
            for (View v : views) {
                if (v instanceof NumberPicker && itemIndex((NumberPicker) v, key, pass) >= 0) return (NumberPicker) v;
            }
        }
        return null;
    }

    private static int itemIndex(NumberPicker wheel, String key, int pass) {
        String[] items = wheel.getDisplayedValues();
        for (int i = wheel.getMinValue(); i <= wheel.getMaxValue(); i++) {
            String s = (items != null && i - wheel.getMinValue() < items.length ? items[i - wheel.getMinValue()] : String.valueOf(i)).trim();
            if (pass == 0 ? s.equals(key) : pass == 1 ? s.equalsIgnoreCase(key) : s.toLowerCase().contains(key.toLowerCase())) return i;
        }
        return -1;
    }

    /**
     * Turns the wheel to the item {@code key}, as a finger flinging it does: the value changes and the picker's
     * listener hears of it (NumberPicker.setValueInternal(value, notify)).
     */
    static String turn(NumberPicker wheel, String key) {
        int at = -1;
        for (int pass = 0; pass < 3 && at < 0; pass++) at = itemIndex(wheel, key, pass);
        if (at < 0) return "it has no item \"" + key + "\"";
        if (!wheel.isEnabled()) return "it is disabled";
        ReflectionHelpers.callInstanceMethod(NumberPicker.class, wheel, "setValueInternal",
                ReflectionHelpers.ClassParameter.from(int.class, at), ReflectionHelpers.ClassParameter.from(boolean.class, true));
        ReflectionHelpers.callInstanceMethod(NumberPicker.class, wheel, "onScrollStateChange",
                ReflectionHelpers.ClassParameter.from(int.class, NumberPicker.OnScrollListener.SCROLL_STATE_IDLE));
        return null;
    }

    private static List<CharSequence> texts(View v) {
        List<CharSequence> out = new ArrayList<>();
        if (v instanceof TextView) {
            if (((TextView) v).getText().length() > 0) out.add(((TextView) v).getText());
            if (v instanceof EditText && ((TextView) v).getHint() != null) out.add(((TextView) v).getHint());
        }
        if (v.getContentDescription() != null) out.add(v.getContentDescription());
        if (v instanceof android.widget.ImageView && ((android.widget.ImageView) v).getDrawable() != null) {   // the picture shown, by its name
            int res = org.robolectric.Shadows.shadowOf(((android.widget.ImageView) v).getDrawable()).getCreatedFromResId();
            if (res > 0) out.add(v.getResources().getResourceEntryName(res));
        }
        return out;
    }

    /** Taps {@code v} as a finger would: the clickable view holding it, a list item, or a link in its text. */
    static String tap(View v, String key) {
        scrollTo(v);
        if (v.getWidth() == 0 || v.getHeight() == 0) return "it has no size (" + v.getWidth() + "x" + v.getHeight() + " px): a finger can't touch it";
        if (v instanceof TextView && ((TextView) v).getText() instanceof Spanned && !key.equals(idName(v))) {
            Spanned text = (Spanned) ((TextView) v).getText();
            int at = text.toString().toLowerCase().indexOf(key.toLowerCase());
            if (at >= 0) {
                ClickableSpan[] links = text.getSpans(at, at + key.length(), ClickableSpan.class);
                if (links.length > 0) {
                    links[0].onClick(v);
                    return null;
                }
            }
        }
        for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
            if (c.isClickable() || c.hasOnClickListeners()) {
                if (!c.isEnabled()) return "it is disabled";
                touch(c, v);
                return null;
            }
            if (c.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) c.getParent();
                int position = list.getPositionForView(c);
                list.performItemClick(c, position, list.getItemIdAtPosition(position));
                return null;
            }
            if (c.getParent() instanceof androidx.recyclerview.widget.RecyclerView   // a list that takes its rows' touches itself (an item touch listener)
                    && !((List<?>) ReflectionHelpers.getField(c.getParent(), "mOnItemTouchListeners")).isEmpty()) {
                touch((View) c.getParent(), v);
                return null;
            }
        }
        if (over(v)) {   // a word drawn over a clickable view (Upload over a picture tile): the finger's touch reaches it, as on a device
            touch(v.getRootView(), v);
            return null;
        }
        return "nothing there reacts to a tap";
    }

    /** Whether a shown, clickable view drawn before {@code v} in its window (an earlier sibling of it or of a parent) lies under v's middle. */
    private static boolean over(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float wx = at[0] + v.getWidth() / 2f, wy = at[1] + v.getHeight() / 2f;
        for (View c = v; c.getParent() instanceof ViewGroup; c = (View) c.getParent()) {
            ViewGroup p = (ViewGroup) c.getParent();
            for (int i = 0; i < p.indexOfChild(c); i++) {
                if (takesTouchAt(p.getChildAt(i), wx, wy)) return true;
            }
        }
        return false;
    }

    /**
     * A finger's touch on {@code v}: down and up at the middle of {@code at} (v or a view inside it), as a device sends them; the view's own touch handling
     * makes the click (posted, as View.onTouchEvent does), unless a touch listener takes the touch or, as on a
     * device, the first touch only gives the view focus. A view that takes no touch is clicked.
     */
    private static void touch(View v, View at) {
        long now = android.os.SystemClock.uptimeMillis();
        Rect r = new Rect(0, 0, at.getWidth(), at.getHeight());   // the middle of the view the step names
        if (at != v && v instanceof ViewGroup) ((ViewGroup) v).offsetDescendantRectToMyCoords(at, r);
        else r.set(0, 0, v.getWidth(), v.getHeight());
        float x = r.exactCenterX(), y = r.exactCenterY();
        int[] at0 = new int[2];
        v.getLocationInWindow(at0);
        if (covered(v, at0[0] + x, at0[1] + y)) {   // a clickable view drawn over the point (a cover) takes the finger, as on a device
            v = v.getRootView();
            x += at0[0];
            y += at0[1];
        }
        android.view.MotionEvent down = android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0);
        android.view.MotionEvent up = android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0);
        boolean taken = v.dispatchTouchEvent(down) & v.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        if (!taken) v.performClick();
    }

    /** Whether a shown, clickable view drawn after {@code v} in its window (a later sibling of it or of a parent) lies over the window point (wx, wy). */
    private static boolean covered(View v, float wx, float wy) {
        for (View c = v; c.getParent() instanceof ViewGroup; c = (View) c.getParent()) {
            ViewGroup p = (ViewGroup) c.getParent();
            for (int i = p.indexOfChild(c) + 1; i < p.getChildCount(); i++) {
                if (takesTouchAt(p.getChildAt(i), wx, wy)) return true;
            }
        }
        return false;
    }

    private static boolean takesTouchAt(View s, float wx, float wy) {
        if (!s.isShown()) return false;
        int[] at = new int[2];
        s.getLocationInWindow(at);
        if (wx < at[0] || wy < at[1] || wx >= at[0] + s.getWidth() || wy >= at[1] + s.getHeight()) return false;
        if (s.isClickable()) return true;
        if (s instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) s).getChildCount(); i++) {
                if (takesTouchAt(((ViewGroup) s).getChildAt(i), wx, wy)) return true;
            }
        }
        return false;
    }

    static EditText field(List<View> views, String key) {
        // rows that share an id or a hint (social rows, contact rows): the first empty one, as a user fills a new row
        // (a filled row is named by its text)
        List<EditText> named = new ArrayList<>();
        for (View c : views) {
            if (!(c instanceof EditText) || named.contains(c)) continue;
            CharSequence hint = ((EditText) c).getHint();
            boolean is = hint != null && hint.toString().trim().equalsIgnoreCase(key);
            View p = c;
            for (int up = 0; !is && p != null && up < 3; up++, p = p.getParent() instanceof View ? (View) p.getParent() : null) {
                is = key.equals(idName(p));   // the field, or its TextInputLayout
            }
            if (is) named.add((EditText) c);
        }
        if (named.size() > 1) {
            for (EditText e : named) if (e.getText().length() == 0) return e;
        }
        View v = find(views, key);
        if (v == null || v instanceof EditText) return (EditText) v;
        // a container (TextInputLayout, a row) holding the field
        List<View> inside = new ArrayList<>();
        collectAll(v, inside);
        for (View c : inside) if (c instanceof EditText && c.isShown()) return (EditText) c;
        return null;
    }

    // ---------------------------------------------------------------------------------------------------------------
    // Picture

    static void shot(Activity activity, String file) throws IOException {
        List<View> windows = windowsOf(activity);
        View base = windows.get(0);
        int width = Math.max(1, base.getWidth());
        int height = Math.max(1, base.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View w : windows) {
            WindowManager.LayoutParams lp = params(w);
            if (w != base && lp != null && (lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb(Math.round(lp.dimAmount * 255), 0, 0, 0));
            }
            Rect at = new Rect(0, 0, w.getWidth(), w.getHeight());
            if (w != base && lp != null) {
                // where the window manager places it: by its gravity and offsets (a dialog centred, a sheet at the bottom)
                Gravity.apply(lp.gravity, w.getWidth(), w.getHeight(), new Rect(0, 0, width, height), lp.x, lp.y, at);
            }
            int save = canvas.save();
            canvas.translate(at.left, at.top);
            w.draw(canvas);
            canvas.restoreToCount(save);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
