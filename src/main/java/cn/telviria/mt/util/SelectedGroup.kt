/*
 * A ConstraintLayout Group that copies its own selected state onto every view it references.
 * setSelected stores the state and then re-applies layout features, which walks the referenced ids
 * and sets isSelected on each view that is found.
 */
package cn.telviria.mt.util

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

class SelectedGroup : Group {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun applyLayoutFeatures(container: ConstraintLayout?) {
        super.applyLayoutFeatures(container)
        for (i in 0 until mCount) {
            // Ids with no matching view in the container are skipped; the container must not be
            // null here.
            val view: View = container!!.getViewById(mIds[i]) ?: continue
            view.isSelected = this.isSelected
        }
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Re-runs the layout features so the new state reaches the member views straight away.
        applyLayoutFeatures()
    }
}
