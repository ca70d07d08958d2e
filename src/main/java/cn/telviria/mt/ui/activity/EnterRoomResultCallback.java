/*
 * Adapts EnterRoomActivity's three Result handlers, for plot details, story play info and room
 * play, to a Kotlin one-argument function chosen by the type code.
 */
package cn.telviria.mt.ui.activity;

import cn.telviria.mt.base.util.Result;

import kotlin.jvm.functions.Function1;

public final class EnterRoomResultCallback implements Function1 {
   public final int type;
   public final EnterRoomActivity activity;

   public EnterRoomResultCallback(EnterRoomActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      // All three branches cast the value to Result; codes other than 0 and 1 reach the room-play
      // handler.
      switch(this.type) {
      case 0:
         return EnterRoomActivity.onPlotDetailsResult(this.activity, (Result)value);
      case 1:
         return EnterRoomActivity.onStoryPlayInfoResult(this.activity, (Result)value);
      default:
         return EnterRoomActivity.onRoomPlayResult(this.activity, (Result)value);
      }
   }
}
