/*
 * Adapts three callbacks of the tag editing activity to a Kotlin single-argument function, chosen
 * by a fixed index: tag list load, tag add and tag save.
 */
package cn.telviria.mt.ui.activity;

import cn.telviria.mt.base.util.Result;

import kotlin.jvm.functions.Function1;

public final class EditTagResultHandler implements Function1<Object, Object> {

    public final int index;

    public final EditTagActivity activity;


    public EditTagResultHandler(EditTagActivity editTagActivity, int i) {
        this.index = i;
        this.activity = editTagActivity;
    }


    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return EditTagActivity.onTagListResult(this.activity, (Result) obj);
            case 1:
                return EditTagActivity.onAddTagResult(this.activity, (Result) obj);
            // Every index other than 0 and 1 ends at the save handler.
            default:
                return EditTagActivity.onSaveTagResult(this.activity, (Result) obj);
        }
    }


}
