/*
 * Adapts BirthdayActivity's date-pick, edit and save handlers to a Kotlin one-argument function;
 * the type code fixed at construction selects the handler, and its return value is passed back.
 */
package cn.telviria.mt.ui.activity;

import kotlin.jvm.functions.Function1;

public final class BirthdayCallback implements Function1 {
   public final int type;
   public final BirthdayActivity activity;

   public BirthdayCallback(BirthdayActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.type) {
      case 0:
         // Code 0 expects an int array and the other codes a Boolean; any code above 1 reaches the
         // save handler.
         return BirthdayActivity.onDatePicked(this.activity, (int[])value);
      case 1:
         return BirthdayActivity.onEditResult(this.activity, (Boolean)value);
      default:
         return BirthdayActivity.onSaveResult(this.activity, (Boolean)value);
      }
   }
}
