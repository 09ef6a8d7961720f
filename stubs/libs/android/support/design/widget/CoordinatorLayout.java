// Stand-in for the pre-AndroidX support library type that the served SmartRefreshLayout 2.1.0 (io.github.scwang90:refresh-layout-kernel) references; only what it uses.
// Never instantiated (the app's coordinator layouts are AndroidX): SmartRefresh's instanceof check is false.
package android.support.design.widget;

import android.content.Context;
import android.view.ViewGroup;

public abstract class CoordinatorLayout extends ViewGroup {
    private CoordinatorLayout(Context context) {
        super(context);
    }
}
