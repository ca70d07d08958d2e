/*
 * Declares a view model with no state or behaviour beyond BaseViewModel.
 */
package cn.telviria.mt.vm

import cn.telviria.mt.base.mvvm.vm.BaseViewModel

class VisitActivityVm : BaseViewModel() {

}
