/*
 * Supplies layout_loading for LoadSir's loading state, which App registers as the default
 * callback.
 */
package com.meltetec.instabio.app;

import com.kingja.loadsir.callback.Callback;
import com.meltetec.instabio.R;

/**
 * The LoadSir loading state.
 */
public class LoadingCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_loading;
    }
}
