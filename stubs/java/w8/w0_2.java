// Stand-in for the in-app messaging request resolver (not served): its source of results per request.
package w8;

public final class w0_2 {
    public interface a_2 {
        eb.i_2 b(t0_2 request);
    }

    public final a_2 a;

    public w0_2(a_2 source) {
        a = source;
    }
}
