/*
 * Holds an image-only in-app message, an image plus an optional action, with the type fixed to
 * IMAGE_ONLY. equals rejects on differing hashCode, then compares action null-safely and imageData
 * directly, so imageData must be non-null for both methods.
 */
package a9;

import com.google.firebase.inappmessaging.model.MessageType;

import java.util.Map;

public class ImageOnlyMessage extends InAppMessage {
    public ImageData imageData;
    public Action action;

    public ImageOnlyMessage(
        r7.CampaignMetadata campaignMetadata,
        ImageData image,
        Action action, Map<String, String> appData) {
        super(campaignMetadata, MessageType.IMAGE_ONLY, appData);

        this.imageData = image;
        this.action = action;
    }

    @Override
    public ImageData getImageData() {
        return imageData;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof ImageOnlyMessage)) {
            return false;
        }

        ImageOnlyMessage that = (ImageOnlyMessage) obj;
        if (this.hashCode() != that.hashCode()) {
            return false;
        }

        if (
            (this.action == null && that.action != null) ||
                (this.action != null && !this.action.equals(that.action))) {
            return false;
        }

        if (!this.imageData.equals(that.imageData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Adds action's hash, when present, to imageData's. Hashes 3 and 4 give 7, and a null
        // action leaves just 4; the fields are not final, so changing them changes this value.
        int h = 0;

        if (action != null) {
            h += action.hashCode();
        }

        h += imageData.hashCode();

        return h;
    }

}
