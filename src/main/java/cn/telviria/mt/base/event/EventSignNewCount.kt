/*
 * Carries one Int, cnt, as a Parcelable so it can travel in a Bundle.
 */
package cn.telviria.mt.base.event

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class EventSignNewCount(val cnt: Int) : Parcelable {
}
