/*
 * Covers five PayVm request flows (checkout, Alipay-style map result, preload, channel and prepay)
 * with one Function1 class. Each flow uses two ids, one for its result and one for its error, and
 * the id stored at construction picks the static handler that invoke calls.
 */
package cn.telviria.mt.base.vm;

import cn.telviria.mt.base.bean.OrderPrepayResponse;
import cn.telviria.mt.base.bean.PayChannelInfoRes;
import cn.telviria.mt.base.bean.PayCheckoutResponse;
import cn.telviria.mt.base.bean.PayPreloadResponse;

import java.util.Map;

import kotlin.jvm.functions.Function1;

// Forwards a result or error to the PayVm handler selected by switchId.
public final class PayVmCallback implements Function1 {
   /**
    * Set once in the constructor. Values 0 to 8 select one handler each, and anything else selects
    * onPrepayError.
    */
   public final int switchId;
   public final PayVm vm;

   public PayVmCallback(PayVm vm, int i) {
       this.switchId = i;
       this.vm = vm;
   }

   @Override
   public final Object invoke(Object object) {
       // Ids come in pairs: an even id from 0 to 8 is a success handler and the next odd id is its
       // error handler. For example, 4 goes to onPreloadSuccess with a PayPreloadResponse and 5 to
       // onPreloadError with a Throwable. Id 2 casts to a raw Map. An id above 8 lands in the
       // default case.
       switch (this.switchId) {
           case 0:
               return PayVm.onCheckoutSuccess(this.vm, (PayCheckoutResponse) object);
           case 1:
               return PayVm.onCheckoutError(this.vm, (Throwable) object);
           case 2:
               return PayVm.onAliSuccess(this.vm, (Map) object);
           case 3:
               return PayVm.onAliError(this.vm, (Throwable) object);
           case 4:
               return PayVm.onPreloadSuccess(this.vm, (PayPreloadResponse) object);
           case 5:
               return PayVm.onPreloadError(this.vm, (Throwable) object);
           case 6:
               return PayVm.onChannelSuccess(this.vm, (PayChannelInfoRes) object);
           case 7:
               return PayVm.onChannelError(this.vm, (Throwable) object);
           case 8:
               return PayVm.onPrepaySuccess(this.vm, (OrderPrepayResponse) object);
           default:
               return PayVm.onPrepayError(this.vm, (Throwable) object);
       }
   }
}
