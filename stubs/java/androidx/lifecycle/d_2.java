// Stand-in for the lifecycle base (no jar holds this name): its states, lowest first.
package androidx.lifecycle;

public abstract class d_2 {
    public enum c_2 {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
    }
}
