package a9;

import com.google.firebase.inappmessaging.model.MessageType;

import java.util.Map;

public class j_2 extends InAppMessage {
    /**
     * The caller supplies the MessageType; no content fields are kept.
     */
    public j_2(
        r7.CampaignMetadata campaignMetadata,
        MessageType messageType, Map<String, String> appData) {

        super(campaignMetadata, messageType, appData);
    }
}
