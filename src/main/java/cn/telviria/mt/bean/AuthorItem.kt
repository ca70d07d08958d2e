/*
 * Parcelable author record whose id, nickname and avatar are all non-null strings.
 */
package cn.telviria.mt.bean

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AuthorItem(
    // 文章作者id
    val id: String,
    // 文章作者昵称
    val nickname: String,
    // 作者头像
    val avatar: String,
) : Parcelable
