/*
 * Serves two click handlers through one listener: liking a jar list item and submitting a
 * lifestyle statement card. The constructor used sets mode, and onClick casts the shared Object
 * fields back in the order that constructor stored them.
 */
package cn.telviria.mt.ui.adapter;

import android.view.View;

import cn.telviria.mt.bean.AttitudeQuestionItem;
import cn.telviria.mt.bean.JarItem;
import cn.telviria.mt.databinding.ItemStatementLifestyleCardBinding;

public final class JarStatementClickListener implements View.OnClickListener {
    public final int position;
    public final Object holder;
    public final int mode;
    public final Object viewHolder;
    public final Object item;

    /**
     * Mode 1 stores the binding in holder, the adapter in item and the question in viewHolder, so
     * the field names do not match what they hold here.
     */
    public JarStatementClickListener(ItemStatementLifestyleCardBinding binding, StatementAdapter adapter, AttitudeQuestionItem question, int position) {
        this.mode = 1;
        this.holder = binding;
        this.item = adapter;
        this.viewHolder = question;
        this.position = position;
    }

    /**
     * Mode 0 stores the fields as their names suggest: the adapter in holder, the jar item in item
     * and the view holder in viewHolder.
     */
    public JarStatementClickListener(JarListAdapter adapter, int position, JarItem jarItem, JarListAdapter.VH vh) {
        this.mode = 0;
        this.holder = adapter;
        this.position = position;
        this.item = jarItem;
        this.viewHolder = vh;
    }

    @Override
    public final void onClick(View view) {
        // the meaning of the stored objects depends on which constructor set the mode
        switch (this.mode) {
            case 0:
                JarListAdapter.onLikeClick((JarListAdapter) this.holder, this.position, (JarItem) this.item, (JarListAdapter.VH) this.viewHolder, view);
                return;
            default:
                StatementAdapter.onLifestyleSubmitClick((ItemStatementLifestyleCardBinding) this.holder, (StatementAdapter) this.item, (AttitudeQuestionItem) this.viewHolder, this.position, view);
                return;
        }
    }
}
