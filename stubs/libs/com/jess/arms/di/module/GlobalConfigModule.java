// Stand-in for MVPArms (com.jess.arms), not served by any registry: only the members this app calls.
// The app's ConfigModule fills the Builder in applyOptions. The domain map replaces what RetrofitUrlManager did beside
// MVPArms: a request whose service method carries the header "Domain-Name: X" goes to the URL given for X.
package com.jess.arms.di.module;

import com.jess.arms.utils.Preconditions;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;

public final class GlobalConfigModule {
    private final HttpUrl mBaseUrl;
    private final Map<String, HttpUrl> mDomains;
    private final ClientModule.OkhttpConfiguration mOkhttpConfiguration;
    private final ResponseErrorListener mErrorListener;

    private GlobalConfigModule(Builder builder) {
        this.mBaseUrl = builder.baseUrl;
        this.mDomains = Collections.unmodifiableMap(new LinkedHashMap<>(builder.domains));
        this.mOkhttpConfiguration = builder.okhttpConfiguration;
        this.mErrorListener = builder.responseErrorListener;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Retrofit's base URL (always ends with a slash). */
    public HttpUrl baseUrl() {
        return mBaseUrl;
    }

    /** Domain name (the value of a "Domain-Name" header) to the URL that replaces the base URL for it. */
    public Map<String, HttpUrl> domains() {
        return mDomains;
    }

    /** The app's changes to the OkHttp client (interceptors...), or null. */
    public ClientModule.OkhttpConfiguration okhttpConfiguration() {
        return mOkhttpConfiguration;
    }

    public ResponseErrorListener responseErrorListener() {
        return mErrorListener;
    }

    public static final class Builder {
        private HttpUrl baseUrl;
        private final Map<String, HttpUrl> domains = new LinkedHashMap<>();
        private ClientModule.OkhttpConfiguration okhttpConfiguration;
        private ResponseErrorListener responseErrorListener;

        private Builder() {
        }

        /** Retrofit's base URL; a missing trailing slash is added. */
        public Builder baseurl(String baseUrl) {
            this.baseUrl = toBase(baseUrl);
            return this;
        }

        /** Requests marked "Domain-Name: name" go to url instead of the base URL (a missing trailing slash is added). */
        public Builder domain(String name, String url) {
            domains.put(Preconditions.checkNotNull(name, "domain name == null"), toBase(url));
            return this;
        }

        /** Called with the OkHttp builder after the Domain-Name switch is installed (add interceptors here). */
        public Builder okhttpConfiguration(ClientModule.OkhttpConfiguration okhttpConfiguration) {
            this.okhttpConfiguration = okhttpConfiguration;
            return this;
        }

        /** Receives every error that reaches an ErrorHandleSubscriber. */
        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public GlobalConfigModule build() {
            Preconditions.checkNotNull(baseUrl, "baseurl is required (a ConfigModule declared in the manifest sets it in applyOptions)");
            Preconditions.checkNotNull(responseErrorListener, "responseErrorListener is required");
            return new GlobalConfigModule(this);
        }

        private static HttpUrl toBase(String url) {
            Preconditions.checkNotNull(url, "url == null");
            return HttpUrl.get(url.endsWith("/") ? url : url + "/");
        }
    }
}
