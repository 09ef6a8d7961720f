// Stand-in for AgentWeb (com.just.agentweb), not served by any registry: only the members this app calls.
package com.just.agentweb;

public class DefaultWebClient {
    /** What a link to another app (tel:, intent:, market:...) does: open it at once, ask, or nothing. */
    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }
}
