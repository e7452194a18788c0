package org.postgresql.xa;

import it.zalvador.sqlwrap.xa.ForwardXaDataSource;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import javax.sql.XAConnection;

import org.postgresql.core.BaseConnection;

/**
 * A wrapper of PGXADataSource that is returned in place of XADataSource.
 */
public class PostgreSqlXaDataSource extends ForwardXaDataSource {

	/**
	 * The PGXADataSource that this wrapper is wrapping.
	 */
	protected PGXADataSource pDs = (PGXADataSource) dsIn;
	static {
		try {
			// Loading the driver class runs its static block, which registers it with
			// DriverManager. getConnection depends on that for jdbc:tas: URLs to resolve.
			Class.forName("it.zalvador.sqlwrap.postgresql.PostgreSqlDriver");
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Wraps a new PGXADataSource.
	 */
	public PostgreSqlXaDataSource() {
		// Instance field initializers run after this super call returns, so pDs is cast from the
		// dsIn just set.
		super(new PGXADataSource());
	}

	public Connection getConnection(String user, String password) throws SQLException {
		// Goes through DriverManager, so the connection comes from PostgreSqlDriver and is
		// already wrapped.
		return DriverManager.getConnection(getUrl(), user, password);
	}

	/**
	 * Gets an XA-enabled connection to the PostgreSql database. The database is identified by the
	 * DataSource properties.
	 *
	 * @param user Username to use for the connection
	 * @param password Password to use for the connection
	 * @return A valid database connection.
	 * @throws SQLException Occurs when the database connection cannot be established.
	 */
	public XAConnection getXAConnection(String user, String password) throws SQLException {
		Connection con = getConnection(user, password);
		// The cast needs the wrapped connection to implement BaseConnection, as
		// PostgreSqlConnection does. The result is double-wrapped so that XA calls pass through
		// PostgreSqlXAConnection.
		return new PostgreSqlXAConnection(new PGXAConnection((BaseConnection) con));
	}

	public XAConnection getXAConnection() throws SQLException {
		// Uses the user and password stored on pDs by setUser and setPassword.
		return getXAConnection(pDs.getUser(), pDs.getPassword());
	}

	/**
	 * Builds the wrapper JDBC URL from the DataSource properties.
	 */
	private String getUrl() throws SQLException {
		StringBuffer sb = new StringBuffer(100);
		sb.append("jdbc:tas://");
		sb.append(pDs.getServerName());
		// A port of 0 is left out of the URL, so the driver's default port applies.
		if (pDs.getPortNumber() != 0) {
			sb.append(":").append(pDs.getPortNumber());
		}
		sb.append("/").append(pDs.getDatabaseName());

		sb.append("?loginTimeout=").append(pDs.getLoginTimeout()); // Num seconds to wait to
																	// open the socket
		sb.append("&socketTimeout=").append(pDs.getSocketTimeout()); // Num seconds to block
																		// waiting on socket
		sb.append("&prepareThreshold=").append(pDs.getPrepareThreshold()); // Statement prepare
																			// threshold
		sb.append("&unknownLength=").append(pDs.getUnknownLength()); // Server-side length for
																		// unknown datatypes

		sb.append("&loglevel=").append(pDs.getLoggerLevel()); // Enable logging of messages from
																// the driver

		if (pDs.getProtocolVersion() != 0) {
			// A protocol version of 0 is left out, which leaves the choice to the driver.
			sb.append("&protocolVersion=").append(pDs.getProtocolVersion());
		}

		if (pDs.getSsl()) { // Enable ssl support
			sb.append("&ssl=true");
			// sslfactory is only added when ssl is enabled. Otherwise it is ignored even if set.
			if (pDs.getSslfactory() != null) { // Use a different ssl
												// SocketFactory class
				sb.append("&sslfactory=").append(pDs.getSslfactory());
			}
		}

		sb.append("&tcpkeepalive=").append(pDs.getTcpKeepAlive());
		return sb.toString();
	}

	/**
	 * Sets the name of the PostgreSql database to connect to.
	 *
	 * @param databaseName Name of the database
	 */
	public void setDatabaseName(String databaseName) {
		pDs.setDatabaseName(databaseName);
	}

	/**
	 * Sets the password to use when connecting to the PostgreSql database.
	 *
	 * @param password Password to use
	 */
	public void setPassword(String password) {
		pDs.setPassword(password);
	}

	/**
	 * Sets the port number of the PostgreSQL backend to talk to
	 *
	 * @param portNumber port Number to use
	 */
	public void setPortNumber(int portNumber) {
		pDs.setPortNumber(portNumber);
	}

	/**
	 * Sets the port number of the PostgreSQL backend to talk to via a string.
	 *
	 * @param portNumber port Number to use
	 */
	public void setPortNumber(String portNumber) {
		// Throws NumberFormatException for null or non-numeric text.
		setPortNumber(Integer.parseInt(portNumber));
	}

	/**
	 * Sets the host name of the PostgreSql server.
	 *
	 * @param serverName Host name
	 */
	public void setServerName(String serverName) {
		pDs.setServerName(serverName);
	}

	/**
	 * Sets the user to connect as.
	 *
	 * @param user User name
	 */
	public void setUser(String user) {
		pDs.setUser(user);
	}

	/**
	 * Sets the threshold for server-prepared statements.
	 *
	 * @param count number of times to use a normal statement before promoting to using a server-side
	 *            prepared statement
	 */
	public void setPrepareThreshold(int count) {
		pDs.setPrepareThreshold(count);
	}

	/**
	 * Sets the threshold for server-prepared statements, via a string.
	 *
	 * @param count number of times to use a normal statement before promoting to using a server-side
	 *            prepared statement
	 */
	public void setPrepareThreshold(String count) {
		// Throws NumberFormatException for null or non-numeric text.
		setPrepareThreshold(Integer.parseInt(count));
	}
}
