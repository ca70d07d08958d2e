/*
 * Adapts two parameterless JarActivity handlers to a Kotlin Function0 and returns the handler's
 * result.
 */
package cn.telviria.mt.ui.activity;

import kotlin.jvm.functions.Function0;

public final class JarSupplier implements Function0 {
   public final int type;
   public final JarActivity activity;

   public JarSupplier(JarActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      // Code 0 runs the mine check-passed step; any other code shows the type sheet.
      switch(this.type) {
      case 0:
         return JarActivity.onMineCheckPassed(this.activity);
      default:
         return JarActivity.showTypeSheet(this.activity);
      }
   }
}
