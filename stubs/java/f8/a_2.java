// Stand-in for the data encoder interface (not served).
package f8;

import java.io.IOException;
import java.io.Writer;

public interface a_2 {
    void a(Object value, Writer writer) throws IOException;
}
