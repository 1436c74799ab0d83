// Stand-in for the tasks continuation interface under its short name (not served).
package u4;

import com.google.android.gms.tasks.Task;

public interface a_2 {
    Object e(Task task);
}
