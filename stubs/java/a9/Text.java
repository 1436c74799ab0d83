// Stand-in for the in-app message text (not served): compared by its text.
package a9;

import java.util.Objects;

public final class Text {
    public final String text;

    public Text(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Text && Objects.equals(text, ((Text) o).text);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(text);
    }
}
