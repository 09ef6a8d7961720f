// Stand-in for MVPArms (com.jess.arms), not served by any registry: only the members this app calls.
package com.jess.arms.base;

import com.jess.arms.di.component.AppComponent;

/**
 * Implemented by the app's Application: hands out the one AppComponent that screens, presenters and popups use.
 */
public interface App {
    AppComponent getAppComponent();
}
