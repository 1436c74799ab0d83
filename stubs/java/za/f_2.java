// Stand-in for the Rx fuseable queue interface (not served): fusion request and the queue calls.
package za;

public interface f_2<T> {
    int n(int mode);

    boolean offer(T value);

    T poll();

    boolean isEmpty();

    void clear();
}
