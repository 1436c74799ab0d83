// Stand-in for the saved-state registry (no jar holds this name): the state restored into it.
package androidx.savedstate;

import android.os.Bundle;

public final class a_2 {
    public Bundle restoredState;
}
