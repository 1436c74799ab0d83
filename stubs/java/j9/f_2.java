// Stand-in for a JSON object parser interface (not served).
package j9;

import android.util.JsonReader;

import java.io.IOException;

public interface f_2 {
    interface a_2 {
        Object e(JsonReader reader) throws IOException;
    }
}
