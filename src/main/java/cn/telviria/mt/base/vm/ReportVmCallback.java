/*
 * Carries four ReportVm callbacks for two requests, a post and a behavior lookup, in one
 * Function1. The constructor id picks the handler.
 */
package cn.telviria.mt.base.vm;

import cn.telviria.mt.base.bean.ItemsResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Forwards a result or error to the ReportVm handler selected by switchId.
public final class ReportVmCallback implements Function1 {
   public final int switchId;
   public final ReportVm vm;

   public ReportVmCallback(ReportVm vm, int i) {
       this.switchId = i;
       this.vm = vm;
   }

   @Override
   public final Object invoke(Object object) {
       // Id 0 is passed a Unit, not a response body, while id 2 gets an ItemsResponse. Ids 1 and
       // 3, and any id outside 0 to 2, must receive a Throwable.
       switch (this.switchId) {
           case 0:
               return ReportVm.onPostSuccess(this.vm, (Unit) object);
           case 1:
               return ReportVm.onPostFailure(this.vm, (Throwable) object);
           case 2:
               return ReportVm.onBehaviorSuccess(this.vm, (ItemsResponse) object);
           default:
               return ReportVm.onBehaviorFailure(this.vm, (Throwable) object);
       }
   }
}
