package a9;

import com.google.firebase.inappmessaging.model.MessageType;

import java.util.Map;

public class g_2 extends InAppMessage {
    /**
     * Fields are not final; reassigning one after the object is in a hash-based collection changes
     * its hash.
     */
    public ImageData c;
    public Action d;

    /**
     * Image must not be null, since equals and hashCode dereference it; action may be null.
     */
    public g_2(
        r7.CampaignMetadata campaignMetadata,
        ImageData image,
        Action action, Map<String, String> appData) {
        super(campaignMetadata, MessageType.IMAGE_ONLY, appData);

        this.c = image;
        this.d = action;
    }

    @Override
    public ImageData getImageData() {
        return c;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof g_2)) {
            return false;
        }

        g_2 that = (g_2) obj;
        if (this.hashCode() != that.hashCode()) {
            return false;
        }

        if (
            (this.d == null && that.d != null) ||
                (this.d != null && !this.d.equals(that.d))) {
            return false;
        }

        if (!this.c.equals(that.c)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int h = 0;

        if (d != null) {
            h += d.hashCode();
        }

        h += c.hashCode();

        return h;
    }

}
