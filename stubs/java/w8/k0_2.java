// Stand-in for the in-app messaging impression write (not served): stores the campaign id in the display's store.
package w8;

public final class k0_2 implements Runnable {
    public final l0_2 a;
    public final a9.h_2 b;

    public k0_2(l0_2 display, a9.h_2 message, int kind) {
        a = display;
        b = message;
    }

    @Override
    public void run() {
        a.c.a.add(b.b.campaignId);
        i6.f_2.g("Impression store write success");
    }
}
