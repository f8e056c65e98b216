/*
 * Shows a non-cancelable exit confirmation whose Yes button stays disabled for about three seconds
 * while it counts down. When the dialog appears, its show listener disables the positive button
 * and starts a CountDownDialog. The CountDownDialog counts on a background thread and posts each
 * tick and the finish to the main thread, where the button text and state are changed.
 */
package com.garravel.phone.ubication.land.instant;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class ExitDialog {

    public static void showExitDialog(Activity activity) {

        // Not cancelable, so neither the back key nor a tap outside closes it; only the two
        // buttons do.
        AlertDialog alertDialog = new AlertDialog.Builder(activity)
                .setCancelable(false)
                .setMessage("Do you really want to exit?")
                .setPositiveButton("3...", (dialog, which) -> activity.finish())
                .setNegativeButton(android.R.string.no, (dialog, which) -> dialog.dismiss())
                .create();

        alertDialog.setOnShowListener(dialogInterface -> {
            ((AlertDialog) dialogInterface).getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
            CountDownDialog countDownDialog = new CountDownDialog(1000, 3) {
                @Override
                public void onTick(int i) {
                    // Ticks arrive as 2, 1, 0, so adding one shows "3...", "2...", "1..." on the
                    // button. The first tick repeats the builder's initial label.
                    int tick = i + 1;
                    Log.e("adv", tick + " tick");
                    ((AlertDialog) dialogInterface).getButton(AlertDialog.BUTTON_POSITIVE).setText(String.format("%d...", tick));
                }

                @Override
                public void onFinish() {
                    ((AlertDialog) dialogInterface).getButton(AlertDialog.BUTTON_POSITIVE).setText(android.R.string.yes);
                    ((AlertDialog) dialogInterface).getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
                }
            };
            countDownDialog.start();
        });

        alertDialog.show();

    }

    private static abstract class CountDownDialog {
        private final long mMillisInterval;
        private int mInitTick;

        private CountDownDialog(long millisInterval, int initTick) {
            mMillisInterval = millisInterval;
            mInitTick = initTick;
        }

        private Runnable getRunnable() {
            return () -> {
                try {
                    // With initTick 3 and an interval of 1000 ms, it posts ticks 2, 1 and 0 a
                    // second apart, then sleeps once more before onFinish, about three seconds in
                    // all.
                    while (mInitTick > 0) {
                        mInitTick--;
                        // The posted tick gets the value read here, not the field when it runs.
                        int tick = mInitTick;
                        new Handler(Looper.getMainLooper()).post(() -> onTick(tick));
                        Thread.sleep(mMillisInterval);
                    }
                } catch (InterruptedException e) {
                }
                // Also posted after an interrupt, so the button still gets enabled. Posting to the
                // main looper is needed because the views may only be changed on the main thread.
                new Handler(Looper.getMainLooper()).post(this::onFinish);
            };
        }

        public void start() {
            // Each call to start runs a new thread over the same counter, and that counter stays
            // at zero after the first run.
            new Thread(getRunnable()).start();
        }

        public abstract void onTick(int tick);

        public abstract void onFinish();
    }


}
