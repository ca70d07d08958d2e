package cn.telviria.mt.ui.activity;

import cn.telviria.mt.base.util.Result;
import cn.telviria.mt.bean.JarType;

import kotlin.jvm.functions.Function1;

public final class JarListResultHandler implements Function1<Object, Object> {

    public final int index;

    public final JarListWrapListFragment fragment;


    public JarListResultHandler(JarListWrapListFragment jarListWrapListFragment, int i) {
        this.index = i;
        this.fragment = jarListWrapListFragment;
    }


    @Override
    public final Object invoke(Object obj) {
        // Case 0 expects a JarType and the others a Result, so wiring an instance to the wrong
        // source throws ClassCastException. Every index above 1 reaches the temp-id handler.
        switch (this.index) {
            case 0:
                return JarListWrapListFragment.onJarTypeSelected(this.fragment, (JarType) obj);
            case 1:
                return JarListWrapListFragment.onJarHomeResult(this.fragment, (Result) obj);
            default:
                return JarListWrapListFragment.onMineTmpIdResult(this.fragment, (Result) obj);
        }
    }


}
