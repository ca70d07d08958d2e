/*
 * Callback pair for a payment outcome: success, or failure with a code string.
 */
package cn.telviria.mt.base.inter_face;

public interface OnPayResultListener {
    void paySuccess();
    void payFail(String code);
}
