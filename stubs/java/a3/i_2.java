// Stand-in for the data-transport context (transport-runtime's TransportContext is abstract and made by its builder): only passed to the scheduler.
package a3;

public final class i_2 {
}
