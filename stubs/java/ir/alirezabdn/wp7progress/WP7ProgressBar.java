// Stand-in for the WP7 progress bar view (not served): the WP10 stand-in plus a main-thread handler and a count of pending requests.
package ir.alirezabdn.wp7progress;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

public class WP7ProgressBar extends WP10ProgressBar {
    public final Handler t = new Handler(Looper.getMainLooper());
    public int u;

    public WP7ProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
