package cn.telviria.mt.base.vm;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

// Forwards a result or error to the DoubleVm handler selected by switchId.
public final class DoubleVmCallback implements Function1 {
   public final int switchId;
   public final DoubleVm vm;

   public DoubleVmCallback(DoubleVm vm, int i) {
       this.switchId = i;
       this.vm = vm;
   }

   @Override
   public final Object invoke(Object object) {
       // Only 0 selects the success path with a Pair; every other id expects a Throwable.
       return this.switchId != 0 ? DoubleVm.onWallet2DoubleFailed(this.vm, (Throwable) object) : DoubleVm.onWallet2DoubleLoaded(this.vm, (Pair) object);
   }
}
