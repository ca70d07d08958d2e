/*
 * Keeps the one Application handed to init for global access; reading app before init throws,
 * because the lateinit field is still unset.
 */
package cn.telviria.mt.base_view.ex

import android.annotation.SuppressLint
import android.app.Application

@SuppressLint("StaticFieldLeak")
object AppHolderEx {
    private lateinit var application: Application

    @JvmStatic
    val app: Application
        get() = application

    fun init(application: Application) {
        this.application = application
    }
}
