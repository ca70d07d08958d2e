/*
 * Serializable photo exchange message carrying the source photo link, a text and a status that
 * starts as STATUS_PENDING and reads as unlocked once set to STATUS_UNLOCKED.
 */
package com.tencent.qcloud.tuikit.timcommon.bean;

import java.io.Serializable;

/**
 * Photo exchange custom message model.
 */
public class CustomPhotoExchangeMessage implements Serializable {

    public static final int STATUS_PENDING = 0;
    public static final int STATUS_UNLOCKED = 1;

    public String businessID = "photo_exchange";
    public String origin_photo;
    public String text = "";
    public int status = STATUS_PENDING;

    public CustomPhotoExchangeMessage() {
    }

    public CustomPhotoExchangeMessage(String originPhoto) {
        this.origin_photo = originPhoto;
        this.text = "";
        this.status = STATUS_PENDING;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Any status other than STATUS_UNLOCKED, unknown values included, counts as locked.
     */
    public boolean isUnlocked() {
        return status == STATUS_UNLOCKED;
    }
}
