/*
 * Bundles five DiamondVm callbacks into one Function1, with the id chosen at construction deciding
 * the handler and the cast applied to each incoming value.
 */
package cn.telviria.mt.base.vm;

import cn.telviria.mt.base.bean.ItemsResponse;
import cn.telviria.mt.base.bean.UserWallet;

import kotlin.jvm.functions.Function1;

// Forwards a result or error to the DiamondVm handler selected by switchId.
public final class DiamondVmCallback implements Function1 {
   public final int switchId;
   public final DiamondVm vm;

   public DiamondVmCallback(DiamondVm vm, int i) {
       this.switchId = i;
       this.vm = vm;
   }

   @Override
   public final Object invoke(Object object) {
       // Id 0 expects a UserWallet, ids 2 and 3 an ItemsResponse, and id 1 a Throwable. Every
       // other id reaches onProductsFailed. Ids 2 and 3 share a payload type, so swapping them
       // still casts cleanly but calls the other handler.
       switch (this.switchId) {
           case 0:
               return DiamondVm.onWalletLoaded(this.vm, (UserWallet) object);
           case 1:
               return DiamondVm.onWalletFailed(this.vm, (Throwable) object);
           case 2:
               return DiamondVm.onListLoaded(this.vm, (ItemsResponse) object);
           case 3:
               return DiamondVm.onProductsLoaded(this.vm, (ItemsResponse) object);
           default:
               return DiamondVm.onProductsFailed(this.vm, (Throwable) object);
       }
   }
}
