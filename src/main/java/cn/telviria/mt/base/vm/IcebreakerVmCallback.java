package cn.telviria.mt.base.vm;

import cn.telviria.mt.base.bean.UserMatchResponse;

import kotlin.jvm.functions.Function1;

// Forwards a result or error to the IcebreakerVm handler selected by switchId.
public final class IcebreakerVmCallback implements Function1 {
   public final int switchId;
   public final IcebreakerVm vm;

   public IcebreakerVmCallback(IcebreakerVm vm, int i) {
       this.switchId = i;
       this.vm = vm;
   }

   @Override
   public final Object invoke(Object object) {
       // Only switchId 0 reaches onMoodSuccess with a UserMatchResponse; any other value,
       // including negatives, casts the argument to Throwable.
       return this.switchId != 0 ? IcebreakerVm.onMoodError(this.vm, (Throwable) object) : IcebreakerVm.onMoodSuccess(this.vm, (UserMatchResponse) object);
   }
}
