// Stand-in for the Crashlytics optional provider (not served): its no-op deferred handler.
package y6;

public final class s_2 {
    public static final b9.a_2.a_3<Object> c = provider -> {
    };
}
