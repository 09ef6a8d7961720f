package com.meltetec.instabio.app;

import android.content.Context;

import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.utils.ArmsUtils;
import com.meltetec.instabio.mvp.model.api.service.Api;

import java.util.List;

/**
 * MVPArms' configuration, named in the manifest as a ConfigModule: the base URL {@link Api#BASE_URL},
 * the OkHttp interceptor that maps StatsApi's "anl" domain, carries the token and applies the
 * backend setting, and the global error listener that RxErrorHandler reports to.
 * <p>
 * DRAFT: written against MVPArms' published ConfigModule API; it compiles once the MVPArms stand-in
 * in stubs/libs carries these members.
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        builder.baseurl(Api.BASE_URL)
                .okhttpConfiguration((c, okhttpBuilder) -> okhttpBuilder.addInterceptor(new BackendInterceptor()))
                .responseErrorListener((c, t) -> ArmsUtils.snackbarText(t.getMessage()));
    }

    @Override
    public void injectAppLifecycle(Context context, List lifecycles) {
    }

    @Override
    public void injectActivityLifecycle(Context context, List lifecycles) {
    }

    @Override
    public void injectFragmentLifecycle(Context context, List lifecycles) {
    }
}
