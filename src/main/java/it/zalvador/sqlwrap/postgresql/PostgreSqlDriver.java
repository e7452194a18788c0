/*
 * Registers with DriverManager a driver that takes URLs beginning with jdbc:tas:, rewrites that
 * prefix to jdbc:postgresql: before handing the URL on to pgjdbc's Driver, and wraps successful
 * connections through WrapFactory. A registration failure in the static block is only printed, so
 * the class still loads.
 */
package it.zalvador.sqlwrap.postgresql;

import it.zalvador.sqlwrap.ForwardDriver;
import it.zalvador.sqlwrap.WrapFactory;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.util.Properties;

import org.postgresql.Driver;

public class PostgreSqlDriver extends ForwardDriver {
	static {
		try {
			DriverManager.registerDriver(new PostgreSqlDriver());
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public PostgreSqlDriver() {
		super(new Driver());
	}

	public Connection connect(String url, Properties info) throws SQLException {

		Connection c=dIn.connect(url.replaceFirst("^jdbc:tas:", "jdbc:postgresql:"), info);
		// pgjdbc gives null for a URL it does not take, and DriverManager then tries the next driver.
		return (c!=null?WrapFactory.getInstance().wrapConn(c):null);

	}

	public boolean acceptsURL(String url) throws SQLException {

		return super.acceptsURL(url.replaceFirst("^jdbc:tas:", "jdbc:postgresql:"));

	}

	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) throws SQLException {

		return super.getPropertyInfo(url.replaceFirst("^jdbc:tas:", "jdbc:postgresql:"), info);

	}

}
