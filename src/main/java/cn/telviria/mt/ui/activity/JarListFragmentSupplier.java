package cn.telviria.mt.ui.activity;

import kotlin.jvm.functions.Function0;

public final class JarListFragmentSupplier implements Function0<Object> {

    public final int index;

    public final JarListWrapListFragment fragment;


    public JarListFragmentSupplier(JarListWrapListFragment jarListWrapListFragment, int i) {
        this.index = i;
        this.fragment = jarListWrapListFragment;
    }


    @Override
    public final Object invoke() {
        // Index 0 opens the user's own jars and any other the type sheet, once the jar is set up.
        switch (this.index) {
            case 0:
                return JarListWrapListFragment.onMineCheckPassed(this.fragment);
            default:
                return JarListWrapListFragment.showTypeSheet(this.fragment);
        }
    }


}
