// Stand-in for the Crashlytics report file entry (not served): file name and contents.
package f7;

public final class f_2 {
    public final String a;
    public final byte[] b;

    public f_2(String filename, byte[] contents, Object unused) {
        a = filename;
        b = contents;
    }
}
