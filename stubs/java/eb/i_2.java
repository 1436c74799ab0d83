// Stand-in for the Rx observable over an iterable: its source, readable here, and a map step that runs at once.
package eb;

import java.util.ArrayList;
import java.util.List;

public final class i_2 {
    public final Iterable<?> a;

    public i_2(Iterable<?> source) {
        a = source;
    }

    public i_2 d(io.reactivex.functions.Function mapper) throws Exception {
        List<Object> mapped = new ArrayList<>();
        for (Object item : a) {
            mapped.add(mapper.apply(item));
        }
        return new i_2(mapped);
    }
}
