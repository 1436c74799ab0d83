// Stand-in for a Crashlytics deferred proxy (not served): its target once available.
package p7;

import java.util.concurrent.atomic.AtomicReference;

public final class d_2 {
    public final AtomicReference<x6.a_2> b = new AtomicReference<>();
}
