/*
 * Runs scheduled tasks on a pool sized to the processor count, holding each worker in
 * beforeExecute while paused is true until another thread clears paused and signals
 * unpausedCondition while holding lock.
 */
package com.bosch.tt.comprovider;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/** Scheduled executor whose worker threads wait before each task while {@link #paused} is set. */
public class PausableExecutor extends ScheduledThreadPoolExecutor {
	public boolean paused = false;
	public ReentrantLock lock = new ReentrantLock();
	public Condition unpausedCondition = lock.newCondition();


	public PausableExecutor () {
		super(Runtime.getRuntime().availableProcessors());
	}



	@Override
	public void beforeExecute (Thread thread, Runnable runnable) {
		super.beforeExecute(thread, runnable);

		lock.lock();
		try {
			while (paused) {
				unpausedCondition.await();
			}
		} catch (InterruptedException pie) {
			// Restores the interrupt flag instead of swallowing it; the loop is left and the task
			// runs even if still paused.
			thread.interrupt();
		} finally {
			lock.unlock();
		}
	}



}
