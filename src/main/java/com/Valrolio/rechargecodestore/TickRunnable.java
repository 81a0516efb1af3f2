/*
 * Runs once for each timer tick posted by TickerTask. While timerRunning is set, it counts ticks,
 * and on the 1000th tick it calls onTickLimitReached, resets the count to 0, stops the timer and
 * calls refreshTimerState.
 */
package com.Valrolio.rechargecodestore;

class TickRunnable implements Runnable {
	
	final TickerTask timerTask;
	
	TickRunnable(TickerTask task) {
		timerTask = task;
	}

	@Override
	public void run() {
		// Ticks that arrive while the timer is stopped are ignored, so the count does not move.
		if (timerTask.store.timerRunning) {
			timerTask.store.tickCount ++;
			switch(timerTask.store.tickCount) {
			case 1000:
				timerTask.store.onTickLimitReached();
				// Stop
				timerTask.store.tickCount = 0;
				timerTask.store.timerRunning = false;
				timerTask.store.refreshTimerState();
				break;
			default:
				break;
			}						
		}
	}

}
