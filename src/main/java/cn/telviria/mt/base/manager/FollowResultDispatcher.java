/*
 * Routes the success or failure of follow, unfollow and follow-status requests to the matching
 * FollowManager handler, passing the caller's SucErrCallback along. The selector picks both the
 * handler and how invoke casts its argument. Success paths expect Unit, FollowUser or
 * ItemsResponse, and error paths expect a Throwable.
 */
package cn.telviria.mt.base.manager;

import cn.telviria.mt.base.bean.FollowUser;
import cn.telviria.mt.base.bean.ItemsResponse;
import cn.telviria.mt.base.inter_face.SucErrCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FollowResultDispatcher implements Function1 {
    public final SucErrCallback callback;
    public final int kind;

    public FollowResultDispatcher(int n, SucErrCallback sucErrCallback) {
        this.kind = n;
        this.callback = sucErrCallback;
    }

    @Override
    public final Object invoke(Object object) {
        // Any kind other than 0 to 4 goes to the follow-status error handler, so the argument must
        // then be a Throwable.
        switch (this.kind) {
            default: {
                return FollowManager.onFollowStatusError(this.callback, (Throwable)object);
            }
            case 4: {
                return FollowManager.onFollowStatusLoaded(this.callback, (ItemsResponse)object);
            }
            case 3: {
                return FollowManager.onUnfollowError(this.callback, (Throwable)object);
            }
            case 2: {
                return FollowManager.onUnfollowSuccess(this.callback, (FollowUser)object);
            }
            case 1: {
                return FollowManager.onFollowError(this.callback, (Throwable)object);
            }
            // Kind 0 falls through past the switch to the follow-success call.
            case 0: 
        }
        return FollowManager.onFollowSuccess(this.callback, (Unit)object);
    }
}
