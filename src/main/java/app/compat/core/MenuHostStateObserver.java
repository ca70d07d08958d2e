package app.compat.core;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Adds the provider when the lifecycle reaches the target state. It drops the provider on the
 * matching down-event and removes it from the host on ON_DESTROY.
 */
public final class MenuHostStateObserver implements LifecycleEventObserver {

    public final MenuHostHelper menuHost;

    public final Lifecycle.State state;

    public final MenuProvider menuProvider;

    public MenuHostStateObserver(MenuHostHelper menuHost, Lifecycle.State state, MenuProvider menuProvider) {
        this.menuHost = menuHost;
        this.state = state;
        this.menuProvider = menuProvider;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        MenuHostHelper menuHost = this.menuHost;
        Runnable runnable = menuHost.a;
        CopyOnWriteArrayList copyOnWriteArrayList = menuHost.b;
        Lifecycle.Event.Companion.getClass();
        Lifecycle.State state = this.state;
        int ordinal = state.ordinal();
        // Ordinals 2, 3 and 4 are CREATED, STARTED and RESUMED. Any other target state yields
        // null, so no up-event matches.
        Lifecycle.Event eventDownFrom = null;
        // Event that brings the lifecycle up to the target state
        Lifecycle.Event eventUpTo = ordinal != 2 ? ordinal != 3 ? ordinal != 4 ? null : Lifecycle.Event.ON_RESUME : Lifecycle.Event.ON_START : Lifecycle.Event.ON_CREATE;
        MenuProvider menuProvider = this.menuProvider;
        // The host's runnable runs after each change to the provider list.
        if (event == eventUpTo) {
            copyOnWriteArrayList.add(menuProvider);
            runnable.run();
            return;
        }
        Lifecycle.Event destroyEvent = Lifecycle.Event.ON_DESTROY;
        // ON_DESTROY is tested first. For a CREATED target the down-event below is also
        // ON_DESTROY, so it always takes this removal path.
        if (event == destroyEvent) {
            menuHost.removeMenuProvider(menuProvider);
            return;
        }
        // Leaving CREATED, STARTED or RESUMED is ON_DESTROY, ON_STOP or ON_PAUSE respectively.
        int downOrdinal = state.ordinal();
        if (downOrdinal == 2) {
            eventDownFrom = destroyEvent;
        } else if (downOrdinal == 3) {
            eventDownFrom = Lifecycle.Event.ON_STOP;
        } else if (downOrdinal == 4) {
            eventDownFrom = Lifecycle.Event.ON_PAUSE;
        }
        if (event == eventDownFrom) {
            // Removing an absent provider from CopyOnWriteArrayList just returns false.
            copyOnWriteArrayList.remove(menuProvider);
            runnable.run();
        }
    }
}
