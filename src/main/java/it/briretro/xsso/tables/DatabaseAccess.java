package it.briretro.xsso.tables;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetProvider;

import org.apache.log4j.Logger;

/**
 * Accesso a una tabella del database.
 * 
 * Senza connessione del chiamante le connessioni sono prese dal pool ad ogni operazione e
 * restituite con commit; con la connessione del chiamante (isTransactional) si lavora nella sua
 * transazione e commit o rollback restano al chiamante.
 */
public abstract class DatabaseAccess implements Cloneable {

	static Logger log = Logger.getLogger(DatabaseAccess.class);

	private static ConnectionPool pool;

	protected String schemaName;
	protected String tableName;
	protected Connection _con;
	protected boolean isTransactional;

	public DatabaseAccess() {
		isTransactional = false;
	}

	/**
	 * La tabella e' modificata all'interno della transazione del chiamante
	 */
	public DatabaseAccess(Connection con) {
		_con = con;
		isTransactional = true;
	}

	private static synchronized ConnectionPool getPool() throws Exception {
		if (pool == null) pool = new ConnectionPool();
		return pool;
	}

	/**
	 * Fuori transazione prende una connessione dal pool
	 * @return true se la connessione e' disponibile
	 */
	protected boolean connect() throws SQLException {
		if (!isTransactional) {
			try {
				_con = (Connection) getPool().checkOut();
			} catch (SQLException e) {
				throw e;
			} catch (Exception e) {
				log.error("Connessione non disponibile", e);
				throw new SQLException("Connessione non disponibile: " + e.getMessage());
			}
		}
		return _con != null;
	}

	/**
	 * Fuori transazione esegue il commit e restituisce la connessione al pool
	 */
	protected void disconnect() throws SQLException {
		if (!isTransactional && _con != null) {
			Connection con = _con;
			_con = null;
			try {
				con.commit();
			} finally {
				pool.checkIn(con);
			}
		}
	}

	/**
	 * Toglie gli spazi finali, come quelli delle colonne CHAR
	 */
	public String rTrim(String value) {
		int len = value.length();
		while (len > 0 && value.charAt(len - 1) == ' ') len--;
		return value.substring(0, len);
	}

	/**
	 * Legge le colonne indicate delle righe che soddisfano la clausola where
	 */
	public CachedRowSet retrieveAll(String[] columns, String where) throws SQLException {
		CachedRowSet crs = RowSetProvider.newFactory().createCachedRowSet();
		PreparedStatement ps = null;
		if (connect()) {
			try {
				String sql = "select " + String.join(", ", columns) + " from " + schemaName + tableName + " " + where;
				ps = _con.prepareStatement(sql);
				crs.populate(ps.executeQuery());
			} finally {
				if (ps != null) ps.close();
				disconnect();
			}
		}
		return crs;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
