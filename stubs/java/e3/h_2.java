// Stand-in for the in-app messaging resolver's step (not served): hands each result on unchanged.
package e3;

public final class h_2 implements io.reactivex.functions.Function {
    public h_2(w8.w0_2 resolver, w8.t0_2 request) {
    }

    @Override
    public Object apply(Object value) {
        return value;
    }
}
