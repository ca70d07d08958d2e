/*
 * Adapts AttitudeGroupActivity's static result handlers to a Kotlin one-argument function,
 * choosing the handler by type code and returning whatever it returns.
 */
package cn.telviria.mt.ui.activity;

import cn.telviria.mt.base.util.Result;

import kotlin.jvm.functions.Function1;

public final class AttitudeGroupResultCallback implements Function1 {
   public final int type;
   public final AttitudeGroupActivity activity;

   public AttitudeGroupResultCallback(AttitudeGroupActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      // The argument is cast to what the chosen handler takes, a Result for code 0 and an Integer
      // otherwise, so a mismatched value throws ClassCastException here.
      switch(this.type) {
      case 0:
         return AttitudeGroupActivity.onGroupDetailChanged(this.activity, (Result)value);
      default:
         return AttitudeGroupActivity.onCommentCountChanged(this.activity, (Integer)value);
      }
   }
}
