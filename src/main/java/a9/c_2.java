package a9;

import com.google.firebase.inappmessaging.model.MessageType;

import java.util.Map;

public class c_2 extends InAppMessage {
    public final Text c;
    public final Text d;
    public final ImageData e;
    public final Action f;
    public final String g;

    /**
     * Title and landing URL must not be null, since equals and hashCode dereference them; body,
     * image and action may be null.
     */
    public c_2(
        r7.CampaignMetadata campaignMetadata,
        Text title,
        Text body,
        ImageData image,
        Action action,
        String landingUrl, Map<String, String> appData) {
        super(campaignMetadata, MessageType.BANNER, appData);

        this.c = title;
        this.d = body;
        this.e = image;
        this.f = action;
        this.g = landingUrl;
    }

    @Override
    public ImageData getImageData() {
        return e;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof c_2)) {
            return false;
        }

        c_2 that = (c_2) obj;
        // Equal objects always have equal sums below, so differing hashes reject early without
        // checking fields.
        if (this.hashCode() != that.hashCode()) {
            return false;
        }

        if (
            (this.d == null && that.d != null) ||
                (this.d != null && !this.d.equals(that.d))) {
            return false;
        }

        if (
            (this.e == null && that.e != null) ||
                (this.e != null && !this.e.equals(that.e))) {
            return false;
        }

        if (
            (this.f == null && that.f != null) ||
                (this.f != null && !this.f.equals(that.f))) {
            return false;
        }

        if (!this.c.equals(that.c)) {
            return false;
        }

        if (!this.g.equals(that.g)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Plain sum of field hashes, so swapping values between fields gives the same hash; equals
        // settles it.
        int h = 0;

        if (d != null) {
            h += d.hashCode();
        }

        if (e != null) {
            h += e.hashCode();
        }

        if (f != null) {
            h += f.hashCode();
        }

        h += c.hashCode();
        h += g.hashCode();

        return h;
    }
}
