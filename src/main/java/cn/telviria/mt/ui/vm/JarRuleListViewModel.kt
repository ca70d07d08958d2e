/*
 * Adds no state or behavior of its own to BaseViewModel.
 */
package cn.telviria.mt.ui.vm

import cn.telviria.mt.base.mvvm.vm.BaseViewModel

class JarRuleListViewModel : BaseViewModel()
