// Stand-in for the Rx "error not handled" exception (not served).
package ua;

public final class c_2 extends RuntimeException {
    public c_2(Throwable cause) {
        super("The error was not handled: no onError handler was given", cause);
    }
}
