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
    public final UUID q;
    public Bundle n;

    public final NavDestination m;
    public final LifecycleRegistry o;
    public final androidx.savedstate.b_2 p;

    public Lifecycle.State r;

    public Lifecycle.State s;
    public g_2 t;

    /**
     * A fresh entry gets a random UUID and no saved state. The UUID later keys its store in t.b.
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
        this.o = new LifecycleRegistry(this);
        androidx.savedstate.b_2 controller = new androidx.savedstate.b_2(this);
        this.p = controller;
        // Defaults used when no host is given: r starts at CREATED and s at RESUMED.
        this.r = Lifecycle.State.CREATED;
        this.s = Lifecycle.State.RESUMED;
        this.q = id;
        this.m = destination;
        this.n = arguments;
        this.t = viewModel;
        controller.a(savedState);
        // With a host owner, r starts from that owner's current state instead of CREATED.
        if (hostLifecycleOwner != null) {
            this.r = hostLifecycleOwner.getLifecycle().getCurrentState();
        }
    }

    public void b() {
        // Moves o to whichever of r and s has the lower ordinal, so the entry never goes past
        // either bound. On a tie, s is used.
        if (this.r.ordinal() < this.s.ordinal()) {
            this.o.setCurrentState(this.r);
        } else {
            this.o.setCurrentState(this.s);
        }
    }

    @Override
    public ViewModelStore getViewModelStore() {
        // Stores are created lazily, one per UUID, and kept in t.b, so entries with the same id
        // share a store. Without t this throws.
        if (this.t != null) {
            UUID id = this.q;
            ViewModelStore store = this.t.b.get(id);
            if (store == null) {
                store = new ViewModelStore();
                this.t.b.put(id, store);
            }
            return store;
        }
        throw new IllegalStateException(
                "You must call setViewModelStore() on your NavHostController before accessing"
                        + " the ViewModelStore of a navigation graph.");
    }

    @Override
    public androidx.savedstate.a_2 d() {
        return this.p.b;
    }

    @Override
    public Lifecycle getLifecycle() {
        return this.o;
    }
}
