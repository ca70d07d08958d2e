/*
 * Bridges an observer of the kit's live data to a floating call window. Each change arrives in
 * onChanged and goes, with the stored view, to one static handler picked by the integer fixed at
 * construction, so one class serves as three observers that differ only in target and value type.
 */
package app.callui.observer;

import com.tencent.qcloud.tuikit.tuicallkit.view.component.floatwindow.FloatWindowView;
import com.trtc.tuikit.common.livedata.Observer;

/**
 * Sends each observed value to one of three FloatWindowView handlers; callbackType is fixed at
 * construction.
 */
public final class FloatWindowViewObserver  implements Observer {
    public final int callbackType;
    public final FloatWindowView view;

    @Override
    public final void onChanged(Object obj) {
        switch (this.callbackType) {
            case 0:
                FloatWindowView.b(this.view, obj);
                break;
            case 1:
                // Type 1 expects an Integer: any other value throws ClassCastException, while null
                // passes the cast.
                FloatWindowView.a(this.view, (Integer) obj);
                break;
            default:
                // Any callbackType other than 0 or 1 ends here, so the value must be a Boolean or
                // the cast throws.
                FloatWindowView.d(this.view, (Boolean) obj);
                break;
        }
    }

    public FloatWindowViewObserver(FloatWindowView v, int i) {
        this.callbackType = i;
        this.view = v;
    }
}
