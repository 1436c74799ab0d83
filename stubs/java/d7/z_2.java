// Stand-in for the Crashlytics report with its session id (not served).
package d7;

public final class z_2 {
    public final String a;

    public z_2(String sessionId) {
        a = sessionId;
    }

    public String b() {
        return a;
    }
}
