// Stand-in for the data-transport event (not served): code, payload and priority.
package x2;

public final class a_2<T> {
    public final Integer a;
    public final T b;
    public final d_2 c;

    public a_2(Integer code, T payload, d_2 priority) {
        a = code;
        b = payload;
        c = priority;
    }
}
