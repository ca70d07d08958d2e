/*
 * Lets one class stand in for sixteen different Kotlin single-argument lambdas. The index fixed at
 * construction picks which manager method receives the argument, after it is cast to the type that
 * method expects. Indices 0 to 14 go to the success, error and data handlers of the chat room,
 * init, jar and Nim managers, and every other value goes to the route result handler.
 */
package cn.telviria.mt.manager;

import cn.telviria.mt.base.bean.ItemsResponse;
import cn.telviria.mt.base.bean.RemoteConfigResponse;
import cn.telviria.mt.base.bean.UserInfoMine;
import cn.telviria.mt.bean.JarTempId;
import cn.telviria.mt.bean.JarTypeResponse;

// Single-argument callback that forwards to the handler selected by index.
public final class IndexedFunction1 implements kotlin.jvm.functions.Function1 {
    /**
     * Set once by the creator; any value outside 0 to 14, negatives included, is routed to the
     * default branch.
     */
    public final int index;

    public IndexedFunction1(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object p1) {
        // The cast in each branch throws ClassCastException if the argument does not match, for
        // example a Throwable passed with index 0.
        switch (index) {
            case 0: return ChatLivingRoomManager.onRequestSuccess((kotlin.Unit) p1);
            case 1: return ChatLivingRoomManager.onRequestError((Throwable) p1);
            case 2: return InitManager.onRemoteConfigReceived((RemoteConfigResponse) p1);
            case 3: return JarInitManager.showJarGuide((androidx.fragment.app.FragmentManager) p1);
            case 4: return JarInitManager.onMineTmpIdSuccess((ItemsResponse) p1);
            case 5: return JarInitManager.onMineTmpIdError((Throwable) p1);
            case 6: return JarInitManager.onPostGuideKeySuccess((kotlin.Unit) p1);
            case 7: return JarInitManager.onPostGuideKeyError((Throwable) p1);
            case 8: return JarInitManager.onRandomTmpIdSuccess((JarTempId) p1);
            case 9: return JarInitManager.onRandomTmpIdError((Throwable) p1);
            case 10: return JarInitManager.onTempIdPicked((JarTempId) p1);
            case 11: return JarManager.onTypeListSuccess((JarTypeResponse) p1);
            case 12: return JarManager.onTypeListError((Throwable) p1);
            case 13: return Nim.onTokenRefreshed((UserInfoMine) p1);
            case 14: return Nim.onTokenRefreshFailed((Throwable) p1);
            default: return RouteRegistry.onRouteResult((Boolean) p1);
        }
    }
}
