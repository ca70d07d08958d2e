/*
 * Binds one OtherAttitudeQuestionItem and its fragment into a Kotlin Function1. The constructor's
 * argument order decides which fragment handler runs: (fragment, item) sets action 0 and (item,
 * fragment) sets action 1.
 */
package cn.telviria.mt.ui.fragment;

import cn.telviria.mt.bean.AttitudeQuestionItem;
import cn.telviria.mt.bean.OtherAttitudeQuestionItem;

import kotlin.jvm.functions.Function1;

public final class AttitudeOtherQuestionCallback implements Function1 {
    public final OtherAttitudeQuestionItem item;
    public final AttitudeOtherPagerFragment fragment;
    public final int action;

    /**
     * Fragment-first order selects action 0. The callback's argument must then be a String, which
     * goes to onChatContent together with the bound item.
     */
    public AttitudeOtherQuestionCallback(AttitudeOtherPagerFragment attitudeOtherPagerFragment, OtherAttitudeQuestionItem otherAttitudeQuestionItem) {
        this.action = 0;
        this.fragment = attitudeOtherPagerFragment;
        this.item = otherAttitudeQuestionItem;
    }


    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                return AttitudeOtherPagerFragment.onChatContent(this.fragment, this.item, (String) obj);
            default:
                // onAnswered takes the item before the fragment, the reverse of onChatContent, and
                // expects an AttitudeQuestionItem as the callback argument.
                return AttitudeOtherPagerFragment.onAnswered(this.item, this.fragment, (AttitudeQuestionItem) obj);
        }
    }

    /**
     * Item-first order selects action 1; swapping the two arguments silently switches which
     * handler runs.
     */
    public AttitudeOtherQuestionCallback(OtherAttitudeQuestionItem otherAttitudeQuestionItem, AttitudeOtherPagerFragment attitudeOtherPagerFragment) {
        this.action = 1;
        this.item = otherAttitudeQuestionItem;
        this.fragment = attitudeOtherPagerFragment;
    }
}
