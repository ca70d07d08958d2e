/*
 * Wraps Android runtime-permission handling for callers that only want a succeed-or-fail callback.
 * checkpermission asks the user through RxPermissions and reports asynchronously, while
 * checkGrantedPermission only inspects the current grant state and never prompts. Both need a
 * FragmentActivity as the context; any other context reports failure at once, and a null listener
 * is tolerated everywhere.
 */
package cn.telviria.mt.base.migrate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class PermissionUtil {

    /**
     * Receives exactly one of the two calls per check; failure covers both a refused permission
     * and a context that is not a FragmentActivity.
     */
    public interface RequestPermissionLisenter {
        void onRequestSucceed();
        void onRequestFail();
    }

    /**
     * The returned Disposable is dropped, hence the suppression; RxPermissions emits a single
     * Boolean that is true only when every requested permission is granted, and the matching
     * listener method runs from that emission.
     */
    @SuppressLint("CheckResult")
    public static void checkpermission(Context context, RequestPermissionLisenter lisenter, String... need) {
        if (context instanceof FragmentActivity) {
            RxPermissions rxPermissions = new RxPermissions(((FragmentActivity) context));

            rxPermissions.request(need)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                if (lisenter != null) {
                                    lisenter.onRequestSucceed();
                                }
                            } else {
                                if (lisenter != null) {
                                    lisenter.onRequestFail();
                                }
                            }
                        }
                    });

        } else {
            if (lisenter != null) {
                lisenter.onRequestFail();
            }
        }

    }

    public static void checkGrantedPermission(Context context, RequestPermissionLisenter lisenter, String... need) {
        if (context instanceof FragmentActivity) {
            RxPermissions rxPermissions = new RxPermissions(((FragmentActivity) context));
            // Starts true so an empty permission list reports success; any single missing grant
            // flips it, and the loop goes on without prompting.
            boolean isGranted = true;
            for (String permission : need) {
                if (rxPermissions.mRxPermissionsFragment.getActivity().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    isGranted = false;
                }
            }
            if (isGranted) {
                if (lisenter != null) {
                    lisenter.onRequestSucceed();
                }
            } else {
                if (lisenter != null) {
                    lisenter.onRequestFail();
                }
            }
        } else {
            if (lisenter != null) {
                lisenter.onRequestFail();
            }
        }
    }
}
