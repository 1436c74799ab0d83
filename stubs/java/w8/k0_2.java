// Stand-in for the in-app messaging impression write (not served): stores the campaign id in the display's store.
package w8;

public final class k0_2 implements Runnable {
    public final l0_2 a;
    public final a9.InAppMessage b;

    public k0_2(l0_2 display, a9.InAppMessage message, int kind) {
        a = display;
        b = message;
    }

    @Override
    public void run() {
        a.c.a.add(b.campaignMetadata.campaignId);
        i6.f_2.g("Impression store write success");
    }
}
