// Part of the start command's host (see StartRunner): a finger on a key of a keyboard the app draws itself (a
// KeyboardView, such as KingKeyboard's number pad), which is no view of its own: "tap LABEL" names the key by what it
// shows (its label; the done key shows KingKeyboard's done text). The finger's down and up go to the keyboard view at
// the key's middle, so the keyboard's own touch handling presses it.
package host;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

public final class Keys {

    private Keys() {
    }

    /** Presses the key shown as {@code label} on a keyboard view among {@code views}; false when none shows it. */
    static boolean tap(List<View> views, String label) {
        for (View v : views) {
            if (v instanceof KeyboardView && tap((KeyboardView) v, label)) return true;
        }
        return false;
    }

    /** Presses the key of {@code keyboard} shown as {@code label}; false when it has none. */
    public static boolean tap(KeyboardView keyboard, String label) {
        if (keyboard.getKeyboard() == null) return false;
        for (Keyboard.Key key : keyboard.getKeyboard().getKeys()) {
            if (!label.equals(shown(keyboard, key))) continue;
            float x = keyboard.getPaddingLeft() + key.x + key.width / 2f, y = keyboard.getPaddingTop() + key.y + key.height / 2f;
            long now = SystemClock.uptimeMillis();
            MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
            MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
            keyboard.dispatchTouchEvent(down);
            keyboard.dispatchTouchEvent(up);
            down.recycle();
            up.recycle();
            return true;
        }
        return false;
    }

    /** The keys a keyboard view shows by name, as the screen printout lists them. */
    static String labels(KeyboardView keyboard) {
        StringBuilder out = new StringBuilder("keys");
        if (keyboard.getKeyboard() == null) return out.toString();
        for (Keyboard.Key key : keyboard.getKeyboard().getKeys()) {
            if (shown(keyboard, key) != null) out.append(' ').append(Screen.quote(shown(keyboard, key)));
        }
        return out.toString();
    }

    private static String shown(KeyboardView keyboard, Keyboard.Key key) {
        if (key.codes.length > 0 && key.codes[0] == Keyboard.KEYCODE_DONE && keyboard instanceof com.king.keyboard.KingKeyboardView) {
            CharSequence done = ((com.king.keyboard.KingKeyboardView) keyboard).getConfig().getKeyDoneText();
            if (done != null) return done.toString();
        }
        return key.label == null ? null : key.label.toString();
    }
}
