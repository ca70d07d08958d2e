// Stand-in for AgentWeb's WebViewClient (the library is not served here): written from the project's calls.
package com.just.agentweb;

/** The client the project subclasses for a page's loading events. */
public class WebViewClient extends android.webkit.WebViewClient {
}
