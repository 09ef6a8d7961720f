package com.meltetec.instabio.app;

import com.kingja.loadsir.callback.Callback;
import com.meltetec.instabio.R;

/**
 * The LoadSir empty state. A screen may give its own layout; otherwise layout_empty is shown.
 */
public class EmptyCallback extends Callback {

    private final int mLayoutId;

    public EmptyCallback() {
        this(R.layout.layout_empty);
    }

    public EmptyCallback(int layoutId) {
        mLayoutId = layoutId;
    }

    @Override
    protected int onCreateView() {
        return mLayoutId;
    }
}
