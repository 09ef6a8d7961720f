// Stand-in for BackgroundLibrary (com.noober.background), not served by any registry: only the members this app calls.
// A plain AppCompatTextView: the library's bl_* attributes (drawn backgrounds) are not read.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

public class BLTextView extends androidx.appcompat.widget.AppCompatTextView {
    public BLTextView(Context context) {
        super(context);
    }

    public BLTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BLTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
