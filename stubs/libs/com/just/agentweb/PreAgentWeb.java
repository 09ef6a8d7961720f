// Stand-in for AgentWeb (com.just.agentweb), not served by any registry: only the members this app calls.
package com.just.agentweb;

/** An AgentWeb built but not yet loading anything. */
public class PreAgentWeb {
    private final AgentWeb agentWeb;
    private boolean isReady;

    PreAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    public PreAgentWeb ready() {
        if (!isReady) {
            agentWeb.ready();
            isReady = true;
        }
        return this;
    }

    public AgentWeb go(String url) {
        if (!isReady) {
            ready();
        }
        agentWeb.go(url);
        return agentWeb;
    }
}
