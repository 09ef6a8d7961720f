// Stand-in for BackgroundLibrary (com.noober.background), not served by any registry: only the members this app calls.
// A plain View: the library's bl_* attributes (drawn backgrounds) are not read.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

public class BLView extends android.view.View {
    public BLView(Context context) {
        super(context);
    }

    public BLView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BLView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
