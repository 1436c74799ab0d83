// Stand-in for the JSON data encoder (not served): writes the object as JSON through Gson.
package h8;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.EncodingException;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

public final class d_2 implements DataEncoder {
    @Override
    public void encode(Object value, Writer writer) throws IOException {
        try {
            new Gson().toJson(value, writer);
        } catch (JsonIOException | IllegalArgumentException e) {
            // Gson refuses e.g. NaN and infinite numbers.
            throw new EncodingException(e.getMessage());
        }
        writer.flush();
    }

    @Override
    public String encode(Object value) {
        StringWriter writer = new StringWriter();
        try {
            encode(value, writer);
        } catch (IOException ignored) {
        }
        return writer.toString();
    }
}
