package a9;

public final class l_2 implements javax.inject.Provider {

    /** Holds the shared instance. */
    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first used.
         */
        public static final l_2 INSTANCE = new l_2();
    }

    @Override
    public Object get() {
        // A new k_2 each call.
        return new k_2();
    }
}
