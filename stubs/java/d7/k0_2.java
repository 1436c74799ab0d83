// Stand-in for the Crashlytics report sender (not served): its file store.
package d7;

public final class k0_2 {
    public final i7.e_2 b;

    public k0_2(i7.e_2 fileStore) {
        b = fileStore;
    }
}
