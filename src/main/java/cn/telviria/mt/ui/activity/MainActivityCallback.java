/*
 * Adapts MainActivity's user-info, tab-colour and page-switch handlers to a Kotlin one-argument
 * function, with the type code choosing the handler.
 */
package cn.telviria.mt.ui.activity;

import cn.telviria.mt.base.bean.UserInfoMine;

import kotlin.jvm.functions.Function1;

public final class MainActivityCallback implements Function1 {
   public final int type;
   public final MainActivity activity;

   public MainActivityCallback(MainActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      // Code 0 expects a UserInfoMine, while code 1 and the default both take an Integer, so
      // swapping those two codes still casts fine but calls the other handler.
      switch(this.type) {
      case 0:
         return MainActivity.handleUserInfo(this.activity, (UserInfoMine)value);
      case 1:
         return MainActivity.updateMeTabColor(this.activity, (Integer)value);
      default:
         return MainActivity.switchPageTo(this.activity, (Integer)value);
      }
   }
}
