// Stand-in for MVPArms (com.jess.arms), not served by any registry: only the members this app calls.
// (Also does the work of MVPArms' ManifestParser and its Dagger AppModule/ClientModule: the objects are built here.)
package com.jess.arms.base.delegate;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.AppComponentImpl;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.DomainInterceptor;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.RepositoryManager;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * MVPArms' start-up, driven by BaseApplication. It reads the ConfigModules named in the manifest
 * ({@code <meta-data android:name="<class>" android:value="ConfigModule"/>} in the application element), lets them
 * fill a GlobalConfigModule.Builder, and builds from it: OkHttp (Domain-Name switch, then the app's
 * okhttpConfiguration), Retrofit (base URL, Gson converter, RxJava 2 call adapter), the repository manager, the
 * RxErrorHandler with the app's ResponseErrorListener, the AppManager (which from then on tracks the activities),
 * the ImageLoader and Gson, all held by the AppComponent. It also runs the modules' app, activity and fragment
 * lifecycle callbacks.
 */
public final class AppDelegate implements App {
    private static final String MODULE_VALUE = "ConfigModule";

    private final List<ConfigModule> mModules;
    private final List<AppLifecycles> mAppLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> mActivityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles = new ArrayList<>();
    private AppComponent mAppComponent;

    public AppDelegate(Context context) {
        mModules = parseModules(context);
        for (ConfigModule module : mModules) {
            module.injectAppLifecycle(context, mAppLifecycles);
            module.injectActivityLifecycle(context, mActivityLifecycles);
        }
    }

    public void attachBaseContext(Context base) {
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    public void onCreate(Application application) {
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : mModules) {
            module.applyOptions(application, builder);
            module.injectFragmentLifecycle(application, mFragmentLifecycles);
        }
        GlobalConfigModule config = builder.build();
        mAppComponent = buildComponent(application, config);

        // Only the modules' callbacks and the fragment installer are registered here; MVPArms also
        // registers its own ActivityLifecycle, which drives its activities and fragments through
        // their delegates.
        for (Application.ActivityLifecycleCallbacks callbacks : mActivityLifecycles) {
            application.registerActivityLifecycleCallbacks(callbacks);
        }
        if (!mFragmentLifecycles.isEmpty()) {
            application.registerActivityLifecycleCallbacks(new FragmentCallbacksInstaller(mFragmentLifecycles));
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onCreate(application);
        }
    }

    /**
     * Only the modules' app lifecycles hear of termination here; MVPArms also unregisters the
     * callbacks it registered and drops its component.
     */
    public void onTerminate(Application application) {
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onTerminate(application);
        }
    }

    @Override
    public AppComponent getAppComponent() {
        if (mAppComponent == null) {
            throw new IllegalStateException("AppComponent is built in Application.onCreate (BaseApplication)");
        }
        return mAppComponent;
    }

    private static AppComponent buildComponent(Application application, GlobalConfigModule config) {
        AppManager appManager = AppManager.getAppManager().init(application);
        // Gson settings are fixed here; MVPArms leaves the GsonBuilder to the app's
        // GsonConfiguration.
        Gson gson = new GsonBuilder().serializeNulls().enableComplexMapKeySerialization().create();
        // No request-logging interceptor is added, unlike the OkHttp client that MVPArms builds.
        OkHttpClient.Builder okHttp = new OkHttpClient.Builder()
                .addInterceptor(new DomainInterceptor(config.baseUrl(), config.domains()));
        if (config.okhttpConfiguration() != null) {
            config.okhttpConfiguration().configOkhttp(application, okHttp);
        }
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(config.baseUrl())
                .client(okHttp.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        return new AppComponentImpl(application, appManager, new RepositoryManager(retrofit),
                new RxErrorHandler(application, config.responseErrorListener()), new ImageLoader(), gson);
    }

    private static List<ConfigModule> parseModules(Context context) {
        List<ConfigModule> modules = new ArrayList<>();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                for (String key : info.metaData.keySet()) {
                    if (MODULE_VALUE.equals(info.metaData.get(key))) {
                        modules.add((ConfigModule) Class.forName(key).getDeclaredConstructor().newInstance());
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new RuntimeException("Unable to read the ConfigModules from the manifest", e);
        }
        return modules;
    }

    /** Registers the modules' fragment callbacks on each FragmentActivity's fragment manager. */
    private static final class FragmentCallbacksInstaller implements Application.ActivityLifecycleCallbacks {
        private final List<FragmentManager.FragmentLifecycleCallbacks> mCallbacks;

        FragmentCallbacksInstaller(List<FragmentManager.FragmentLifecycleCallbacks> callbacks) {
            this.mCallbacks = callbacks;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (activity instanceof FragmentActivity) {
                FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
                for (FragmentManager.FragmentLifecycleCallbacks callbacks : mCallbacks) {
                    manager.registerFragmentLifecycleCallbacks(callbacks, true);
                }
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
