// Stand-in for the Rx observable over an iterable (not served): its source and a map step.
package eb;

import java.util.ArrayList;
import java.util.List;

public final class i_2 {
    public final Iterable<?> a;

    public i_2(Iterable<?> source) {
        a = source;
    }

    public i_2 d(wa.c_2 mapper) {
        List<Object> mapped = new ArrayList<>();
        for (Object item : a) {
            mapped.add(mapper.d(item));
        }
        return new i_2(mapped);
    }
}
