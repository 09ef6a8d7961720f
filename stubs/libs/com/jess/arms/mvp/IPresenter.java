// Stand-in for MVPArms (com.jess.arms), not served by any registry: only the members this app calls.
package com.jess.arms.mvp;

public interface IPresenter {
    /** Called by the screen when it is destroyed. */
    void onDestroy();
}
