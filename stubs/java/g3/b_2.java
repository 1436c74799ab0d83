// Stand-in for the data-transport synchronization guard (not served): its critical section.
package g3;

public interface b_2 {
    interface a_2 {
        Object a();
    }
}
