// Stands in for the app's backend, which can't be had here: an error answer, sent as its HTTP
// status with {msg} (401 logs out, 402 opens the diamond sheet, 403 the VIP sheet, 456 the jar
// identity flow, any other status shows msg).
package cn.telviria.mt.server;

public class HttpError extends RuntimeException {
    public final int status;

    public HttpError(int status, String msg) {
        super(msg);
        this.status = status;
    }
}
