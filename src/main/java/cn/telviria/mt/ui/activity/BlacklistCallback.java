/*
 * Adapts BlacklistActivity's load and remove handlers to a Kotlin one-argument function that
 * receives a Result and returns the handler's value.
 */
package cn.telviria.mt.ui.activity;

import cn.telviria.mt.base.util.Result;

import kotlin.jvm.functions.Function1;

public final class BlacklistCallback implements Function1 {
   public final int type;
   public final BlacklistActivity activity;

   public BlacklistCallback(BlacklistActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      // Code 0 means load; every other code is treated as remove.
      switch(this.type) {
      case 0:
         return BlacklistActivity.onBlacklistLoaded(this.activity, (Result)value);
      default:
         return BlacklistActivity.onBlacklistRemoved(this.activity, (Result)value);
      }
   }
}
