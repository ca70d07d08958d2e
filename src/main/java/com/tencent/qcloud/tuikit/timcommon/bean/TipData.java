package com.tencent.qcloud.tuikit.timcommon.bean;

/**
 * Implements Serializable, like MTTipMessage, which holds it in data.
 */
public class TipData implements java.io.Serializable {
    public String send_content;
    public String receive_content;
    public String content;
}
