/*
 * Tests a JDBC driver for jdbc:tas: URLs against a local PostgreSQL server. connect opens the
 * connection, and each test closes it with try-with-resources. The first test checks the driver
 * matched to the URL and its property info, and that the driver declines a foreign URL. The second
 * test treats the same connection as pgjdbc's own connection types.
 */
package it.zalvador.sqlwrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import it.zalvador.sqlwrap.postgresql.PostgreSqlConnection;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.util.Properties;

import org.junit.Test;
import org.postgresql.PGConnection;
import org.postgresql.core.BaseConnection;

/**
 * Jobs 1 and 2: connecting through a jdbc:tas: URL and pgjdbc's own API on the connection.
 */
public class DriverTest {
	static final String URL = "jdbc:tas://localhost:5432/test";

	static Connection connect() throws Exception {
		// Loading the class lets it register with DriverManager, so getConnection can find a
		// driver that accepts the jdbc:tas: prefix.
		Class.forName("it.zalvador.sqlwrap.postgresql.PostgreSqlDriver");
		return DriverManager.getConnection(URL, "postgres", "");
	}

	@Test
	public void connectsThroughTasUrl() throws Exception {
		try (Connection c = connect()) {
			assertTrue(c instanceof PostgreSqlConnection);
			Driver d = DriverManager.getDriver(URL);
			assertTrue(d.acceptsURL(URL));
			DriverPropertyInfo[] info = d.getPropertyInfo(URL, new Properties());
			boolean dbName = false;
			for (DriverPropertyInfo p : info) {
				// The |= keeps the flag true once any entry is named PGDBNAME with value test, the
				// last path segment of URL, so entry order does not matter.
				dbName |= "PGDBNAME".equals(p.name) && "test".equals(p.value);
			}
			assertTrue(dbName);
			// A JDBC driver returns null for a URL it does not accept, so DriverManager can try
			// another driver.
			assertNull(d.connect("jdbc:other://localhost/test", new Properties()));
		}
	}

	@Test
	public void pgjdbcApiOnWrappedConnection() throws Exception {
		try (Connection c = connect()) {
			BaseConnection bc = (BaseConnection) c;
			assertEquals("it''s", bc.escapeLiteral("it's"));
			assertTrue(bc.getBackendPID() > 0);
			assertNotNull(bc.getCopyAPI());
			// Both commands run in one execute on this connection's own session, so exactly one
			// notification, with payload hi, is expected at index 0.
			c.createStatement().execute("LISTEN sqlwrap_test; NOTIFY sqlwrap_test, 'hi'");
			assertEquals("hi", ((PGConnection) c).getNotifications()[0].getParameter());
		}
	}
}
