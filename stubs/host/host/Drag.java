// Part of the start command's host (see StartRunner): the step "drag ID N", a finger sorting a list. The finger goes
// down on the row named ID (or on the row's drag handle named ID), stays there for a long press, moves until the row
// sits at position N of the list (0: the first) and lifts. The events are a device's MotionEvents sent to the list
// (RecyclerView), so the list's own ItemTouchHelper, started by its long press or by the handle's touch, sorts it.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

public final class Drag {

    private static final int FRAME_MS = 16;
    private static final int STEP_PX = 8;

    private Drag() {
    }

    /** Drags {@code v} (a row or a view inside one) to position {@code to}; returns what went wrong, or null. */
    public static String drag(View v, int to) {
        View row = v;
        while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        if (!(row.getParent() instanceof RecyclerView)) return "it is not in a list";
        RecyclerView list = (RecyclerView) row.getParent();
        RecyclerView.ViewHolder held = list.getChildViewHolder(row);
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        if (to < 0 || to >= count) return "the list has positions 0 to " + (count - 1);
        RecyclerView.ViewHolder target = list.findViewHolderForAdapterPosition(to);
        if (target == null) return "position " + to + " is not on the screen";

        Rect at = new Rect(0, 0, v.getWidth(), v.getHeight());
        list.offsetDescendantRectToMyCoords(v, at);
        float x = at.exactCenterX(), y = at.exactCenterY();
        // where the finger is when the row's corner is where the target row's corner was
        // (and a quarter of a row further: the list swaps two rows once the dragged one has passed the other's edge)
        float endX = x + target.itemView.getLeft() - row.getLeft(), endY = y + target.itemView.getTop() - row.getTop();
        endX += Math.signum(endX - x) * row.getWidth() / 4f;
        endY += Math.signum(endY - y) * row.getHeight() / 4f;
        long down = SystemClock.uptimeMillis();
        send(list, down, MotionEvent.ACTION_DOWN, x, y);
        frames(ViewConfiguration.getLongPressTimeout() + 100);   // the long press
        // the finger moves a few pixels a frame (an eighth of a row at least)
        float step = Math.max(STEP_PX, Math.min(row.getWidth(), row.getHeight()) / 8f);
        int steps = (int) Math.max(1, Math.ceil(Math.max(Math.abs(endX - x), Math.abs(endY - y)) / step));
        for (int i = 1; i <= steps; i++) {
            send(list, down, MotionEvent.ACTION_MOVE, x + (endX - x) * i / steps, y + (endY - y) * i / steps);
            frames(FRAME_MS);
        }
        // the row's position as the finger lifts: once dropped, the app may save the order and rebuild the list
        int now = held.getBindingAdapterPosition();
        send(list, down, MotionEvent.ACTION_UP, endX, endY);
        frames(FRAME_MS);
        return now == to ? null : "the row stayed at position " + now;
    }

    private static void send(RecyclerView list, long down, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        list.dispatchTouchEvent(e);
        e.recycle();
    }

    /** Lets the app's clock run on by frames. */
    private static void frames(long ms) {
        for (long passed = 0; passed < ms; passed += FRAME_MS) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MS));
    }
}
