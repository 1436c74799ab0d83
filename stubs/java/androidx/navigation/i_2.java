// Stand-in for the navigation destination (no jar holds this name): its id.
package androidx.navigation;

public class i_2 {
    public int o;
}
