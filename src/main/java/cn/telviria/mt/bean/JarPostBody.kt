/*
 * Parcelable holder for identify_id, jar_id, visible_range and optional title, content, type,
 * type_color and media. @Parcelize generates the parceling code from the constructor properties
 * only, so any new field must be a constructor parameter to survive parceling. All fields except
 * identify_id can be changed after construction.
 */
package cn.telviria.mt.bean

import android.os.Parcelable
import androidx.annotation.Keep
import cn.telviria.mt.base.bean.Media
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class JarPostBody(
    val identify_id: Int,
    var title: String? = null,
    var content: String? = null,
    var type_color: String? = null,
    var type: Int? = null,
    var jar_id: Int,
    var visible_range: Int,
    var media: List<Media>? = null
) : Parcelable
