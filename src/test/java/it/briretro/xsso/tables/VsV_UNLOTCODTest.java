/*
 * Integration tests run against a real database reached through ConnectionPool. They cover the
 * V_UNLOTCOD table wrapper (reads, aggregates, row and where-clause deletes, SQL error
 * propagation, and working inside a caller-owned transaction) and the pool's ownership checks and
 * timeout cleanup. Before each test, apri empties the table with its own connection, and chiudi
 * closes that connection afterwards. inserisci commits each row, so wrapper instances that take
 * their own connections can see it.
 */
package it.briretro.xsso.tables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Vector;

import javax.sql.rowset.CachedRowSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class VsV_UNLOTCODTest {

	private Connection con;

	@Before
	public void apri() throws Exception {
		con = (Connection) new ConnectionPool().create();
		// The table is emptied and committed before each test, so the counts below depend only on
		// the rows that test inserts.
		con.createStatement().executeUpdate("delete from V_UNLOTCOD");
		con.commit();
	}

	@After
	public void chiudi() throws Exception {
		con.close();
	}

	private void inserisci(String codice, String descrizione, String cap) throws SQLException {
		PreparedStatement ps = con.prepareStatement("insert into V_UNLOTCOD (ABI_IST, COD_UORG, DESCRIZIONE_ESTESA, CAP) values (?, ?, ?, ?)");
		ps.setString(1, "03069");
		ps.setString(2, codice);
		ps.setString(3, descrizione);
		ps.setString(4, cap);
		ps.executeUpdate();
		ps.close();
		con.commit();
	}

	@Test
	public void letture() throws Exception {
		// The trailing spaces are expected to be trimmed on read (see the assertion on "Filiale
		// uno").
		inserisci("U1", "Filiale uno   ", "00100");
		inserisci("U2", "Filiale due", "200");
		VsV_UNLOTCOD tabella = new VsV_UNLOTCOD();
		Vector righe = tabella.retrieveAll();
		assertEquals(2, righe.size());
		VsV_UNLOTCOD u1 = (VsV_UNLOTCOD) tabella.retrieveAll("where COD_UORG = 'U1'").firstElement();
		assertEquals("Filiale uno", u1.getDESCRIZIONE_ESTESA());
		assertEquals("03069", u1.getABI_IST());
		// BRAND is never inserted, so it reads back as null.
		assertNull(u1.getBRAND());
		assertEquals(2, tabella.count());
		assertEquals(1, tabella.count("where CAP = '200'"));
		assertEquals("U1", tabella.min("COD_UORG"));
		assertEquals("U2", tabella.max("COD_UORG", "where CAP like '2%'"));
		// LENGTH(CAP) is 5 for "00100" plus 3 for "200", giving 8.
		assertEquals(8, tabella.sum("LENGTH(CAP)").intValue());
		assertEquals(3, tabella.sum("LENGTH(CAP)", "where COD_UORG = 'U2'").intValue());
		// Projection with a where clause returns a CachedRowSet holding exactly the one U2 row.
		CachedRowSet crs = tabella.retrieveAll(new String[] {"COD_UORG", "CAP"}, "where COD_UORG = 'U2'");
		assertTrue(crs.next());
		assertEquals("200", crs.getString("CAP"));
		assertFalse(crs.next());
	}

	@Test
	public void cancellazioni() throws Exception {
		inserisci("U1", "Uno", "00100");
		inserisci("U2", "Due", "00200");
		inserisci("U2", "Due", "00200");
		VsV_UNLOTCOD tabella = new VsV_UNLOTCOD();
		// A fresh instance that was never loaded from a row cannot be deleted.
		assertFalse("riga non letta", new VsV_UNLOTCOD().delete());
		assertTrue(((VsV_UNLOTCOD) tabella.retrieveAll("where COD_UORG = 'U1'").firstElement()).delete());
		assertEquals(0, tabella.count("where COD_UORG = 'U1'"));
		// due righe uguali: nessuna cancellata
		assertFalse(((VsV_UNLOTCOD) tabella.retrieveAll("where COD_UORG = 'U2'").firstElement()).delete());
		// U1 is gone, and both identical U2 rows remain.
		assertEquals(2, tabella.count());
		// The where-clause delete returns the number of rows removed.
		assertEquals(2, tabella.delete("where COD_UORG = 'U2'"));
		assertEquals(0, tabella.count());
	}

	@Test
	public void clausolaErrata() throws Exception {
		try {
			new VsV_UNLOTCOD().count("where NON_ESISTE = 1");
			fail();
		} catch (SQLException e) {
			// The driver's message is expected to name the unknown column.
			assertTrue(e.getMessage().contains("NON_ESISTE"));
		}
	}

	@Test
	public void transazioneDelChiamante() throws Exception {
		inserisci("U1", "Uno", "00100");
		// Given a connection, the wrapper works inside the caller's transaction and is expected to
		// leave the connection open.
		VsV_UNLOTCOD tabella = new VsV_UNLOTCOD(con);
		assertTrue(((VsV_UNLOTCOD) tabella.retrieveAll().firstElement()).delete());
		assertEquals(0, tabella.count());
		assertFalse(con.isClosed());
		con.rollback();
		// A fresh wrapper on its own connection still sees the row, so the delete was never
		// committed.
		assertEquals(1, new VsV_UNLOTCOD().count());
	}

	@Test
	public void poolDelleConnessioni() throws Exception {
		final ConnectionPool pool = new ConnectionPool();
		final Object[] presa = new Object[1];
		Thread altro = new Thread() {
			public void run() {
				try {
					presa[0] = pool.checkOut();
				} catch (Exception e) {
				}
			}
		};
		altro.start();
		altro.join();
		try {
			// Checking in a connection owned by another thread must throw with this exact message.
			pool.checkIn(presa[0]);
			fail();
		} catch (SQLException e) {
			assertEquals("si cerca di liberare una connessione occupata da un altro thread", e.getMessage());
		}
		Connection libera = (Connection) pool.checkOut();
		pool.checkIn(libera);
		assertTrue(pool.getUnlocked().containsKey(libera));
		// libere scadute subito, occupate dopo un'ora
		pool.setTimeOut(120000, 0, 3600000);
		// Waiting a few milliseconds lets the zero timeout for free connections elapse before
		// cleanUp.
		Thread.sleep(5);
		pool.cleanUp();
		assertTrue(pool.getUnlocked().isEmpty());
		assertTrue(libera.isClosed());
		// The connection held by the other thread is under the one-hour limit, so it stays in the
		// locked map.
		assertTrue(pool.getLocked().containsKey(presa[0]));
	}

	@Test
	public void pulitoreDiOgniPool() throws Exception {
		ConnectionPool primo = new ConnectionPool();
		Connection presa = (Connection) primo.checkOut();
		ConnectionPool secondo = new ConnectionPool();
		// The second pool expires free connections at once; its own cleaner is expected to close
		// the idle one without an explicit cleanUp.
		secondo.setTimeOut(1, 0, 3600000);
		Connection libera = (Connection) secondo.checkOut();
		secondo.checkIn(libera);
		// Polls up to 1000 times at 10 ms, about 10 seconds in total, for the background close.
		for (int i = 0; i < 1000 && !libera.isClosed(); i++) Thread.sleep(10);
		assertTrue("il pulitore del secondo pool chiude la connessione libera", libera.isClosed());
		// Returns the connection that the first pool kept checked out throughout the test.
		primo.checkIn(presa);
	}
}
