// Stand-in for the Firebase library-version component (not served): its version extractor.
package q7;

public interface c_2 {
    interface a_2 {
        interface a_3 {
            String f(Object context);
        }
    }
}
