/*
 * Defines a BaseViewModel subclass whose only method, fetch, has an empty body.
 */
package cn.telviria.mt.vm

import cn.telviria.mt.base.mvvm.vm.BaseViewModel

class SplashVm: BaseViewModel() {

    fun fetch() {
    }
}
