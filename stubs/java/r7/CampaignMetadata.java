// Stand-in for the in-app message campaign metadata (not served): campaign id and test-message flag.
package r7;

public final class CampaignMetadata {
    public final String a;
    public final boolean d;

    public CampaignMetadata(String campaignId, boolean isTestMessage) {
        a = campaignId;
        d = isTestMessage;
    }
}
