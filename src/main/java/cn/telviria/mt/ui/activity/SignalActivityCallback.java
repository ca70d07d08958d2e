/*
 * Adapts eight SignalActivity handlers to a Kotlin one-argument function: sending a signal,
 * barrage updates, the receive flag, reply fetches, online checks, added signals, the signal mode
 * and reply-count clicks. The type code fixed at construction picks both the handler and the type
 * the argument is cast to, and the handler's return value is passed back.
 */
package cn.telviria.mt.ui.activity;

import android.view.View;

import cn.telviria.mt.base.bean.AddSignalResponse;
import cn.telviria.mt.base.bean.BarrAgeBean;
import cn.telviria.mt.base.bean.SignalAddRequest;
import cn.telviria.mt.base.bean.SignalModeResponse;
import cn.telviria.mt.base.bean.checkOnlineSignalRes;
import cn.telviria.mt.base.util.Result;

import kotlin.jvm.functions.Function1;

public final class SignalActivityCallback implements Function1 {
   public final int type;
   public final SignalActivity activity;

   public SignalActivityCallback(SignalActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      // Each case casts to a different type, so the value must match the code; for example, code 2
      // needs a Boolean, code 3 a Result, and any code from 7 up a View.
      switch(this.type) {
      case 0:
         return SignalActivity.onSignalSend(this.activity, (SignalAddRequest)value);
      case 1:
         return SignalActivity.onBarrageUpdated(this.activity, (BarrAgeBean)value);
      case 2:
         return SignalActivity.onReceiveFlagChanged(this.activity, (Boolean)value);
      case 3:
         return SignalActivity.onReplyFetched(this.activity, (Result)value);
      case 4:
         return SignalActivity.onCheckOnlineResult(this.activity, (checkOnlineSignalRes)value);
      case 5:
         return SignalActivity.onSignalAdded(this.activity, (AddSignalResponse)value);
      case 6:
         return SignalActivity.onSignalModeLoaded(this.activity, (SignalModeResponse)value);
      default:
         return SignalActivity.onReplyCountClick(this.activity, (View)value);
      }
   }
}
