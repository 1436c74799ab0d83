/*
 * Checks under Robolectric what the tests expect of e_2 and f_2 built on the shared dest.
 * updateState should settle the lifecycle at the lower of the states it is given.
 * getViewModelStore should return the store a g_2 keeps per UUID, and throw when there is no g_2.
 * An f_2 snapshot should keep the id, arguments and saved state through a Parcel.
 */
package lib;

import static androidx.lifecycle.Lifecycle.State.*;
import static org.junit.Assert.*;

import android.os.Bundle;
import android.os.Parcel;
import androidx.lifecycle.LifecycleRegistry;
import androidx.navigation.NavDestination;
import androidx.navigation.e_2;
import androidx.navigation.f_2;
import androidx.navigation.g_2;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavBackStackEntryTest {
    /**
     * JUnit 4 makes a new test instance for each method, so the setId(7) below does not carry over
     * into the other tests.
     */
    final NavDestination dest = new NavDestination("test");

    @Test
    public void lifecycleMovesToLowerBound() {
        e_2 x = new e_2(null, dest, null, null, null);
        x.updateState();
        assertEquals(CREATED, x.lifecycle.getCurrentState());
        // Host RESUMED with a cap of STARTED: the expected STARTED is the lower of the two.
        x.hostLifecycle = RESUMED;
        x.maxLifecycle = STARTED;
        x.updateState();
        assertEquals(STARTED, x.lifecycle.getCurrentState());
        // This registry only supplies a DESTROYED lifecycle for y; x is passed because the
        // registry constructor needs an owner.
        LifecycleRegistry host = new LifecycleRegistry(x);
        host.setCurrentState(DESTROYED);
        e_2 y = new e_2(null, dest, null, () -> host, null);
        y.updateState();
        assertEquals(DESTROYED, y.lifecycle.getCurrentState());
    }

    @Test
    public void oneStorePerIdAndNoneWithoutViewModel() {
        g_2 vm = new g_2();
        UUID id = UUID.randomUUID();
        e_2 a = new e_2(null, dest, null, null, vm, id, null);
        assertSame(a.getViewModelStore(), new e_2(null, dest, null, null, vm, id, null).getViewModelStore());
        assertSame(a.getViewModelStore(), vm.viewModelStores.get(id));
        // Given no UUID, this entry is expected to get a store other than a's.
        assertNotSame(a.getViewModelStore(), new e_2(null, dest, null, null, vm).getViewModelStore());
        assertThrows(IllegalStateException.class, () -> new e_2(null, dest, null, null, null).getViewModelStore());
    }

    @Test
    public void stateRoundTripsThroughParcel() {
        dest.setId(7);
        Bundle args = new Bundle(), saved = new Bundle();
        args.putString("a", "1");
        saved.putInt("s", 2);
        UUID id = UUID.randomUUID();
        f_2 state = new f_2(new e_2(null, dest, args, null, null, id, saved));
        // This change comes after the snapshot is taken; the expected 2 below shows f_2 keeps the
        // saved state as it was when f_2 was constructed.
        saved.putInt("s", 3);
        Parcel p = Parcel.obtain();
        state.writeToParcel(p, 0);
        // Rewinds the Parcel so createFromParcel reads from the start of what writeToParcel wrote.
        p.setDataPosition(0);
        f_2 back = f_2.CREATOR.createFromParcel(p);
        p.recycle();
        assertEquals(id, back.uuid);
        assertEquals(7, back.destinationId);
        assertEquals("1", back.arguments.getString("a"));
        assertEquals(2, back.savedState.getInt("s"));
    }
}
