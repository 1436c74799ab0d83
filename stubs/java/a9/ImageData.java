// Stand-in for the in-app message image data (not served): compared by its image URL.
package a9;

import java.util.Objects;

public final class ImageData {
    public final String imageUrl;

    public ImageData(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageData && Objects.equals(imageUrl, ((ImageData) o).imageUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(imageUrl);
    }
}
