// Stand-in for the data-transport transport (not served): keeps each event it is given and reports success.
package a3;

import java.util.ArrayList;
import java.util.List;

public final class k_2 implements x2.f_2 {
    public final List<x2.a_2<?>> a = new ArrayList<>();

    public void a(x2.a_2<?> event, x2.h_2 callback) {
        a.add(event);
        callback.i(null);
    }
}
