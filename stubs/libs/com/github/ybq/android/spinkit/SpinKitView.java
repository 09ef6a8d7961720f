// Stand-in for Android-SpinKit (com.github.ybq.android.spinkit), not served by any registry: only the members this app calls.
// A plain indeterminate ProgressBar: the library's spinner drawings and attributes are not rebuilt.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
