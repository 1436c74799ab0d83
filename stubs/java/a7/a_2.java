// Stand-in for the Crashlytics native component interface (not served).
package a7;

public interface a_2 {
}
