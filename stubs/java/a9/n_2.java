// Stand-in for the in-app message text (not served): compared by its text.
package a9;

import java.util.Objects;

public final class n_2 {
    public final String a;

    public n_2(String text) {
        a = text;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof n_2 && Objects.equals(a, ((n_2) o).a);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(a);
    }
}
