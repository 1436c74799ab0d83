// Stand-in for the Crashlytics report JSON transform (not served): its two plain readers.
package g7;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class a_2 {
    public interface a_3 {
        Object e(JsonReader reader) throws IOException;
    }

    /** Reads one object of string values into a map. */
    public static Object a(JsonReader reader) throws IOException {
        Map<String, String> values = new HashMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            values.put(reader.nextName(), reader.nextString());
        }
        reader.endObject();
        return values;
    }

    /** Reads an array of such objects into a list. */
    public static Object b(JsonReader reader) throws IOException {
        List<Object> items = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            items.add(a(reader));
        }
        reader.endArray();
        return items;
    }
}
