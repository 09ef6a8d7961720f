/*
 * A Consumer tied to one ButtonEditActivity. Each accept casts its argument to String and passes
 * it to that activity's method, so a non-String argument throws ClassCastException.
 */
package com.meltetec.instabio.mvp.ui.activity;


import java.util.function.Consumer;

public final /* synthetic */ class ButtonEditActivity$$ExternalSyntheticLambda12 implements Consumer {
    public final /* synthetic */ ButtonEditActivity activity;

    public /* synthetic */ ButtonEditActivity$$ExternalSyntheticLambda12(ButtonEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        this.activity._lambda$onViewClicked$75$com_meltetec_instabio_mvp_ui_activity_ButtonEditActivity((String) obj);
    }

    public /* synthetic */ Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
