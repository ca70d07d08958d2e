/*
 * Serializable data holder for an attitude message, tagged by the fixed businessID attitude_cell.
 */
package com.tencent.qcloud.tuikit.timcommon.bean;

import java.io.Serializable;

public class AttitudeMessage implements Serializable {

    public String businessID = "attitude_cell";
    public String text;
    public int id;
    public int type;
    public String content;

}
