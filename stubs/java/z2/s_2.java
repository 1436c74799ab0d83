// Stand-in for the data-transport log response reader (not served): reads nextRequestWaitMillis from JSON.
package z2;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;

public final class s_2 {
    public static m_2 a(Reader reader) throws IOException {
        JsonElement wait = JsonParser.parseReader(reader).getAsJsonObject().get("nextRequestWaitMillis");
        if (wait == null) {
            throw new IOException("Response is missing nextRequestWaitMillis");
        }
        return new m_2(wait.getAsLong());
    }
}
