// Stand-in for the Crashlytics native component holder (not served): the component once available.
package a7;

import java.util.concurrent.atomic.AtomicReference;

public final class b_2 {
    public final AtomicReference<a_2> b = new AtomicReference<>();
}
