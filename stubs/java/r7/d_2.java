// Stand-in for the in-app message campaign metadata (not served): campaign id and test-message flag.
package r7;

public final class d_2 {
    public final String a;
    public final boolean d;

    public d_2(String campaignId, boolean isTestMessage) {
        a = campaignId;
        d = isTestMessage;
    }
}
