/*
 * Routes clicks on statement cards to one of six StatementAdapter handlers: viewpoint agree and
 * refuse, the daily-shot submit, camera and picture buttons, and lifestyle skip. Every handler
 * receives the question, adapter and position captured at construction plus the clicked view, so
 * instances differ only in mode.
 */
package cn.telviria.mt.ui.adapter;

import android.view.View;

import cn.telviria.mt.bean.AttitudeQuestionItem;

public final class StatementClickListener implements View.OnClickListener {
    public final int position;
    public final int mode;
    public final AttitudeQuestionItem item;
    public final StatementAdapter adapter;

    /**
     * Always sets mode 2, which is the daily-shot submit handler.
     */
    public StatementClickListener(AttitudeQuestionItem question, StatementAdapter adapter, int position) {
        this.mode = 2;
        this.item = question;
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Takes mode explicitly, where values 0 to 4 pick a named handler and any other value falls
     * through to lifestyle skip.
     */
    public StatementClickListener(StatementAdapter adapter, AttitudeQuestionItem question, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.item = question;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                StatementAdapter.onViewpointAgreeClick(this.item, this.adapter, this.position, view);
                return;
            case 1:
                StatementAdapter.onViewpointRefuseClick(this.item, this.adapter, this.position, view);
                return;
            case 2:
                StatementAdapter.onDailyShotSubmitClick(this.item, this.adapter, this.position, view);
                return;
            case 3:
                StatementAdapter.onDailyShotCameraClick(this.item, this.adapter, this.position, view);
                return;
            case 4:
                StatementAdapter.onDailyShotPictureClick(this.item, this.adapter, this.position, view);
                return;
            default:
                StatementAdapter.onLifestyleSkipClick(this.item, this.adapter, this.position, view);
                return;
        }
    }
}
