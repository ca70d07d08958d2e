/*
 * onBind returns null, so no client can bind to this service.
 */
package cn.telviria.mt.push

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * The app's push message service. SystemApiHelper builds its notifications with it as the Context.
 */
class MyCustomMessageService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
