package cn.telviria.mt.ui.activity;

import kotlin.jvm.functions.Function0;

public final class SignalSendSupplier implements Function0 {
   public final int type;
   public final SignalSendActivity activity;

   public SignalSendSupplier(SignalSendActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      // Types 0 and 1 build the input manager and the chat adapter, type 2 runs after the image
      // permission dialog, and type 3 and any other value end the voice timer.
      switch(this.type) {
      case 0:
         return SignalSendActivity.createInputMethodManager(this.activity);
      case 1:
         return SignalSendActivity.createFakeChatAdapter(this.activity);
      case 2:
         return SignalSendActivity.onImagePermissionGranted(this.activity);
      default:
         return SignalSendActivity.onVoiceTimerEnd(this.activity);
      }
   }
}
