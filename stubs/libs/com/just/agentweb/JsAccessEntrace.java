// Stand-in for AgentWeb (com.just.agentweb), not served by any registry: only the members this app calls.
package com.just.agentweb;

import android.webkit.ValueCallback;

public interface JsAccessEntrace {
    /** Calls the page function {@code method} with the params (quoted unless they are JSON). */
    void quickCallJs(String method, String... params);

    void quickCallJs(String method, ValueCallback<String> callback, String... params);
}
