/*
 * Adapts InitInfoActivity's edit-result, progress-result and back-press handlers to a Kotlin
 * one-argument function, passing the activity captured at construction.
 */
package cn.telviria.mt.ui.activity;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function1;

public final class InitInfoCallback implements Function1 {
   public final int type;
   public final InitInfoActivity activity;

   public InitInfoCallback(InitInfoActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      // Codes 0 and 1 take a Boolean and any other code takes an OnBackPressedCallback, so the
      // value must match the code or the cast fails.
      switch(this.type) {
      case 0:
         return InitInfoActivity.handleEditResult(this.activity, (Boolean)value);
      case 1:
         return InitInfoActivity.handleProgressResult(this.activity, (Boolean)value);
      default:
         return InitInfoActivity.onBackPressedCallback(this.activity, (OnBackPressedCallback)value);
      }
   }
}
