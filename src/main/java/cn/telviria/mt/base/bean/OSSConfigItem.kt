/*
 * Holds per-file values: access key id, file name, policy, signature and directory.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class OSSConfigItem(
    val ossAccessKeyId: String,
    val file_name: String,
    val policy: String,
    val signature: String,
    val dir: String
)
