// Part of the start command's host (see StartRunner): the phone's on-screen keyboard. It comes up when the user taps a
// field to type in it (the type step), and goes down by its action key Done (the enter step, as TextView hides it when
// the app takes no action itself), by the back key, when the app hides it (InputMethodManager), or when another
// screen comes up. While it shows, the window it lies over has that much less visible frame, which is how the app's
// keyboard listeners (a window's visible display frame on each layout) learn that it opened or closed.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

import java.util.List;

@Implements(className = "com.android.internal.policy.DecorView")
public class KeyboardShadow extends ShadowViewGroup {

    /** The window (its decor view) the keyboard lies over, or null while it is down. */
    private static View over;

    @Implementation
    @Override
    protected void getWindowVisibleDisplayFrame(Rect outRect) {
        super.getWindowVisibleDisplayFrame(outRect);
        if (over == realView) outRect.bottom -= outRect.height() * 2 / 5;   // the keyboard takes 2/5 of the screen
    }

    private static InputMethodManager input() {
        return (InputMethodManager) RuntimeEnvironment.getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /** The user taps the field to type: the keyboard comes up over its window (as TextView asks on a touch). */
    static void show(View field) {
        input().showSoftInput(field, 0);
        if (!isShown() || over == field.getRootView()) return;
        if (over != null) over.requestLayout();
        over = field.getRootView();
        over.requestLayout();
    }

    static boolean isShown() {
        return shadowOf(input()).isSoftInputVisible();
    }

    static void hide(View any) {
        input().hideSoftInputFromWindow(any.getWindowToken(), 0);
    }

    /** After each thing the app did: the keyboard is down once the app hid it or another screen came up. */
    static void follow(List<View> windows) {
        if (over == null || isShown() && windows.contains(over)) return;
        if (isShown()) hide(over);
        View was = over;
        over = null;
        was.requestLayout();
    }
}
