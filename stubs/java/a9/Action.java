// Stand-in for the in-app message action (not served): compared by its action URL.
package a9;

import java.util.Objects;

public final class Action {
    public final String a;

    public Action(String actionUrl) {
        a = actionUrl;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Action && Objects.equals(a, ((Action) o).a);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(a);
    }
}
