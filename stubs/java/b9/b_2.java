// Stand-in for the Firebase component provider (not served).
package b9;

public interface b_2<T> {
    T get();
}
