/*
 * Implements XADataSource by forwarding each call, including log writer, login timeout and logger
 * access, to the data source given at construction.
 */
package it.zalvador.sqlwrap.xa;

import java.io.PrintWriter;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.logging.Logger;

import javax.sql.XAConnection;
import javax.sql.XADataSource;

public class ForwardXaDataSource implements XADataSource {
	protected XADataSource dsIn;

	public ForwardXaDataSource(XADataSource dsIn) {

		this.dsIn = dsIn;
	}

	public PrintWriter getLogWriter() throws SQLException {

		return dsIn.getLogWriter();
	}

	/**
	 * Connections come back from the inner source unwrapped; PostgreSqlXaDataSource overrides both
	 * getXAConnection overloads to return its own wrapper instead.
	 */
	public XAConnection getXAConnection() throws SQLException {

		return dsIn.getXAConnection();
	}

	public XAConnection getXAConnection(String user, String password) throws SQLException {

		return dsIn.getXAConnection(user, password);
	}

	public void setLogWriter(PrintWriter out) throws SQLException {

		dsIn.setLogWriter(out);
	}

	public void setLoginTimeout(int seconds) throws SQLException {

		dsIn.setLoginTimeout(seconds);
	}

	public int getLoginTimeout() throws SQLException {

		return dsIn.getLoginTimeout();
	}

	/**
	 * Any SQLFeatureNotSupportedException from the inner source propagates unchanged.
	 */
	public Logger getParentLogger() throws SQLFeatureNotSupportedException {

		return dsIn.getParentLogger();
	}

}
