package a9;

import com.google.firebase.inappmessaging.model.MessageType;

import java.util.Map;

public class CardMessage extends InAppMessage {
    public final Text c;
    public final Text d;
    public final ImageData i;
    public final ImageData h;
    public final Action f;
    public final Action g;
    public final String e;

    /**
     * Title, action and landing URL must not be null, since equals and hashCode dereference them;
     * body, secondary action and both images may be null.
     */
    public CardMessage(
            r7.CampaignMetadata campaignMetadata,
            Text title,
            Text body,
            ImageData portraitImage,
            ImageData landscapeImage,
            String landingUrl,
            Action action,
            Action secondaryAction, Map<String, String> appData) {
        super(campaignMetadata, MessageType.CARD, appData);

        this.c = title;
        this.d = body;
        // Portrait goes to h and landscape to i; getImageData() returns the portrait image.
        this.h = portraitImage;
        this.i = landscapeImage;
        this.e = landingUrl;
        this.f = action;
        this.g = secondaryAction;
    }

    @Override
    @Deprecated
    public ImageData getImageData() {
        return h;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof CardMessage)) {
            return false;
        }

        CardMessage that = (CardMessage) obj;
        // Equal objects always have equal sums below, so differing hashes reject early.
        if (this.hashCode() != that.hashCode()) {
            return false;
        }

        if (
                (this.d == null && that.d != null) ||
                        (this.d != null && !this.d.equals(that.d))) {
            return false;
        }

        if (
                (this.g == null && that.g != null) ||
                        (this.g != null && !this.g.equals(that.g))) {
            return false;
        }

        if (
                (this.h == null && that.h != null) ||
                        (this.h != null && !this.h.equals(that.h))) {
            return false;
        }

        if (
                (this.i == null && that.i != null) ||
                        (this.i != null && !this.i.equals(that.i))) {
            return false;
        }

        if (!this.c.equals(that.c)) {
            return false;
        }

        if (!this.f.equals(that.f)) {
            return false;
        }

        if (!this.e.equals(that.e)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Plain sum of field hashes; the same images swapped between portrait and landscape hash
        // alike, and equals tells them apart.
        int hash = 0;

        if (d != null) {
            hash += d.hashCode();
        }

        if (g != null) {
            hash += g.hashCode();
        }

        if (h != null) {
            hash += h.hashCode();
        }

        if (i != null) {
            hash += i.hashCode();
        }

        hash += c.hashCode();
        hash += e.hashCode();
        hash += f.hashCode();

        return hash;
    }
}
