// Stand-in for the WP7 progress bar's start runnable (not served): shows the bar.
package ob;

import ir.alirezabdn.wp7progress.WP7ProgressBar;

public final class e_2 implements Runnable {
    public final WP7ProgressBar a;

    public e_2(WP7ProgressBar bar) {
        a = bar;
    }

    @Override
    public void run() {
        a.c();
    }
}
