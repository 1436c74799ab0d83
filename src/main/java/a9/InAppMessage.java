/*
 * Abstract base storing the campaign metadata and message type that each subclass passes up;
 * getImageData returns null unless a subclass overrides it.
 */
package a9;

import com.google.firebase.inappmessaging.model.MessageType;

import java.util.Map;

public abstract class InAppMessage {
    public r7.CampaignMetadata campaignMetadata;
    public MessageType messageType;

    public InAppMessage(
        r7.CampaignMetadata campaignMetadata,
        MessageType messageType,
        Map<String, String> appData) {

        this.campaignMetadata = campaignMetadata;
        this.messageType = messageType;
    }

    @Deprecated
    public ImageData getImageData() {
        return null;
    }
}
