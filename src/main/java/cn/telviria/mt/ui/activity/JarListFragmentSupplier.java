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
        // Index 0 yields the adapter and any other the view model. Nothing is cached here, so each
        // invoke calls the factory again.
        switch (this.index) {
            case 0:
                return JarListWrapListFragment.createAdapter(this.fragment);
            default:
                return JarListWrapListFragment.createViewModel(this.fragment);
        }
    }


}
