/*
 * Exposes the AgentWeb instance that a JavaScript-injection bridge works with.
 */
package cn.telviria.mt.base.migrate;

import com.just.agentweb.AgentWeb;

/**
 * 注入js的 api
 */
public interface WVJavaScriptInjectApi {

    AgentWeb getAgentWeb();

}
