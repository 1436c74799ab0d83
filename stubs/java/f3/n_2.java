// Stand-in for the data-transport event store's parts (transport-runtime's SQLiteEventStore keeps them package-private): its row function and metadata pair.
package f3;

import java.util.Objects;

public final class n_2 {
    public interface b_2 {
        Object apply(Object value);
    }

    public static final class c_2 {
        public final String a;
        public final String b;

        public c_2(String key, String value, Object unused) {
            a = key;
            b = value;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof c_2 && Objects.equals(a, ((c_2) o).a)
                    && Objects.equals(b, ((c_2) o).b);
        }

        @Override
        public int hashCode() {
            return Objects.hash(a, b);
        }
    }
}
