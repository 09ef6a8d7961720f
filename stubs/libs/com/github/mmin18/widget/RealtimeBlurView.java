// Stand-in for RealtimeBlurView (com.github.mmin18.widget), not served by any registry: only the members this app calls.
// A plain view: the live blur of what lies behind it is not rebuilt; its attributes are not read.
package com.github.mmin18.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RealtimeBlurView extends View {
    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
