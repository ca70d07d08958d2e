/*
 * Concatenates SpanData fragments in list order into one SpannableStringBuilder, styling each
 * fragment with its own spans only.
 */
package cn.telviria.mt.base.manager

import android.text.Spannable
import android.text.SpannableStringBuilder

object SpannableStringUtil {

    fun getSpan(dataList: List<SpanData>): SpannableStringBuilder {
        val stringBuilder = SpannableStringBuilder()
        dataList.forEach {
            if (it.spanList != null) {
                // Each span covers only this fragment: after "ab", a fragment "cd" with spans gets
                // them from 2 to 4. INCLUSIVE_EXCLUSIVE makes text later inserted at the start
                // take the span, but not text inserted at the end.
                val length = stringBuilder.length
                stringBuilder.append(it.text)
                val last = stringBuilder.length
                it.spanList.forEach { spanListItem ->
                    stringBuilder.setSpan(
                        spanListItem,
                        length,
                        last,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            } else {
                stringBuilder.append(it.text)
            }
        }
        return stringBuilder
    }

}
