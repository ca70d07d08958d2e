package com.tencent.qcloud.tuikit.timcommon.bean;

/**
 * Does not implement Serializable, unlike MTTipMessage, which holds it in data.
 */
public class TipData {
    public String send_content;
    public String receive_content;
    public String content;
}
