/*
 * Adapts six SettingCleanActivity dialog handlers to a Kotlin one-argument function that receives
 * the clicked View. They cover clearing visitors, own visitors, cache, a chat, all chats and
 * signals.
 */
package cn.telviria.mt.ui.activity;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class SettingCleanViewCallback implements Function1 {
   public final int type;
   public final SettingCleanActivity activity;

   public SettingCleanViewCallback(SettingCleanActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      // Codes 0 to 4 are matched exactly, and 5 or any other value shows the signal-clearing
      // dialog. Each branch casts the argument to View, so a non-View value throws
      // ClassCastException.
      switch(this.type) {
      case 0:
         return SettingCleanActivity.showClearVisitorDialog(this.activity, (View)value);
      case 1:
         return SettingCleanActivity.showClearMineVisitorDialog(this.activity, (View)value);
      case 2:
         return SettingCleanActivity.showClearCacheDialog(this.activity, (View)value);
      case 3:
         return SettingCleanActivity.showClearChatDialog(this.activity, (View)value);
      case 4:
         return SettingCleanActivity.showClearAllChatDialog(this.activity, (View)value);
      default:
         return SettingCleanActivity.showClearSignalDialog(this.activity, (View)value);
      }
   }
}
