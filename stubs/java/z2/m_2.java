// Stand-in for the data-transport log response (not served): the wait before the next request.
package z2;

public final class m_2 {
    public final long a;

    public m_2(long nextRequestWaitMillis) {
        a = nextRequestWaitMillis;
    }
}
