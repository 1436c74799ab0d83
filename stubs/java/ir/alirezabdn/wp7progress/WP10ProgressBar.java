// Stand-in for the WP10 progress bar view (not served): an indeterminate ProgressBar shown by c() and hidden by a().
package ir.alirezabdn.wp7progress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class WP10ProgressBar extends ProgressBar {

    public WP10ProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public void c() {
        setVisibility(VISIBLE);
    }

    public void a() {
        setVisibility(GONE);
    }
}
