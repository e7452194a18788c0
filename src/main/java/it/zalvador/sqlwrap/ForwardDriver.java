/*
 * Holds one inner Driver and answers DriverManager's calls with its results, so the URLs accepted,
 * version numbers and compliance reported are the inner driver's until a subclass overrides them.
 */
package it.zalvador.sqlwrap;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * Base class that forwards every Driver call to dIn. Subclasses override single methods to
 * intercept them.
 */
public class ForwardDriver implements Driver {
	protected Driver dIn;

	/**
	 * No null check is made; with a null dIn each forwarded method throws NullPointerException
	 * when first called.
	 */
	public ForwardDriver(Driver dIn) {

		this.dIn = dIn;
	}

	/**
	 * The Connection comes back unwrapped, so statements made from it do not pass through this
	 * class.
	 */
	public Connection connect(String url, Properties info) throws SQLException {

		return dIn.connect(url, info);
	}

	public boolean acceptsURL(String url) throws SQLException {

		return dIn.acceptsURL(url);
	}

	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) throws SQLException {

		return dIn.getPropertyInfo(url, info);
	}

	public int getMajorVersion() {

		return dIn.getMajorVersion();
	}

	public int getMinorVersion() {

		return dIn.getMinorVersion();
	}

	public boolean jdbcCompliant() {

		return dIn.jdbcCompliant();
	}

	public Logger getParentLogger() throws SQLFeatureNotSupportedException {

		return dIn.getParentLogger();
	}
}
