/*
 * Routes clicks on the Jar screen to JarActivity's static handlers for the post button, the bottom
 * post button, the jar image, back and mine; the type code chooses which.
 */
package cn.telviria.mt.ui.activity;

import android.view.View;

public final class JarClickListener implements View.OnClickListener {
   public final int type;
   public final JarActivity activity;

   public JarClickListener(JarActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // Codes 0 to 3 are matched exactly; code 4 and any other value reach the mine handler.
      switch(this.type) {
      case 0:
         JarActivity.onPostClick(this.activity, view);
         break;
      case 1:
         JarActivity.onPostBottomClick(this.activity, view);
         break;
      case 2:
         JarActivity.onJarImageClick(this.activity, view);
         break;
      case 3:
         JarActivity.onBackClick(this.activity, view);
         break;
      default:
         JarActivity.onMineClick(this.activity, view);
      }

   }
}
