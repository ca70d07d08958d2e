/*
 * Exposes two LiveData streams to observers: the outcome of posting a report, and the list of
 * report behaviors for a scene type. Each stream is backed by a private mutable field. postReport
 * and getBehavior each pass fetch a request block against the report API, plus two callback
 * objects built from this view model and an index. Within this class, only the companion's static
 * handlers write the fields. A post sets true or false; a behavior load sets Result.Success, or
 * Result.Failure through postFailure.
 */
package cn.telviria.mt.base.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.bean.ReportBehavior
import cn.telviria.mt.base.bean.ReportRequest
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import cn.telviria.mt.base.net.BaseRemoteData
import cn.telviria.mt.base.util.Result

class ReportVm : BaseViewModel() {

    private val _behavior = MutableLiveData<Result<ItemsResponse<ReportBehavior>>>()
    val behavior: LiveData<Result<ItemsResponse<ReportBehavior>>>
        get() = _behavior

    private val _post = MutableLiveData<Boolean>()
    val post: LiveData<Boolean> get() = _post

    fun postReport(body: ReportRequest) {
        fetch({
            BaseRemoteData.baseReportApi().postReport(body)
        }, ReportVmCallback(this, 0)::invoke, ReportVmCallback(this, 1)::invoke)
    }

    fun getBehavior(scene_type: Int) {
        fetch({
            BaseRemoteData.baseReportApi().getBehavior(scene_type)
        }, ReportVmCallback(this, 2)::invoke, ReportVmCallback(this, 3)::invoke)
    }

    companion object {
        @JvmStatic
        fun onPostSuccess(vm: ReportVm, unit: Unit): Any {
            // LiveData.value may only be set on the main thread, so these handlers must run there.
            vm._post.value = true
            return Unit
        }

        @JvmStatic
        fun onPostFailure(vm: ReportVm, it: Throwable): Any {
            vm._post.value = false
            return Unit
        }

        @JvmStatic
        fun onBehaviorSuccess(vm: ReportVm, it: ItemsResponse<ReportBehavior>): Any {
            // The whole ItemsResponse is wrapped, so observers unpack the items themselves.
            vm._behavior.value = Result.Success(it)
            return Unit
        }

        @JvmStatic
        fun onBehaviorFailure(vm: ReportVm, it: Throwable): Any {
            postFailure(it, vm._behavior)
            return Unit
        }
    }
}
