/*
 * Routes clicks on the signal screen to SignalActivity's static handlers for back, send mask,
 * receive signal, send, receive reply and filter, chosen by the type code.
 */
package cn.telviria.mt.ui.activity;

import android.view.View;

public final class SignalClickListener implements View.OnClickListener {
   public final int type;
   public final SignalActivity activity;

   public SignalClickListener(SignalActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // Codes 0 to 4 match one handler each; 5 and any other value go to the filter handler.
      switch(this.type) {
      case 0:
         SignalActivity.onBackClick(this.activity, view);
         break;
      case 1:
         SignalActivity.onSendMaskClick(this.activity, view);
         break;
      case 2:
         SignalActivity.onReceiveSignalClick(this.activity, view);
         break;
      case 3:
         SignalActivity.onSendClick(this.activity, view);
         break;
      case 4:
         SignalActivity.onReceiveReplyClick(this.activity, view);
         break;
      default:
         SignalActivity.onFilterClick(this.activity, view);
      }

   }
}
