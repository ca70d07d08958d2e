/*
 * Serializable disclose_cell payload with a tips text and an integer status.
 */
package com.tencent.qcloud.tuikit.timcommon.bean;

import java.io.Serializable;

public class CustomApplyPeelMessage implements Serializable {

    public String businessID = "disclose_cell";
    public String tips;
    public int c_status;

}
