// Stand-in for EasyPhotos' Photo (the library is not served here): written from the project's calls.
package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;

/** One picked image or video. remoteUrl is filled by the project once it has uploaded the file. */
public class Photo {
    public String name;
    public Uri uri;
    public String path;
    public long time;
    public int width;
    public int height;
    public int orientation;
    public long size;
    public long duration;
    public String type;
    public String remoteUrl;

    public Photo(String name, Uri uri, String path, long time, int width, int height, int orientation,
                 long size, long duration, String type) {
        this.name = name;
        this.uri = uri;
        this.path = path;
        this.time = time;
        this.width = width;
        this.height = height;
        this.orientation = orientation;
        this.size = size;
        this.duration = duration;
        this.type = type;
    }

    @Override
    public String toString() {
        return "Photo{path='" + path + "', type='" + type + "', size=" + size + ", remoteUrl='" + remoteUrl + "'}";
    }
}
