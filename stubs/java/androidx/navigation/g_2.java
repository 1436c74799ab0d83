// Stand-in for the navigation controller's view model (no jar holds this name): one store per back-stack entry id.
package androidx.navigation;

import androidx.lifecycle.ViewModelStore;

import java.util.HashMap;
import java.util.UUID;

public class g_2 {
    public final HashMap<UUID, ViewModelStore> viewModelStores = new HashMap<>();
}
