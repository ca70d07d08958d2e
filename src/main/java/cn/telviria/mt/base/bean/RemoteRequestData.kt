/*
 * Bundles an Int client_version with seven required non-null strings covering device, token, chn
 * and user agent.
 */
package cn.telviria.mt.base.bean

data class RemoteRequestData(
    val client_version: Int,
    val device_id: String,
    val token: String,
    val chn: String,
    val user_agent: String,
    val device_os: String,
    val device_brand: String,
    val device_model: String,

    )
