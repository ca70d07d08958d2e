/*
 * Bridges an AndroidX activity-result callback to a static handler on one screen class. The
 * constructor binds the target object and a fixed resultIndex, and onActivityResult casts both the
 * target and the result to the types that index expects before calling the handler.
 */
package cn.telviria.mt.base.page;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import cn.telviria.mt.ui.activity.AttitudeAddActivity;
import cn.telviria.mt.ui.activity.EditUserInfoActivity;
import cn.telviria.mt.ui.activity.InitInfoActivity;
import cn.telviria.mt.ui.activity.NewsPostActivity;
import cn.telviria.mt.ui.fragment.MeFragment;

import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.profile.GroupInfoLayout;

import java.util.Map;

/**
 * Activity result callback that forwards the result to the handler of the
 * target chosen by index.
 */
public final class ActivityResultDispatcher implements ActivityResultCallback {

    public final int resultIndex;
    public final Object target;

    public ActivityResultDispatcher(Object target, int resultIndex) {
        this.resultIndex = resultIndex;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.resultIndex) {
            case 0:
                // Only this index expects the Map of permission name to granted flag that a
                // multiple-permissions request delivers; the unchecked generic cast is not
                // verified until the map's entries are read.
                BaseActivity.dispatchPermissionsResult((BaseActivity) this.target, (Map<String, Boolean>) result);
                return;
            case 1:
                AttitudeAddActivity.onCropResult((AttitudeAddActivity) this.target, (ActivityResult) result);
                return;
            case 2:
                EditUserInfoActivity.onCropResult((EditUserInfoActivity) this.target, (ActivityResult) result);
                return;
            case 3:
                InitInfoActivity.onActivityResult((InitInfoActivity) this.target, (ActivityResult) result);
                return;
            case 4:
                NewsPostActivity.onRangeResult((NewsPostActivity) this.target, (ActivityResult) result);
                return;
            case 5:
                MeFragment.onCropResult((MeFragment) this.target, (ActivityResult) result);
                return;
            // Index 6 and any other value go to GroupInfoLayout.p, so a target that is not a
            // GroupInfoLayout throws ClassCastException here.
            default:
                GroupInfoLayout.p((GroupInfoLayout) this.target, (ActivityResult) result);
        }
    }
}
