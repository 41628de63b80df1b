/*
 * Adapts the app's AnalyticsProvider to McpClickAgent, forwarding plain, labelled and map events
 * to the agent obtained from each call's context. init does nothing, so no setup happens here.
 */
package com.tallalix.freemelite.common.analytics.mcp

import android.content.Context
import com.tallalix.freemelite.common.analytics.AnalyticsProvider

class McpAnalyticsTracker : AnalyticsProvider() {

    override fun init(context: Context) {
    }

    override fun onEvent(context: Context, event: String) {
        McpClickAgent.from(context).onEvent(context, event);
    }

    override fun onEventWithValue(context: Context, event: String, label: String) {
        McpClickAgent.from(context).onEvent(context, event, label);
    }

    override fun onEventWithMap(context: Context, event: String, map: MutableMap<String, String>) {
        McpClickAgent.from(context).onEvent(context, event, map);
    }
}
