/*
 * Wraps three parameterless SignalActivity steps as Runnables for code that takes one; the type
 * code picks the step.
 */
package cn.telviria.mt.ui.activity;

public final class SignalRunnable implements Runnable {
   public final int type;
   public final SignalActivity activity;

   public SignalRunnable(SignalActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void run() {
      // Code 0 finishes the refresh, code 1 handles the guide tap, and any other code runs the
      // tips layout step.
      switch(this.type) {
      case 0:
         SignalActivity.onRefreshFinished(this.activity);
         break;
      case 1:
         SignalActivity.onGuideReceiveTap(this.activity);
         break;
      default:
         SignalActivity.onTipsLayout(this.activity);
      }

   }
}
