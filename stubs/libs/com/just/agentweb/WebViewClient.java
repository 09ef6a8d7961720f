// Stand-in for AgentWeb (com.just.agentweb), not served by any registry: only the members this app calls.
package com.just.agentweb;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

/**
 * The page client the app subclasses. Links to pages load in the WebView; with
 * OpenOtherPageWays.DERECT a link of another scheme (tel:, mailto:, intent:...) opens its app;
 * with ASK, the default, one that this app itself takes opens at once (another app's would be
 * asked about first).
 */
public class WebViewClient extends android.webkit.WebViewClient {
    DefaultWebClient.OpenOtherPageWays openOtherPageWays;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase();
        switch (scheme) {
            case "http":
            case "https":
            case "file":
            case "about":
            case "data":
            case "javascript":
                return false;
            default:
                try {
                    Intent intent = "intent".equals(scheme)
                            ? Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
                            : new Intent(Intent.ACTION_VIEW, uri);
                    ResolveInfo taker = view.getContext().getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    boolean ownApp = taker != null && view.getContext().getPackageName().equals(taker.activityInfo.packageName);
                    if (openOtherPageWays == DefaultWebClient.OpenOtherPageWays.DERECT) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        view.getContext().startActivity(intent);
                    } else if (openOtherPageWays != DefaultWebClient.OpenOtherPageWays.DISALLOW && ownApp) {
                        view.getContext().startActivity(intent);
                    }
                } catch (Exception ignored) {
                    // no app takes the link: the page stays as it is
                }
                return true;
        }
    }
}
