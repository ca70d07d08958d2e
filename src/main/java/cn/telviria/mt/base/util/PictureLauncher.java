/*
 * A Kotlin no-argument function object. When invoked, it passes the captured activity, list and
 * index to one of two NewPictureUtils permission-request methods, chosen by mode, and returns that
 * call's result.
 */
package cn.telviria.mt.base.util;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class PictureLauncher implements Function0 {
    public final int mode;

    public final Activity activity;
    public final List list;
    public final int index;

    public PictureLauncher(Activity activity, List list, int index, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
        this.list = list;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Mode 0 needs the activity to be a FragmentActivity and the list an ArrayList, or
                // the casts throw ClassCastException; every other mode goes to the URL variant.
                return NewPictureUtils.requestDownloadPermission((FragmentActivity) this.activity, (ArrayList) this.list, this.index);
            default:
                return NewPictureUtils.requestUrlDownloadPermission(this.activity, this.list, this.index);
        }
    }
}
