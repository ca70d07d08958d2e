/*
 * Serializable tips_cell message holding a TipData object and general, sender and receiver texts.
 */
package com.tencent.qcloud.tuikit.timcommon.bean;

import java.io.Serializable;

public class MTTipMessage implements Serializable {

    public String businessID = "tips_cell";
    public TipData data;
    public String text;
    public String send_text;
    public String receive_text;

}
