// Stand-in for MVPArms (com.jess.arms), not served by any registry: only the members this app calls.
package com.jess.arms.integration;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;

import java.util.List;

/**
 * The app's configuration of MVPArms. Declared in the manifest's application element as
 * {@code <meta-data android:name="<class name>" android:value="ConfigModule"/>}; AppDelegate creates each one
 * with its public no-argument constructor.
 */
public interface ConfigModule {
    /** Sets base URL, domains, OkHttp changes and the error listener. */
    void applyOptions(Context context, GlobalConfigModule.Builder builder);

    void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles);

    void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles);

    /** Callbacks registered on every FragmentActivity's fragment manager (recursively). */
    void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles);
}
