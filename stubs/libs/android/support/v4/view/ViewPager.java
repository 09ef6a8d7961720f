// Stand-in for the pre-AndroidX support library type that the served SmartRefreshLayout 2.1.0 (io.github.scwang90:refresh-layout-kernel) references; only what it uses.
// Never instantiated (the app's pagers are AndroidX): SmartRefresh's instanceof checks are false.
package android.support.v4.view;

import android.content.Context;
import android.view.ViewGroup;

public abstract class ViewPager extends ViewGroup {
    private ViewPager(Context context) {
        super(context);
    }
}
