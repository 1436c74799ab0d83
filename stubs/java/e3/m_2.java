// Stand-in for the data-transport work initializer (transport-runtime's WorkInitializer keeps its constructor package-private and its store and scheduler private): the store's active contexts and the scheduler.
package e3;

public final class m_2 {
    public interface a_2 {
        Iterable<a3.i_2> E();
    }

    public interface b_2 {
        void a(a3.i_2 context, int attempt);
    }

    public final a_2 b;
    public final b_2 c;

    public m_2(a_2 store, b_2 scheduler) {
        b = store;
        c = scheduler;
    }
}
