/*
 * Keeps a generic pool of objects whose making, checking and disposal are left to the subclass
 * through create, validate and expire. checkOut hands out a valid idle object or makes a new one,
 * stamping the time and the calling thread's name. checkIn gives the object back only from that
 * same thread. cleanUp expires idle or held objects past their time limits and starts a new
 * cleaner while anything remains. All three tables are shared state, guarded by the instance lock.
 * The timeouts stay zero until setTimeOut sets them.
 */
package it.briretro.xsso.tables;

import java.sql.SQLException;
import java.util.Hashtable;

/**
 *	Pooling connessioni.
 *
 *	Una pool di oggetti generica.
 */
public abstract class ObjectPool {
	private long expirationTime;

	private long lastCheckOut;
	/**
	 * Each table is keyed by the pooled object: locked holds the check-out time in millis,
	 * unlocked the check-in time, and fromThread the name of the thread holding it.
	 */
	private java.util.Hashtable locked, unlocked, fromThread;
	private CleanUpThread cleaner;
	private boolean firstLap=true;
	// impostazione per thread cleaning-up
	private int sleepTime; /*120000 = 2 minuti*/
	private int timeUnlocked; /*1800000 = 30 minuti, 3600000 = 1 ora*/
	private int timeLocked;
	private long firstGetConnection;
	private boolean istanziato;

	ObjectPool() {
		if (this.istanziato){
			return;
    }
		this.istanziato = true;
		expirationTime = 30000; // in millis, ovvero in 30 secondi
		expirationTime = sleepTime;

		// i Vectors al posto degli Hashtable potrebbero dare un po di migliore performance?
		setLocked(new java.util.Hashtable());
		setUnlocked(new java.util.Hashtable());
		setFromThread(new java.util.Hashtable());

		lastCheckOut = System.currentTimeMillis();
	}

	abstract Object create() throws Exception;

	abstract boolean validate(Object o);

	abstract void expire(Object o);

	synchronized Object checkOut() throws Exception {

		long now = System.currentTimeMillis();
		lastCheckOut = now;
		if (unlocked.size() > 0) {
			java.util.Enumeration e = unlocked.keys();
			while (e.hasMoreElements()) {
				Object o = e.nextElement();
				// An idle object that fails validate is dropped and expired, and the scan moves
				// on; if none pass, the loop ends and a new object is created below.
				if (validate(o)) {
					unlocked.remove(o);
					locked.put(o, new Long(now));
					fromThread.put(o, Thread.currentThread().getName());
					return (o);
				} else {
					// l'oggetto non e' valido
					unlocked.remove(o);
					expire(o);
					o = null;
				}
			}
		}
		Object o = create();
		locked.put(o, new Long(now));
		fromThread.put(o, Thread.currentThread().getName());
		// a cleaner is started here only while firstGetConnection is 0, and cleanUp sets it back
		// to 0 once this pool holds nothing.
		if (firstGetConnection == 0) {
			firstGetConnection=now;
			cleaner = new CleanUpThread(this, sleepTime);
			cleaner.start();
		}
		return(o);
	}

	synchronized void checkIn(Object o) throws SQLException {
		// A null object is ignored without error.
		if (o != null) {
			if (locked.containsKey(o)) {
				// Ownership is matched by thread name, not by Thread identity.
				if (fromThread.get(o).toString().equals(Thread.currentThread().getName())) {
					locked.remove(o);
					unlocked.put(o, new Long(System.currentTimeMillis()));
					fromThread.remove(o);
				}
				else{
					throw new SQLException("si cerca di liberare una connessione occupata da un altro thread");
        }
			}
			else{
				throw new SQLException("si cerca di liberare una connessione che non risulta occupata");
        }
		}
	}

	synchronized void cleanUp() {
		long now = System.currentTimeMillis();
		java.util.Enumeration e;
		//pulizia connessioni non utilizzate
		e = unlocked.keys();
		while (e.hasMoreElements()) {
			Object o = e.nextElement();
			// With timeUnlocked 1800000, an object checked in 1900000 ms ago is expired, one
			// checked in 1700000 ms ago is kept.
			if ((now - ((Long) unlocked.get(o)).longValue()) > timeUnlocked) {
				unlocked.remove(o);
				expire(o);
				o = null;
			}
		}
		//pulizia connessioni occupate da troppo tempo
		e = locked.keys();
		while (e.hasMoreElements()) {
			Object o = e.nextElement();
			// An object held longer than timeLocked is taken back even while its caller still uses
			// it; as fromThread loses it too, a later checkIn throws the "non risulta occupata"
			// error.
			if ((now - ((Long) locked.get(o)).longValue()) > timeLocked) {
				locked.remove(o);
				fromThread.remove(o);
				expire(o);
				o = null;
			}
		}
		System.gc();
		if (locked.isEmpty() && unlocked.isEmpty()) {
			firstGetConnection=0;
		}
		else{
			cleaner = new CleanUpThread(this, sleepTime);
			cleaner.start();
    }
	}

	/**configura timeout
	*/
 public void setTimeOut(int sleepTime, int timeUnlocked, int timeLocked) {
	 // All three are in millis, as they are compared with differences of currentTimeMillis.
	 this.sleepTime = sleepTime;
	 this.timeUnlocked = timeUnlocked;
	 this.timeLocked = timeLocked;
 }

 /**
  * Returns the live table itself, not a copy.
  */
 public synchronized Hashtable getLocked() {
	 return locked;
 }

 private synchronized void setLocked(Hashtable locked) {
	 this.locked = locked;
 }

 private synchronized void setFromThread(Hashtable fromThread) {
	 this.fromThread = fromThread;
 }

 public synchronized Hashtable getUnlocked() {
	 return unlocked;
 }

 private synchronized void setUnlocked(Hashtable unlocked) {
	 this.unlocked = unlocked;
 }
}
