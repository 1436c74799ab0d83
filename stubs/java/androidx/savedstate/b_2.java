// Stand-in for the saved-state registry controller (no jar holds this name): restore into and save from its registry.
// Unlike the library's controller it keeps the bundle flat (under no key of its own) and asks nothing of the owner's lifecycle.
package androidx.savedstate;

import android.os.Bundle;

public final class b_2 {
    public final a_2 savedStateRegistry = new a_2();

    public b_2(c_2 owner) {
    }

    public void performRestore(Bundle savedState) {
        savedStateRegistry.restoredState = savedState;
    }

    public void performSave(Bundle outState) {
        if (savedStateRegistry.restoredState != null) {
            outState.putAll(savedStateRegistry.restoredState);
        }
    }
}
