package cn.telviria.mt.base_view.back_nav

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView

class BackNavBarTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    // Clicks are taken by the parent view and passed on with this view as the source.
    override fun setOnClickListener(l: OnClickListener?) {
        // Only a ViewGroup parent can hold the listener, so one set before the view is attached is
        // dropped.
        if (parent is ViewGroup) {
            if (l == null) {
                (parent as ViewGroup).setOnClickListener(null)
            } else {
                // The callback gets this text view as its source, not the parent.
                (parent as ViewGroup).setOnClickListener(BackNavClickDispatcher(0, l, this))
            }
        }
    }

    /**
     * Long clicks follow the same rule as clicks.
     */
    override fun setOnLongClickListener(l: OnLongClickListener?) {
        if (parent is ViewGroup) {
            if (l == null) {
                (parent as ViewGroup).setOnLongClickListener(null)
            } else {
                // app.adapter.listener.ItemLongClickListener (kind 2) names delegateLongClick, but it stays out of the
                // build (it calls BRVAH's protected members), so the listener calls the member itself.
                (parent as ViewGroup).setOnLongClickListener { delegateLongClick(l, this, it) }
            }
        }
    }

    companion object {
        @JvmStatic
        fun invokeOnClickListener(listener: OnClickListener, textView: BackNavBarTextView, view: View) {
            listener.onClick(textView)
        }

        @JvmStatic
        fun delegateLongClick(listener: OnLongClickListener, textView: BackNavBarTextView, view: View): Boolean =
            listener.onLongClick(textView)
    }
}
