package a9;

import com.google.firebase.inappmessaging.model.MessageType;

import java.util.Map;

public abstract class h_2 {
    public r7.CampaignMetadata b;
    public MessageType a;

    public h_2(
        r7.CampaignMetadata campaignMetadata,
        MessageType messageType,
        Map<String, String> appData) {

        this.b = campaignMetadata;
        this.a = messageType;
    }

    /**
     * Default for types without an image; subclasses that have one return it.
     */
    @Deprecated
    public ImageData a() {
        return null;
    }
}
