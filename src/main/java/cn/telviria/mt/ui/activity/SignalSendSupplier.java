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
      // Types 0 to 2 supply the draft text, the at list and the topic list; type 3 and any other
      // value supply the default photos.
      switch(this.type) {
      case 0:
         return SignalSendActivity.provideDraftText(this.activity);
      case 1:
         return SignalSendActivity.provideAtList(this.activity);
      case 2:
         return SignalSendActivity.provideTopicList(this.activity);
      default:
         return SignalSendActivity.provideDefaultPhotos(this.activity);
      }
   }
}
