/*
 * Serves as a two-argument function for two unrelated jobs, selected by the action code. Action 0
 * forwards a CommentUI and an Integer to BaseCommentFragment.handleCommentChange. Any other code
 * treats the target as a SafeCollector and acts as one step of a fold over an emission's coroutine
 * context. As a fold step it takes the running count and one context element, compares that
 * element with the element under the same key in the collector's collectContext, and returns the
 * new count.
 */
package cn.telviria.mt.ui.fragment;

import cn.telviria.mt.bean.CommentUI;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class FlowCollectorAction implements Function2 {
    public final int action;
    /**
     * Holds a BaseCommentFragment for action 0 and a SafeCollector for any other code; pairing the
     * wrong target with an action fails at the cast.
     */
    public final Object target;

    public FlowCollectorAction(Object target, int i) {
        this.action = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.action) {
            case 0:
                return BaseCommentFragment.handleCommentChange((BaseCommentFragment) this.target, (CommentUI) obj, (Integer) obj2);
            default:
                {
                    // Counts matching context elements; emission must come from the collecting coroutine
                    SafeCollector collector = (SafeCollector) this.target;
                    int count = (Integer) obj;
                    CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                    CoroutineContext.Key key = element.getKey();
                    // Looks up what the collecting coroutine's context holds under the emitting
                    // element's key.
                    CoroutineContext.Element collectElement = collector.collectContext.get(key);
                    if (key == Job.Key) {
                        Job collectJob = (Job) collectElement;
                        Job emissionJob = (Job) element;
                        // Climbs from the emitting Job through ScopeCoroutine parent handles. The
                        // climb stops at the collecting Job, at a Job that is not a
                        // ScopeCoroutine, or at a ScopeCoroutine with no parent handle, which
                        // leaves null.
                        while (true) {
                            Job parentJob = null;
                            if (emissionJob == null) {
                                emissionJob = null;
                                break;
                            }
                            if (emissionJob == collectJob || !(emissionJob instanceof ScopeCoroutine)) {
                                break;
                            }
                            ScopeCoroutine coroutine = (ScopeCoroutine) emissionJob;
                            ChildHandle handle = coroutine.getParentHandle$kotlinx_coroutines_core();
                            if (handle != null) {
                                parentJob = handle.getParent();
                            }
                            emissionJob = parentJob;
                        }
                        // If the climb did not land on the collector's Job, the emission came from
                        // another coroutine, and it is rejected with an IllegalStateException.
                        if (emissionJob != collectJob) {
                            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + emissionJob + ", expected child of " + collectJob
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                    .toString());
                        }
                        // A matching Job adds one. When both Jobs are null nothing is thrown and
                        // the count is left unchanged.
                        if (collectJob != null) {
                            count++;
                        }
                    } else if (element != collectElement) {
                        // Any other mismatched element drops the count to Integer.MIN_VALUE, and
                        // later increments keep it negative. Starting from 0, four matching
                        // elements give 4, while a mismatch followed by three matches gives
                        // MIN_VALUE plus 3.
                        count = Integer.MIN_VALUE;
                    } else {
                        count++;
                    }
                    return count;
                }
        }
    }
}
