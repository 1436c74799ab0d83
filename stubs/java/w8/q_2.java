// Stand-in for the in-app messaging impression task (not served): the display and its message.
package w8;

public final class q_2 {
    public final l0_2 f;
    public final a9.InAppMessage h;

    public q_2(l0_2 display, a9.InAppMessage message) {
        f = display;
        h = message;
    }
}
