// Stands in for the app's backend, which can't be had here: an answer that is not plain JSON
// (a page, a file, a body sealed with the transport crypto).
package cn.telviria.mt.server;

public final class Reply {
    final String contentType;
    final byte[] body;
    final Object sealed;

    private Reply(String contentType, byte[] body, Object sealed) {
        this.contentType = contentType;
        this.body = body;
        this.sealed = sealed;
    }

    public static Reply bytes(String contentType, byte[] body) {
        return new Reply(contentType, body, null);
    }

    public static Reply html(String html) {
        return bytes("text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** Sent as application/octet-stream, the JSON encrypted with the auth key. */
    public static Reply sealed(Object json) {
        return new Reply(null, null, json);
    }
}
