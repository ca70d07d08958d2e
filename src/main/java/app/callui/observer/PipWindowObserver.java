/*
 * Routes each observed value to one of three static PipWindowView handlers, chosen by the
 * callbackType fixed at construction with the target view.
 */
package app.callui.observer;

import com.tencent.qcloud.tuikit.tuicallkit.view.component.floatwindow.PipWindowView;
import com.trtc.tuikit.common.livedata.Observer;

public final class PipWindowObserver  implements Observer {
    public final int callbackType;
    public final PipWindowView view;

    @Override
    public final void onChanged(Object obj) {
        switch (this.callbackType) {
            case 0:
                PipWindowView.f(this.view, obj);
                break;
            case 1:
                PipWindowView.d(this.view, (Boolean) obj);
                break;
            default:
                // Any callbackType besides 0 and 1 lands here, and a value that is neither an
                // Integer nor null makes the cast throw ClassCastException.
                PipWindowView.e(this.view, (Integer) obj);
                break;
        }
    }

    public PipWindowObserver(PipWindowView pipWindowView, int i) {
        this.callbackType = i;
        this.view = pipWindowView;
    }
}
