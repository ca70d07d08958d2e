/*
 * Stand-in for the GravityEngine analytics SDK's broadcast receiver, held under the renamed package
 * cn.belnoro.android. Its caller, app/platform/config/SystemApiHelper.registerGeReceiver, registers
 * one with Context.registerReceiver. A plain stand-in: with no analytics on this device, the
 * broadcasts it receives are ignored.
 */
package cn.belnoro.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class GEReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
