// Stand-in for the in-app message text (not served): compared by its text.
package a9;

import java.util.Objects;

public final class Text {
    public final String a;

    public Text(String text) {
        a = text;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Text && Objects.equals(a, ((Text) o).a);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(a);
    }
}
