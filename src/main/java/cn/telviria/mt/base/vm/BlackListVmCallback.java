/*
 * One Function1 instance serves four BlackListVm callbacks: the int passed at construction fixes
 * which static handler every later invoke reaches. The argument is cast to the type that handler
 * takes.
 */
package cn.telviria.mt.base.vm;

import cn.telviria.mt.base.bean.BlackListResponse;
import cn.telviria.mt.base.bean.ItemsResponse;

import kotlin.jvm.functions.Function1;

// Forwards a result or error to the BlackListVm handler selected by switchId.
public final class BlackListVmCallback implements Function1 {
   public final int switchId;
   public final BlackListVm vm;

   public BlackListVmCallback(BlackListVm vm, int i) {
       this.switchId = i;
       this.vm = vm;
   }

   @Override
   public final Object invoke(Object object) {
       // Ids 0 and 2 carry success payloads and 1 a Throwable. Any other id, not just 3, falls to
       // onBlacklistFailed, so it must be given a Throwable or the cast throws ClassCastException.
       switch (this.switchId) {
           case 0:
               return BlackListVm.onPostBlacklistSuccess(this.vm, (BlackListResponse) object);
           case 1:
               return BlackListVm.onPostBlacklistFailed(this.vm, (Throwable) object);
           case 2:
               return BlackListVm.onBlacklistLoaded(this.vm, (ItemsResponse) object);
           default:
               return BlackListVm.onBlacklistFailed(this.vm, (Throwable) object);
       }
   }
}
