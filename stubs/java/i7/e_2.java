// Stand-in for the Crashlytics file store (not served): its three report folders and filtered listing.
package i7;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class e_2 {
    public final File c;
    public final File d;
    public final File e;

    public e_2(File reports, File priorityReports, File nativeReports) {
        c = reports;
        d = priorityReports;
        e = nativeReports;
    }

    @SafeVarargs
    public static List<File> a(List<File>... lists) {
        List<File> all = new ArrayList<>();
        for (List<File> list : lists) {
            all.addAll(list);
        }
        return all;
    }

    public static List<File> e(File dir, FilenameFilter filter) {
        File[] files = dir.listFiles(filter);
        return files == null ? Collections.emptyList() : Arrays.asList(files);
    }
}
