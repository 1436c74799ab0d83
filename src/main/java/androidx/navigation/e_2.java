package androidx.navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.t_2;
import androidx.lifecycle.u_2;

import java.util.UUID;

public final class e_2 implements androidx.lifecycle.g_2, u_2,
        androidx.savedstate.c_2 {
    public final UUID q;
    public Bundle n;

    public final NavDestination m;
    public final androidx.lifecycle.h_2 o;
    public final androidx.savedstate.b_2 p;

    public androidx.lifecycle.d_2.c_2 r;

    public androidx.lifecycle.d_2.c_2 s;
    public g_2 t;

    /**
     * A fresh entry gets a random UUID and no saved state. The UUID later keys its store in t.b.
     */
    public e_2(Context context, NavDestination destination,
                                     Bundle arguments, androidx.lifecycle.g_2 hostLifecycleOwner,
                                     g_2 viewModel) {
        this(context, destination, arguments, hostLifecycleOwner, viewModel,
                UUID.randomUUID(), null);
    }

    public e_2(Context context, NavDestination destination,
                                      Bundle arguments, androidx.lifecycle.g_2 hostLifecycleOwner,
                                      g_2 viewModel, UUID id, Bundle savedState) {
        this.o = new androidx.lifecycle.h_2(this);
        androidx.savedstate.b_2 controller = new androidx.savedstate.b_2(this);
        this.p = controller;
        // Defaults used when no host is given: r starts at CREATED and s at RESUMED.
        this.r = androidx.lifecycle.d_2.c_2.CREATED;
        this.s = androidx.lifecycle.d_2.c_2.RESUMED;
        this.q = id;
        this.m = destination;
        this.n = arguments;
        this.t = viewModel;
        controller.a(savedState);
        // With a host owner, r starts from that owner's current state b instead of CREATED.
        if (hostLifecycleOwner != null) {
            this.r = ((androidx.lifecycle.h_2) hostLifecycleOwner.a()).b;
        }
    }

    public void b() {
        // Moves o to whichever of r and s has the lower ordinal, so the entry never goes past
        // either bound. On a tie, s is used.
        if (this.r.ordinal() < this.s.ordinal()) {
            this.o.i(this.r);
        } else {
            this.o.i(this.s);
        }
    }

    @Override
    public t_2 k() {
        // Stores are created lazily, one per UUID, and kept in t.b, so entries with the same id
        // share a store. Without t this throws.
        if (this.t != null) {
            UUID id = this.q;
            t_2 store = this.t.b.get(id);
            if (store == null) {
                store = new t_2();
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
    public androidx.lifecycle.d_2 a() {
        return this.o;
    }
}
