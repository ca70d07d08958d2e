/*
 * Declares a chat view model on BaseViewModel whose fetch has no body.
 */
package cn.telviria.mt.vm

import cn.telviria.mt.base.mvvm.vm.BaseViewModel

class ChatVm : BaseViewModel() {


    fun fetch() {

    }
}
