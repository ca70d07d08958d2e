/*
 * Public class with only an empty no-argument constructor and no state.
 */
package cn.belnoro.android.router;

public class RouterStub {
    public RouterStub() {
    }
}
