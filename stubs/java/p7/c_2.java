// Stand-in for a Crashlytics deferred proxy (not served): the analytics connector once available.
package p7;

import java.util.concurrent.atomic.AtomicReference;

public final class c_2 {
    public final AtomicReference<v6.a_2> b = new AtomicReference<>();
}
