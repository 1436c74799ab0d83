// Stand-in for the Crashlytics report file filter (not served): files whose name starts with the report id.
package i7;

import java.io.File;
import java.io.FilenameFilter;

public final class b_2 implements FilenameFilter {
    public final String a;

    public b_2(String reportId) {
        a = reportId;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(a);
    }
}
