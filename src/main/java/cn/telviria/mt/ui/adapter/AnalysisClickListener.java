/*
 * Turns a view click into one of two suggestion handlers on the analysis view holder, chosen by
 * actionType. The callback and text captured at construction are passed through unchanged,
 * together with the clicked view.
 */
package cn.telviria.mt.ui.adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class AnalysisClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final String text;
    public final int actionType;
    public AnalysisClickListener(Function1 callback, String text, int actionType) {
        this.actionType = actionType;
        this.callback = callback;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        // actionType 0 goes to the bind handler, and every other value, not just 1, falls through
        // to the add handler.
        switch (actionType) {
            case 0:
                FakeChatAdapter.AnalysisViewHolder.invokeBindSuggestionClick(callback, text, view);
                return;
            default:
                FakeChatAdapter.AnalysisViewHolder.invokeAddSuggestionClick(callback, text, view);
                return;
        }
    }
}
