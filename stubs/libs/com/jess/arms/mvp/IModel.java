// Stand-in for MVPArms (com.jess.arms), not served by any registry: only the members this app calls.
package com.jess.arms.mvp;

public interface IModel {
    /** Called by the presenter when it is destroyed. */
    void onDestroy();
}
