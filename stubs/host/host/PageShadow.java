// Part of the start command's host (see StartRunner). Robolectric's WebView runs no script; this shadow keeps every
// call the app makes into a page (evaluateJavascript), in order, so the host can show what the page was handed.
// A page loads as on a device: its client hears it start and finish (Robolectric's default tells the client nothing).
package host;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

@Implements(WebView.class)
public class PageShadow extends ShadowWebView {

    public final List<String> calls = new ArrayList<>();

    public PageShadow() {
        performSuccessfulPageLoadClientCallbacks();
    }

    @Implementation
    @Override
    protected void evaluateJavascript(String script, ValueCallback<String> callback) {
        calls.add(script);
        super.evaluateJavascript(script, callback);
    }
}
