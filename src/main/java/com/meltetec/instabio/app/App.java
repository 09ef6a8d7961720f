package com.meltetec.instabio.app;

import android.content.Context;
import android.widget.ProgressBar;

import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.blankj.utilcode.util.Utils;
import com.facebook.FacebookSdk;
import com.drake.net.NetConfig;
import com.drake.net.okhttp.OkHttpBuilderKt;
import com.jess.arms.base.BaseApplication;
import com.kingja.loadsir.core.LoadSir;
import com.kongzue.dialogx.DialogX;
import com.meltetec.instabio.R;
import com.meltetec.instabio.app.utils.EventManager;
import com.meltetec.instabio.app.utils.GsonConverter;
import com.meltetec.instabio.mvp.model.api.service.Api;
import com.orhanobut.hawk.Hawk;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper;

import kotlin.Unit;
import okhttp3.HttpUrl;

/**
 * The Application named in the manifest. MVPArms' own start-up (BaseApplication and its
 * AppDelegate) reads {@link GlobalConfiguration} from the manifest; this class starts the rest the
 * screens take for granted: Hawk, drake Net (host, converter, request interceptor) and LoadSir.
 * <p>
 * One setting decides where every request goes: the system property {@value #BACKEND_PROPERTY}.
 * Unset, it is the code's own host {@link Api#API_HOST} and requests go where the code sends them.
 * Set (for example to the backend stand-in on 127.0.0.1), {@link BackendInterceptor} sends every
 * request of MVPArms, drake Net, StreamManager and Glide ({@link GlideConfiguration}) there, and S3 uploads use it
 * as their endpoint.
 * <p>
 * DRAFT: written against MVPArms' and drake Net's published APIs; it compiles once their
 * stand-ins in stubs/libs carry these members (marked "stand-in:" below).
 */
public class App extends BaseApplication { // stand-in: com.jess.arms.base.BaseApplication

    public static final String BACKEND_PROPERTY = "instabio.backend";

    /** The configured backend when it is not the code's own host, else null. */
    static HttpUrl backendUrl() {
        String backend = System.getProperty(BACKEND_PROPERTY, Api.API_HOST);
        return backend.equals(Api.API_HOST) ? null : HttpUrl.get(backend);
    }

    /** Points an S3 client (AWSUtils builds one per upload) at the configured backend, path-style. */
    public static void useBackend(AmazonS3Client s3Client) {
        HttpUrl backend = backendUrl();
        if (backend != null) {
            s3Client.setEndpoint(backend.scheme() + "://" + backend.host() + ":" + backend.port());
            s3Client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Hawk.init(this).build();
        // What the libraries' own start-up providers do in a Gradle-merged manifest (not merged here).
        Utils.init(this);
        FacebookSdk.setApplicationId(getString(R.string.facebook_app_id));
        FacebookSdk.setClientToken(getString(R.string.facebook_client_token));
        FacebookSdk.sdkInitialize(this);
        EventManager.INSTANCE.initialize(this);
        // DialogX keeps the top activity for its dialogs (MessageDialog, PopTip, WaitDialog...).
        DialogX.init(this);
        // The lists' refresh layouts name no header of their own: autoRefresh() needs one to start loading.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new RefreshHeaderWrapper(new ProgressBar(context)));

        // stand-in: com.drake.net.NetConfig.initialize(host, context, config) and the
        // OkHttpClient.Builder extensions setConverter / setRequestInterceptor.
        NetConfig.INSTANCE.initialize(Api.BASE_URL, this, builder -> {
            OkHttpBuilderKt.setConverter(builder, new GsonConverter());
            OkHttpBuilderKt.setRequestInterceptor(builder, request -> {
                String token = Hawk.get("token");
                if (token != null) request.setHeader("Authorization", token);
            });
            builder.addInterceptor(new BackendInterceptor());
            return Unit.INSTANCE;
        });

        LoadSir.beginBuilder()
                .addCallback(new LoadingCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new ErrorCallback())
                .setDefaultCallback(LoadingCallback.class)
                .commit();
    }
}
