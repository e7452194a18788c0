/*
 * Implements XAConnection by forwarding every method unchanged to the XAConnection given at
 * construction, holding no state besides that reference. Subclasses such as PostgreSqlXAConnection
 * override single methods to change behaviour.
 */
package it.zalvador.sqlwrap.xa;

import java.sql.Connection;
import java.sql.SQLException;

import javax.sql.ConnectionEventListener;
import javax.sql.StatementEventListener;
import javax.sql.XAConnection;
import javax.transaction.xa.XAResource;

public class ForwardXaConnection implements XAConnection {
	/**
	 * Protected so subclasses can reach the inner connection directly.
	 */
	protected XAConnection cIn;

	public ForwardXaConnection(XAConnection cIn) {

		this.cIn = cIn;
	}

	public XAResource getXAResource() throws SQLException {

		return cIn.getXAResource();
	}

	/**
	 * Returns the inner connection's logical connection as is, without wrapping it.
	 */
	public Connection getConnection() throws SQLException {

		return cIn.getConnection();
	}

	public void close() throws SQLException {

		cIn.close();
	}

	public void addConnectionEventListener(ConnectionEventListener listener) {

		cIn.addConnectionEventListener(listener);
	}

	public void removeConnectionEventListener(ConnectionEventListener listener) {

		cIn.removeConnectionEventListener(listener);
	}

	public void addStatementEventListener(StatementEventListener listener) {

		cIn.addStatementEventListener(listener);
	}

	public void removeStatementEventListener(StatementEventListener listener) {

		cIn.removeStatementEventListener(listener);
	}

}
