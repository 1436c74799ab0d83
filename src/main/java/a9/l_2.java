package a9;

public final class l_2 implements pb.a_2 {

    /** Holds the shared instance. */
    public static final class a_2 {
        /**
         * Created when a_2 is first used.
         */
        public static final l_2 a = new l_2();
    }

    @Override
    public Object get() {
        // A new k_2 each call.
        return new k_2();
    }
}
