// Stand-in for EasyPhotos' PreviewPhotoActivity (the library is not served here): written from the project's calls.
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.models.album.entity.Photo;

/**
 * Shows one of the picked photos full screen (keyOfPreviewPhotoIndex into the picked list); a tap
 * closes it. Must be declared in the manifest.
 */
public class PreviewPhotoActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> finish());
        setContentView(imageView);
        int index = getIntent().getIntExtra("keyOfPreviewPhotoIndex", 0);
        if (index >= 0 && index < AlbumBuilder.selectedPhotos.size()) {
            Photo photo = AlbumBuilder.selectedPhotos.get(index);
            Glide.with(this).load(photo.uri != null ? photo.uri : photo.path).into(imageView);
        }
        setResult(RESULT_OK);
    }
}
