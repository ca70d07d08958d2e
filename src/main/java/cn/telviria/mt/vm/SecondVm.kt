/*
 * A view model whose fetch is empty, so it loads and exposes nothing.
 */
package cn.telviria.mt.vm

import cn.telviria.mt.base.mvvm.vm.BaseViewModel

class SecondVm : BaseViewModel() {

    fun fetch() {
    }
}
