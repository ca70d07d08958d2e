/*
 * Adapts nine static callbacks of the user-info editing activity to the Kotlin Function1
 * interface, with one instance per callback, selected by the index fixed at construction. Each
 * call casts the untyped argument to the type that callback takes and returns whatever the
 * callback returns. Picker selections, text edits and several request results therefore all flow
 * back into the same activity.
 */
package cn.telviria.mt.ui.activity;

import cn.telviria.mt.base.util.Result;
import cn.telviria.mt.bean.CityBean;

import kotlin.jvm.functions.Function1;

public final class EditUserInfoResultHandler implements Function1<Object, Object> {

    /**
     * Set once in the constructor, so an instance always routes to the same callback.
     */
    public final int index;

    /**
     * Passed as the first argument of every callback.
     */
    public final EditUserInfoActivity activity;


    public EditUserInfoResultHandler(EditUserInfoActivity editUserInfoActivity, int i) {
        this.index = i;
        this.activity = editUserInfoActivity;
    }


    @Override
    public final Object invoke(Object obj) {
        // Case 0 takes a CityBean, 1 to 3 a String, 5 a Boolean, and the rest a Result. Index 8
        // and any out-of-range value reach the attitude question handler. A mismatched argument
        // throws ClassCastException.
        switch (this.index) {
            case 0:
                return EditUserInfoActivity.onCitySelected(this.activity, (CityBean) obj);
            case 1:
                return EditUserInfoActivity.onBirthdaySelected(this.activity, (String) obj);
            case 2:
                return EditUserInfoActivity.onMottoChanged(this.activity, (String) obj);
            case 3:
                return EditUserInfoActivity.onNicknameChanged(this.activity, (String) obj);
            case 4:
                return EditUserInfoActivity.onUserInfoResult(this.activity, (Result) obj);
            case 5:
                return EditUserInfoActivity.onEditResult(this.activity, (Boolean) obj);
            case 6:
                return EditUserInfoActivity.onTagListResult(this.activity, (Result) obj);
            case 7:
                return EditUserInfoActivity.onProgressResult(this.activity, (Result) obj);
            default:
                return EditUserInfoActivity.onAttitudeQuestionResult(this.activity, (Result) obj);
        }
    }


}
