// Stand-in for the pre-AndroidX support library type that the served SmartRefreshLayout 2.1.0 (io.github.scwang90:refresh-layout-kernel) references; only what it uses.
// Never instantiated (the app's scroll views are AndroidX): SmartRefresh's instanceof checks are false.
package android.support.v4.widget;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class NestedScrollView extends FrameLayout {
    private NestedScrollView(Context context) {
        super(context);
    }

    public abstract void fling(int velocityY);
}
