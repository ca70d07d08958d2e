// Stand-in for EasyPhotos' SelectCallback (the library is not served here): written from the project's calls.
package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public abstract class SelectCallback {
    public abstract void onResult(ArrayList<Photo> photos, boolean isOriginal, boolean isSnapshot);

    public abstract void onCancel();
}
