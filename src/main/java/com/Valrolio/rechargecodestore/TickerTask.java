/*
 * A timer task that, on each run, posts a TickRunnable to the activity's tickHandler, so the tick
 * counting runs on that handler's thread rather than the timer's.
 */
package com.Valrolio.rechargecodestore;

import java.util.TimerTask;

class TickerTask extends TimerTask {
	
	final RechargeCodeStore store;
	
	TickerTask(RechargeCodeStore ref) {
		store = ref;
	}

	@Override
	public void run() {
		// Got tick
		store.tickHandler.post(new TickRunnable(this));
	}

}
