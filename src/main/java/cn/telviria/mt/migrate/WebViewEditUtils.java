/*
 * Drives an editor page loaded in a WebView by calling loadUrl with javascript: URLs. Each URL
 * calls a global function that the page must define. String arguments pass through jsString first
 * so they can sit inside single-quoted script literals. Nothing is returned to the caller.
 */
package cn.telviria.mt.migrate;

import android.webkit.WebView;

public class WebViewEditUtils {
    /**
     * Every method writes to this view, so it must be non-null before any call.
     */
    private WebView webView;

    public WebViewEditUtils(WebView webView) {
        this.webView = webView;
    }

    private static String jsString(String value) {
        String s = String.valueOf(value);
        StringBuilder sb = new StringBuilder(s.length() + 16);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c < 0x20 || c == '\\' || c == '\'' || c == '"' || c == '%' || c == '<' || c == '>'
                    || c == '&' || c == '\u2028' || c == '\u2029' || c == 0x7f) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * 点击执行保存文章
     */
    public void saveArticle() {
        String methodArticle = "javascript:saveArticle()";
        webView.loadUrl(methodArticle);
    }

    /**
     * 点击执行文章保存为草稿
     */
    public void saveDraft() {
        String methodDraft = "javascript:saveDraft()";
        webView.loadUrl(methodDraft);
    }

    /**
     * 保存草稿，传入标题和描述
     */
    public void saveDraft(String title, String desc) {
        // Both values are escaped, so a title containing quotes cannot close the literal early and
        // break the call.
        webView.loadUrl("javascript:saveDraft('" + jsString(title) + "','" + jsString(desc) + "')");
    }

    /**
     * 点击执行关闭
     */
    public void finish() {
        webView.loadUrl("javascript:finish()");
    }

    /**
     * 执行显示键盘
     */
    public void openKeyboard() {
        webView.loadUrl("javascript:openKeyboard()");
    }

    /**
     * 执行隐藏键盘
     */
    public void closeKeyboard() {
        webView.loadUrl("javascript:closeKeyboard()");
    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        webView.loadUrl("javascript:setTitle('" + jsString(title) + "')");
    }

    /**
     * 设置内容
     */
    public void setContent(String content) {
        webView.loadUrl("javascript:setContent('" + jsString(content) + "')");
    }

    /**
     * 通知页面键盘弹起
     */
    public void onKeyboardUp(int i, int j) {
        // The two ints need no escaping; they reach the page as quoted strings, for example
        // onKeyboardUp('12','340').
        webView.loadUrl("javascript:onKeyboardUp('" + i + "','" + j + "')");
    }

    public void onKeyboardDown() {
        webView.loadUrl("javascript:onKeyboardDown()");
    }

    //插入标记
    public void insertMarker(String k, String v) {
        webView.loadUrl("javascript:insertMarker('" + jsString(k) + "','" + jsString(v) + "')");
    }

    //插入角色
    public void insertRole(String k, String v) {
        webView.loadUrl("javascript:insertRole('" + jsString(k) + "','" + jsString(v) + "')");
    }

    public void insertString(String str) {
        // Plain text is inserted as a marker of type p; newLine makes the same call with empty
        // text.
        insertMarker("p", str);
    }

    public void newLine() {
        insertMarker("p", "");
    }

    /**
     * 执行返回上一个界面的方法
     */
    public void goBack() {
        // The page function is named goback in lower case, unlike this method.
        webView.loadUrl("javascript:goback()");
    }


    /**
     * 加粗
     */
    public void textBold() {
        webView.loadUrl("javascript:textBold()");
    }

    /**
     * 斜体
     */
    public void textItalic() {
        webView.loadUrl("javascript:textItalic()");
    }

    /**
     * 下划线
     */
    public void underline() {
        webView.loadUrl("javascript:underline()");
    }

    /**
     * 中划线
     */
    public void strikethrough() {
        webView.loadUrl("javascript:strikethrough()");
    }

    /**
     * 对齐方式
     */
    public void justify(String direction) {
        webView.loadUrl("javascript:justify('" + jsString(direction) + "')");
    }

    public void colorFormat() {
        webView.loadUrl("javascript:colorFormat()");
    }

    //引言
    public void mceBlockQuote() {
        webView.loadUrl("javascript:mceBlockQuote()");
    }

    //插入分割线
    public void insertHr() {
        webView.loadUrl("javascript:insertHr()");
    }

    //增加缩进
    public void indent() {
        webView.loadUrl("javascript:indent()");
    }

    public void textComplete() {
        webView.loadUrl("javascript:textComplete()");
    }

    public void insertImg(String path) {
        webView.loadUrl("javascript:insertImg('" + jsString(path) + "')");
    }

    public void insertBgm(String path) {
        webView.loadUrl("javascript:insertBgm('" + jsString(path) + "')");
    }

    //清除草稿
    public void clearDraft() {
        webView.loadUrl("javascript:clearDraft()");
    }

    //format block
    public void formatBlock(String pOrQuote) {
        // The argument is escaped and handed to the page without any check of its value.
        webView.loadUrl("javascript:formatBlock('" + jsString(pOrQuote) + "')");
    }
}
