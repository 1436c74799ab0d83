/*
 * Carries no content of its own: the caller picks the message type, and getImageData falls back to
 * the base class's null.
 */
package a9;

import com.google.firebase.inappmessaging.model.MessageType;

import java.util.Map;

public class TypeOnlyMessage extends InAppMessage {
    public TypeOnlyMessage(
        r7.CampaignMetadata campaignMetadata,
        MessageType messageType, Map<String, String> appData) {

        super(campaignMetadata, messageType, appData);
    }
}
