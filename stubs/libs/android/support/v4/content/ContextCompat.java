// Stand-in for the pre-AndroidX support library type that the served SmartRefreshLayout 2.1.0 (io.github.scwang90:refresh-layout-kernel) references; only what it uses.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
