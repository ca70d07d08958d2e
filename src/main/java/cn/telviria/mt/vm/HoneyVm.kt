/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package cn.telviria.mt.vm

import cn.telviria.mt.base.mvvm.vm.BaseViewModel

class HoneyVm : BaseViewModel()
