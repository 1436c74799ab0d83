// Stand-in for the in-app message action (not served): compared by its action URL.
package a9;

import java.util.Objects;

public final class a_2 {
    public final String a;

    public a_2(String actionUrl) {
        a = actionUrl;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof a_2 && Objects.equals(a, ((a_2) o).a);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(a);
    }
}
