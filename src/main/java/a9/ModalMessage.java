/*
 * Holds a modal in-app message's title, body, image, action and landing URL, with the type fixed
 * to MODAL by the constructor. hashCode and equals are paired: equals uses hash inequality as an
 * early exit, then checks the fields, treating body, action and image as optional and title and
 * landing URL as required.
 */
package a9;

import com.google.firebase.inappmessaging.model.MessageType;

import java.util.Map;

public class ModalMessage extends InAppMessage {
    public final Text title;
    public final Text body;
    public final ImageData imageData;
    public final Action action;
    public final String landingUrl;

    public ModalMessage(
        r7.CampaignMetadata campaignMetadata,
        Text title,
        Text body,
        ImageData image,
        Action action,
        String landingUrl, Map<String, String> appData) {
        super(campaignMetadata, MessageType.MODAL, appData);

        this.title = title;
        this.body = body;
        this.imageData = image;
        this.action = action;
        this.landingUrl = landingUrl;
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

        if (!(obj instanceof ModalMessage)) {
            return false;
        }

        ModalMessage that = (ModalMessage) obj;
        // Equal objects must have equal hash codes, so a mismatch here already proves inequality
        // without comparing any field.
        if (this.hashCode() != that.hashCode()) {
            return false;
        }

        if (
            (this.body == null && that.body != null) ||
                (this.body != null && !this.body.equals(that.body))) {
            return false;
        }

        if (
            (this.action == null && that.action != null) ||
                (this.action != null && !this.action.equals(that.action))) {
            return false;
        }

        if (
            (this.imageData == null && that.imageData != null) ||
                (this.imageData != null && !this.imageData.equals(that.imageData))) {
            return false;
        }

        if (!this.title.equals(that.title)) {
            return false;
        }

        if (!this.landingUrl.equals(that.landingUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Sums field hashes with int wraparound, null optional fields adding 0. Body 2, action 3,
        // no image, title 10 and URL 20 give 35.
        int h = 0;

        if (body != null) {
            h += body.hashCode();
        }

        if (action != null) {
            h += action.hashCode();
        }

        if (imageData != null) {
            h += imageData.hashCode();
        }

        h += title.hashCode();
        h += landingUrl.hashCode();

        return h;
    }

}
