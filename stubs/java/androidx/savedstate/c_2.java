// Stand-in for the saved-state registry owner interface (no jar holds this name).
package androidx.savedstate;

public interface c_2 {
    a_2 getSavedStateRegistry();
}
