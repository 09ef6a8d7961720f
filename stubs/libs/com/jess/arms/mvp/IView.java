// Stand-in for MVPArms (com.jess.arms), not served by any registry: only the members this app calls.
package com.jess.arms.mvp;

import android.content.Intent;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * What a presenter may ask of its screen.
 */
public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    /** Screens that do not override this show the message in a snackbar over the top activity. */
    default void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    /** Starts the activity from the screen on top (see AppManager). */
    default void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    default void killMyself() {
    }
}
