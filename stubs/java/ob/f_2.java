// Stand-in for the WP7 progress bar's stop runnable (not served): hides the bar once no request is pending.
package ob;

import ir.alirezabdn.wp7progress.WP7ProgressBar;

public final class f_2 implements Runnable {
    public final WP7ProgressBar a;

    public f_2(WP7ProgressBar bar) {
        a = bar;
    }

    @Override
    public void run() {
        if (a.u <= 0) {
            a.a();
        }
    }
}
