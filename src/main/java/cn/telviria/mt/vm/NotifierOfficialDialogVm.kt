/*
 * Declares a view model that adds no members to BaseViewModel.
 */
package cn.telviria.mt.vm

import cn.telviria.mt.base.mvvm.vm.BaseViewModel

class NotifierOfficialDialogVm : BaseViewModel()
