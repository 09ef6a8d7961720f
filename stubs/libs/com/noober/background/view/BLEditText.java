// Stand-in for BackgroundLibrary (com.noober.background), not served by any registry: only the members this app calls.
// A plain AppCompatEditText: the library's bl_* attributes (drawn backgrounds) are not read.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

public class BLEditText extends androidx.appcompat.widget.AppCompatEditText {
    public BLEditText(Context context) {
        super(context);
    }

    public BLEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BLEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
