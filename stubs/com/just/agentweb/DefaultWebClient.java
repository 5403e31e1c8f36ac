// Stand-in for AgentWeb's default client settings (com.just.agentweb): how pages for other apps are opened.
package com.just.agentweb;

public class DefaultWebClient {
    public enum OpenOtherPageWays {
        DERECT
    }
}
