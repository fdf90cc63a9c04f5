package it.briretro.xsso.tables;

/**
 * Attende sleepTime millisecondi, poi esegue la pulizia del pool.
 */
class CleanUpThread extends Thread {

	private ObjectPool pool;
	private int sleepTime;

	CleanUpThread(ObjectPool pool, int sleepTime) {
		this.pool = pool;
		this.sleepTime = sleepTime;
		setDaemon(true);
	}

	public void run() {
		try {
			sleep(sleepTime);
		} catch (InterruptedException e) {
			return;
		}
		pool.cleanUp();
	}
}
