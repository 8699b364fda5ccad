/*
 * Clears MainActivity's backPressedOnce flag when run, closing the window in which a second back
 * press exits.
 */
package com.galnezo.defotoeditor.activities;

class BackPressResetTask implements Runnable {
    final MainActivity activity;

    BackPressResetTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.backPressedOnce = false;
    }
}
