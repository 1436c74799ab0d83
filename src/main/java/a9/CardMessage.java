/*
 * Holds one card-style in-app message, tagged MessageType.CARD through the base constructor: a
 * title, an optional body, optional portrait and landscape images, a required primary action, an
 * optional secondary action and a landing URL. Every field is final and set once in the
 * constructor, so hashCode cannot change after construction. equals first compares the summed
 * hashes, then compares the optional fields with null-aware checks, and only then compares the
 * required fields, which it dereferences directly.
 */
package a9;

import com.google.firebase.inappmessaging.model.MessageType;

import java.util.Map;

public class CardMessage extends InAppMessage {
    public final Text title;
    public final Text body;
    public final ImageData landscapeImageData;
    public final ImageData portraitImageData;
    public final Action primaryAction;
    public final Action secondaryAction;
    public final String landingUrl;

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
        // The message type is fixed to CARD here, so a caller cannot choose another.
        super(campaignMetadata, MessageType.CARD, appData);

        // The parameter order differs from the field order: portrait comes before landscape, and
        // the landing URL comes before both actions. A caller who swaps arguments of the same type
        // still compiles, but fills the wrong field.
        this.title = title;
        this.body = body;
        // getImageData() returns the portrait image.
        this.portraitImageData = portraitImage;
        this.landscapeImageData = landscapeImage;
        this.landingUrl = landingUrl;
        // The constructor's parameter named action becomes primaryAction.
        this.primaryAction = action;
        this.secondaryAction = secondaryAction;
    }

    @Override
    @Deprecated
    public ImageData getImageData() {
        return portraitImageData;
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

        // For each optional field, two cards match when both sides are null or when this side's
        // equals accepts the other side. A null on only one side rejects. For example, a null body
        // against a non-null body fails on the first clause, before any equals call.
        if (
                (this.body == null && that.body != null) ||
                        (this.body != null && !this.body.equals(that.body))) {
            return false;
        }

        if (
                (this.secondaryAction == null && that.secondaryAction != null) ||
                        (this.secondaryAction != null && !this.secondaryAction.equals(that.secondaryAction))) {
            return false;
        }

        // Images are compared slot by slot. Two cards with the same two images swapped between
        // portrait and landscape pass the hash check but fail here or in the landscape check
        // below.
        if (
                (this.portraitImageData == null && that.portraitImageData != null) ||
                        (this.portraitImageData != null && !this.portraitImageData.equals(that.portraitImageData))) {
            return false;
        }

        if (
                (this.landscapeImageData == null && that.landscapeImageData != null) ||
                        (this.landscapeImageData != null && !this.landscapeImageData.equals(that.landscapeImageData))) {
            return false;
        }

        // The required fields come last and are used without null checks, which relies on the
        // constructor's contract.
        if (!this.title.equals(that.title)) {
            return false;
        }

        if (!this.primaryAction.equals(that.primaryAction)) {
            return false;
        }

        if (!this.landingUrl.equals(that.landingUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Plain sum of field hashes; the same images swapped between portrait and landscape hash
        // alike, and equals tells them apart.
        int hash = 0;

        if (body != null) {
            hash += body.hashCode();
        }

        if (secondaryAction != null) {
            hash += secondaryAction.hashCode();
        }

        if (portraitImageData != null) {
            hash += portraitImageData.hashCode();
        }

        if (landscapeImageData != null) {
            hash += landscapeImageData.hashCode();
        }

        // The required fields are always added. Int addition wraps on overflow, so the sum stays
        // deterministic. A card with no body, no secondary action and no images hashes to just the
        // title, landing URL and primary action.
        hash += title.hashCode();
        hash += landingUrl.hashCode();
        hash += primaryAction.hashCode();

        return hash;
    }
}
