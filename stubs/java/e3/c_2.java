// Stand-in for the in-app messaging listener call (not served): tells one listener of the message.
package e3;

public final class c_2 implements Runnable {
    public final w8.l_2.f_2 a;
    public final a9.InAppMessage b;

    public c_2(w8.l_2.f_2 listener, a9.InAppMessage message) {
        a = listener;
        b = message;
    }

    @Override
    public void run() {
        a.a(b);
    }
}
