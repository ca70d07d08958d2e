/*
 * Lifecycle observer that pairs one MenuProvider with one MenuHostHelper, so the provider is
 * unregistered from that host when the observed owner is destroyed.
 */
package app.compat.core;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Only ON_DESTROY acts: the provider is removed from the host. Every other event is ignored.
 */
public final class MenuHostDestroyObserver implements LifecycleEventObserver {

    public final MenuHostHelper menuHost;

    public final MenuProvider menuProvider;

    public MenuHostDestroyObserver(MenuHostHelper menuHost, MenuProvider provider) {
        this.menuHost = menuHost;
        this.menuProvider = provider;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // getClass() dereferences menuHost, so a null host throws NullPointerException on every
        // event, not only on ON_DESTROY.
        menuHost.getClass();
        if (event == Lifecycle.Event.ON_DESTROY) {
            menuHost.removeMenuProvider(this.menuProvider);
        }
    }
}
