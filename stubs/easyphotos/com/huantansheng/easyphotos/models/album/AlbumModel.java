// Stand-in for EasyPhotos' AlbumModel (the library is not served here): written from the project's calls.
package com.huantansheng.easyphotos.models.album;

import com.huantansheng.easyphotos.models.album.entity.Photo;

public final class AlbumModel {
    private AlbumModel() {
    }

    /** Album order: newest first. */
    public static int compareNewestFirst(Photo first, Photo second) {
        return Long.compare(second.time, first.time);
    }
}
