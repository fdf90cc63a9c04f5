/*
 * Plugs JDBC connections into ObjectPool through three methods. create opens a connection with the
 * url, user and password from database.properties on the classpath, validate accepts a connection
 * while it is not closed, and expire closes it.
 */
package it.briretro.xsso.tables;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Pool delle connessioni JDBC al database indicato in database.properties (url, user, password).
 */
class ConnectionPool extends ObjectPool {

	static Logger log = Logger.getLogger(ConnectionPool.class);

	private Properties props = new Properties();

	ConnectionPool() throws Exception {
		super();
		InputStream is = getClass().getResourceAsStream("/database.properties");
		if (is == null) {
			throw new Exception("File database.properties non trovato");
		}
		// The properties are loaded once, at construction. If the file is missing, construction
		// fails, so DatabaseAccess gets no pool.
		props.load(is);
		is.close();
		// pulizia ogni 2 minuti, libere per 30 minuti, occupate per 1 ora
		setTimeOut(120000, 1800000, 3600000);
	}

	Object create() throws Exception {
		log.debug("Nuova connessione a " + props.getProperty("url"));
		Connection con = DriverManager.getConnection(props.getProperty("url"), props.getProperty("user"), props.getProperty("password"));
		// With auto-commit off, changes stay pending until DatabaseAccess.disconnect commits them,
		// or until the holder of a caller-supplied connection commits or rolls back.
		con.setAutoCommit(false);
		return con;
	}

	boolean validate(Object o) {
		try {
			return !((Connection) o).isClosed();
		} catch (SQLException e) {
			// An error during the check is reported as an invalid connection instead of being
			// thrown.
			return false;
		}
	}

	void expire(Object o) {
		try {
			((Connection) o).close();
		} catch (SQLException e) {
			log.warn("Errore in chiusura connessione", e);
		}
	}
}
