// Stand-in for the in-app message campaign metadata (not served): campaign id and test-message flag.
package r7;

public final class CampaignMetadata {
    public final String campaignId;
    public final boolean isTestMessage;

    public CampaignMetadata(String campaignId, boolean isTestMessage) {
        this.campaignId = campaignId;
        this.isTestMessage = isTestMessage;
    }
}
