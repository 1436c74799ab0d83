// Stand-in for the Crashlytics analytics proxy's target interface (not served).
package x6;

public interface a_2 {
}
