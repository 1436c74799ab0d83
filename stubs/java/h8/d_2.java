// Stand-in for the JSON data encoder (not served): writes the object as JSON through Gson.
package h8;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;

import java.io.IOException;
import java.io.Writer;

public final class d_2 implements f8.a_2 {
    @Override
    public void a(Object value, Writer writer) throws IOException {
        try {
            new Gson().toJson(value, writer);
        } catch (JsonIOException | IllegalArgumentException e) {
            // Gson refuses e.g. NaN and infinite numbers.
            throw new f8.c_2(e.getMessage());
        }
        writer.flush();
    }
}
