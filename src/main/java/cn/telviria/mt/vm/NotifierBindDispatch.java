/*
 * Serves as a one-argument function for two unrelated jobs, chosen by the constructor that built
 * it. The list constructor stores a list, a flag and a NotifierVm, and invoke forwards them with
 * the ItemsResponse argument to applyFollowStatus. The inflater constructor stores an inflater, a
 * parent and a flag, and invoke passes them with the Class argument to ReflectUtil.inflateBinding.
 */
package cn.telviria.mt.vm;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.telviria.mt.base.bean.ItemsResponse;
import cn.telviria.mt.base_view.util.ReflectUtil;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Shared shim for two lambdas: case 0 handles the notifier list response,
 * case 1 inflates a view binding class by reflection.
 */
public final class NotifierBindDispatch implements Function1 {
    /**
     * Holds the ArrayList in case 0 and the LayoutInflater in case 1, which is why it is typed
     * Object. The extra field likewise holds the NotifierVm or the parent ViewGroup.
     */
    public final Object payload;
    public final Object extra;
    public final boolean enabled;
    public final int caseIndex;

    public NotifierBindDispatch(ArrayList payload, boolean enabled, NotifierVm extra) {
        this.caseIndex = 0;
        this.payload = payload;
        this.enabled = enabled;
        this.extra = extra;
    }

    public NotifierBindDispatch(LayoutInflater payload, ViewGroup extra, boolean enabled) {
        this.caseIndex = 1;
        this.payload = payload;
        this.extra = extra;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (caseIndex) {
            case 0:
                ArrayList unreadList = (ArrayList) payload;
                NotifierVm vm = (NotifierVm) extra;
                ItemsResponse response = (ItemsResponse) p0;
                return NotifierVm.applyFollowStatus(unreadList, enabled, vm, response);
            default:
                Class<?> bindingClass = (Class<?>) p0;
                return ReflectUtil.inflateBinding((LayoutInflater) payload, (ViewGroup) extra, enabled, bindingClass);
        }
    }
}
