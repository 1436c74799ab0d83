// Stand-in for the data-transport context (not served): only passed to the scheduler.
package a3;

public final class i_2 {
}
