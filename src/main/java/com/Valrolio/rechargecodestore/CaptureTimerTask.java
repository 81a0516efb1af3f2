/*
 * Called on the Timer's thread, it forwards each tick to the owner's handler as a CaptureRunnable.
 */
package com.Valrolio.rechargecodestore;

import java.util.TimerTask;

class CaptureTimerTask extends TimerTask {
    final Camprev owner;

    CaptureTimerTask(Camprev camprev) {
        this.owner = camprev;
    }

    public void run() {
        this.owner.handler.post(new CaptureRunnable(this));
    }
}
