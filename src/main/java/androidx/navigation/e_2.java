package androidx.navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.UUID;

public final class e_2 implements LifecycleOwner, ViewModelStoreOwner,
        androidx.savedstate.c_2 {
    public final UUID id;
    public Bundle arguments;

    public final NavDestination destination;
    public final LifecycleRegistry lifecycle;
    public final androidx.savedstate.b_2 savedStateRegistryController;

    public Lifecycle.State hostLifecycle;

    public Lifecycle.State maxLifecycle;
    public g_2 navControllerViewModel;

    /**
     * A fresh entry gets a random UUID and no saved state. The UUID later keys its store in
     * navControllerViewModel.viewModelStores.
     */
    public e_2(Context context, NavDestination destination,
                                     Bundle arguments, LifecycleOwner hostLifecycleOwner,
                                     g_2 viewModel) {
        this(context, destination, arguments, hostLifecycleOwner, viewModel,
                UUID.randomUUID(), null);
    }

    public e_2(Context context, NavDestination destination,
                                      Bundle arguments, LifecycleOwner hostLifecycleOwner,
                                      g_2 viewModel, UUID id, Bundle savedState) {
        this.lifecycle = new LifecycleRegistry(this);
        androidx.savedstate.b_2 controller = new androidx.savedstate.b_2(this);
        this.savedStateRegistryController = controller;
        // Defaults used when no host is given: hostLifecycle starts at CREATED and maxLifecycle at
        // RESUMED.
        this.hostLifecycle = Lifecycle.State.CREATED;
        this.maxLifecycle = Lifecycle.State.RESUMED;
        this.id = id;
        this.destination = destination;
        this.arguments = arguments;
        this.navControllerViewModel = viewModel;
        controller.performRestore(savedState);
        // With a host owner, hostLifecycle starts from that owner's current state instead of
        // CREATED.
        if (hostLifecycleOwner != null) {
            this.hostLifecycle = hostLifecycleOwner.getLifecycle().getCurrentState();
        }
    }

    public void updateState() {
        // Moves lifecycle to whichever of hostLifecycle and maxLifecycle has the lower ordinal, so
        // the entry never goes past either bound. On a tie, maxLifecycle is used.
        if (this.hostLifecycle.ordinal() < this.maxLifecycle.ordinal()) {
            this.lifecycle.setCurrentState(this.hostLifecycle);
        } else {
            this.lifecycle.setCurrentState(this.maxLifecycle);
        }
    }

    @Override
    public ViewModelStore getViewModelStore() {
        // Stores are created lazily, one per UUID, and kept in
        // navControllerViewModel.viewModelStores, so entries with the same id share a store.
        // Without navControllerViewModel this throws.
        if (this.navControllerViewModel != null) {
            UUID id = this.id;
            ViewModelStore store = this.navControllerViewModel.viewModelStores.get(id);
            if (store == null) {
                store = new ViewModelStore();
                this.navControllerViewModel.viewModelStores.put(id, store);
            }
            return store;
        }
        throw new IllegalStateException(
                "You must call setViewModelStore() on your NavHostController before accessing"
                        + " the ViewModelStore of a navigation graph.");
    }

    @Override
    public androidx.savedstate.a_2 getSavedStateRegistry() {
        return this.savedStateRegistryController.savedStateRegistry;
    }

    @Override
    public Lifecycle getLifecycle() {
        return this.lifecycle;
    }
}
