/*
 * Binds the camera activity layout, a LinearLayout root holding a single CameraView. Both inflate
 * overloads inflate chat_camera_activity_layout and hand it to bind. bind looks up camera_view and
 * either builds the binding or throws an exception naming that id.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.component.camera.view.CameraView;

public final class ChatCameraActivityLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Non-null whenever a binding exists, because bind throws before construction if camera_view
     * is absent.
     */
    @NonNull
    public final CameraView cameraView;

    private ChatCameraActivityLayoutBinding(@NonNull LinearLayout rootView, @NonNull CameraView cameraView) {
        this.rootView = rootView;
        this.cameraView = cameraView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatCameraActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatCameraActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; the addView below attaches when asked and requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.chat_camera_activity_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatCameraActivityLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the view that was not found.
        int id;
        // With one view, the labeled block has two exits: a missing camera_view breaks out, and a
        // found camera_view returns the binding.
        missingId: {
            id = R.id.camera_view;
            CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
            if (cameraView == null) {
                break missingId;
            }

            return new ChatCameraActivityLayoutBinding((LinearLayout) rootView, cameraView);
        }
        // The message names camera_view, the only id this binding checks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
