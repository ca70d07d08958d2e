/*
 * Adapts InterestActivity's posting and tag-selection handlers to a Kotlin one-argument function
 * selected by the type code.
 */
package cn.telviria.mt.ui.activity;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class InterestCallback implements Function1 {
   public final int type;
   public final InterestActivity activity;

   public InterestCallback(InterestActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      // Code 1 expects a List of selected tags, while code 0 and the default expect a Boolean and
      // go to the post-all and post handlers respectively.
      switch(this.type) {
      case 0:
         return InterestActivity.onPostAllResult(this.activity, (Boolean)value);
      case 1:
         return InterestActivity.onSelectedTagsChanged(this.activity, (List)value);
      default:
         return InterestActivity.onPostResult(this.activity, (Boolean)value);
      }
   }
}
