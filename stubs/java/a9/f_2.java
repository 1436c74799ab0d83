// Stand-in for the in-app message image data (not served): compared by its image URL.
package a9;

import java.util.Objects;

public final class f_2 {
    public final String a;

    public f_2(String imageUrl) {
        a = imageUrl;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof f_2 && Objects.equals(a, ((f_2) o).a);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(a);
    }
}
