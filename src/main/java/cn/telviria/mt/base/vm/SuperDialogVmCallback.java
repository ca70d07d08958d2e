/*
 * Groups four SuperDialogVm callbacks, covering products and banner loads, into one Function1
 * whose constructor id chooses the handler.
 */
package cn.telviria.mt.base.vm;

import cn.telviria.mt.base.bean.ItemsResponse;

import kotlin.jvm.functions.Function1;

// Forwards a result or error to the SuperDialogVm handler selected by switchId.
public final class SuperDialogVmCallback implements Function1 {
   public final int switchId;
   public final SuperDialogVm vm;

   public SuperDialogVmCallback(SuperDialogVm vm, int i) {
       this.switchId = i;
       this.vm = vm;
   }

   @Override
   public final Object invoke(Object object) {
       // Ids 0 and 2 both cast to ItemsResponse, so an instance built with the wrong one of the
       // pair runs without error but updates the other data. Ids 1, 3 and above need a Throwable.
       switch (this.switchId) {
           case 0:
               return SuperDialogVm.onProductsSuccess(this.vm, (ItemsResponse) object);
           case 1:
               return SuperDialogVm.onProductsFailure(this.vm, (Throwable) object);
           case 2:
               return SuperDialogVm.onBannerSuccess(this.vm, (ItemsResponse) object);
           default:
               return SuperDialogVm.onBannerFailure(this.vm, (Throwable) object);
       }
   }
}
