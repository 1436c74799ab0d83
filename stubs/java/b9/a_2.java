// Stand-in for the Firebase deferred component (not served): its handler interface.
package b9;

public interface a_2 {
    interface a_3<T> {
        void h(b_2<T> provider);
    }
}
