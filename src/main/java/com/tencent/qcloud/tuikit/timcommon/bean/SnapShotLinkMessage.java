/*
 * Serializable fire_cell message carrying photo and video links plus integer sender and receiver
 * fire values.
 */
package com.tencent.qcloud.tuikit.timcommon.bean;

import java.io.Serializable;

public class SnapShotLinkMessage implements Serializable {

    public String businessID = "fire_cell";
    public String photo_url;
    public String video_url;
    public int send_fire;
    public int receive_fire;

}
