// Stand-in for the in-app message image data (not served): compared by its image URL.
package a9;

import java.util.Objects;

public final class ImageData {
    public final String a;

    public ImageData(String imageUrl) {
        a = imageUrl;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageData && Objects.equals(a, ((ImageData) o).a);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(a);
    }
}
