/*
 * Mutable event object that carries one payment result string, set at construction and replaceable
 * through the setter.
 */
package cn.telviria.mt.base.event;

public class PayEvent {
    private String payResult;

    public PayEvent(String payResult) {
        this.payResult = payResult;
    }

    public String getPayResult() {
        return payResult;
    }

    public void setPayResult(String payResult) {
        this.payResult = payResult;
    }
}
