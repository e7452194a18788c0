/*
 * Exercises prepared statements, result sets and blob and clob wrappers on the item table, which
 * table drops and recreates with the given columns for each test. The helper all runs a query and
 * moves to its first row. The helper first does the same and returns column 1. The helper insert
 * binds an int and runs an update. The tests cover recovery after failed statements in an open
 * transaction, binding date and time strings, nulls, writing blobs through SmartBlob4Write, and
 * reading values as SmartBlob and SmartClob. They also cover updatable result sets and wrapping
 * connections or statements opened directly through pgjdbc.
 */
package it.zalvador.sqlwrap;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Reader;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.junit.Test;

/**
 * Jobs 3 to 10 and 12, through connections from DriverManager and a jdbc:tas: URL.
 */
public class StatementTest {

	static Connection table(String ddl) throws Exception {
		Connection c = DriverTest.connect();
		// Dropping first gives every test an empty table, whatever a previous run left behind.
		c.createStatement().execute("DROP TABLE IF EXISTS item; CREATE TABLE item (" + ddl + ")");
		return c;
	}

	static ResultSet all(Connection c) throws SQLException {
		ResultSet rs = c.prepareStatement("SELECT * FROM item ORDER BY 1").executeQuery();
		// Fails the test on an empty result, so callers can read columns from rs at once.
		assertTrue(rs.next());
		return rs;
	}

	static String first(Connection c, String sql) throws SQLException {
		ResultSet rs = c.prepareStatement(sql).executeQuery();
		// The result of next is ignored; callers pass aggregates without GROUP BY, which always
		// return one row.
		rs.next();
		return rs.getString(1);
	}

	static void insert(PreparedStatement ps, int n) throws SQLException {
		ps.setObject(1, n);
		ps.executeUpdate();
	}

	@Test
	public void failedStatementsRollBackToSavepoint() throws Exception {
		try (Connection c = table("n int primary key")) {
			// With autocommit off, every failure below happens inside one transaction, yet the
			// later insert and the commit are still expected to succeed.
			c.setAutoCommit(false);
			PreparedStatement ps = c.prepareStatement("INSERT INTO item VALUES (?)");
			insert(ps, 1);
			// Repeating key 1 breaks the primary key, so executeUpdate must throw.
			ps.setObject(1, 1);
			try {
				ps.executeUpdate();
				fail();
			} catch (SQLException e) {
			}
			insert(ps, 2);
			// The batch inserts 3 and then a duplicate 2. Because 3 is missing from the final
			// result, the whole batch is undone, not just the failing row.
			ps.setObject(1, 3);
			ps.addBatch();
			ps.setObject(1, 2);
			ps.addBatch();
			try {
				ps.executeBatch();
				fail();
			} catch (SQLException e) {
			}
			try {
				// Division by zero fails at execution, a third kind of failure in the same
				// transaction.
				c.prepareStatement("SELECT 1 / 0").executeQuery();
				fail();
			} catch (SQLException e) {
			}
			insert(ps, 4);
			c.commit();
			// Only 1, 2 and 4 remain. The duplicate 1, the batch holding 3, and the failed select
			// left no rows.
			assertEquals("1,2,4", first(c, "SELECT string_agg(n::text, ',' ORDER BY n) FROM item"));
		}
	}

	@Test
	public void bindsDateAndTimeStrings() throws Exception {
		try (Connection c = table("d date, t time, ts timestamp, u timestamp")) {
			PreparedStatement ps = c.prepareStatement("INSERT INTO item VALUES (?, ?, ?, ?)");
			// The values are bound as plain Strings, so the wrapper must recognise each format and
			// convert it for its column.
			ps.setObject(1, "2024-02-29");
			ps.setObject(2, "13:45:10.250");
			ps.setObject(3, "2024-02-29 13:45:10.250");
			java.util.Date now = new java.util.Date(1700000000123L);
			ps.setObject(4, now);
			ps.executeUpdate();
			ResultSet rs = all(c);
			assertEquals("2024-02-29", rs.getString(1));
			// PostgreSQL drops trailing zeros in fractional seconds, so .250 reads back as .25.
			assertEquals("13:45:10.25", rs.getString(2));
			assertEquals("2024-02-29 13:45:10.25", rs.getString(3));
			// Comparing epoch milliseconds checks that the 123 ms part of the java.util.Date
			// survives the round trip.
			assertEquals(now.getTime(), rs.getTimestamp(4).getTime());
			try {
				// A day-first string is rejected as soon as setObject is called, before any
				// execution.
				ps.setObject(1, "29/02/2024");
				fail();
			} catch (SQLException e) {
				assertTrue(e.getMessage().startsWith("Unable to convert string"));
			}
		}
	}

	@Test
	public void storesNulls() throws Exception {
		try (Connection c = table("s text, b bytea")) {
			PreparedStatement ps = c.prepareStatement("INSERT INTO item VALUES (?, ?)");
			ps.setString(1, null);
			ps.setNull(2, Types.BLOB);
			ps.executeUpdate();
			ResultSet rs = all(c);
			assertNull(rs.getString(1));
			assertNull(rs.getBytes(2));
		}
	}

	@Test
	public void writesBlobs() throws Exception {
		try (Connection c = table("n int, b bytea")) {
			PreparedStatement ps = c.prepareStatement("INSERT INTO item VALUES (?, ?)");
			SmartBlob4Write appended = new SmartBlob4Write(0);
			// append copies 3 bytes from offset 1 of xabcx, giving abc; the x on each side checks
			// offset and length handling.
			appended.append("xabcx".getBytes(), 1, 3);
			SmartBlob4Write streamed = new SmartBlob4Write(0);
			streamed.setBinaryStream(1).write("def".getBytes());
			ps.setObject(1, 1);
			ps.setBlob(2, appended);
			ps.executeUpdate();
			ps.setObject(1, 2);
			ps.setBlob(2, streamed);
			ps.executeUpdate();
			ps.setObject(1, 3);
			// Rows 3 and 4 bind streams with and without a length. encode with escape turns each
			// bytea into text, so all four rows compare as one string in order of n.
			ps.setBlob(2, new ByteArrayInputStream("ghi".getBytes()), 3);
			ps.executeUpdate();
			ps.setObject(1, 4);
			ps.setBlob(2, new ByteArrayInputStream("jkl".getBytes()));
			ps.executeUpdate();
			assertEquals("abc,def,ghi,jkl", first(c, "SELECT string_agg(encode(b, 'escape'), ',' ORDER BY n) FROM item"));
		}
	}

	@Test
	public void readsBlobs() throws Exception {
		try (Connection c = table("b bytea")) {
			c.createStatement().execute("INSERT INTO item VALUES ('0123456789'), (NULL)");
			ResultSet rs = all(c);
			Blob b = rs.getBlob(1);
			assertTrue(b instanceof SmartBlob);
			assertEquals(10, b.length());
			// Blob positions start at 1: getBytes(1, 4) gives bytes 0 to 3, and getBytes(6, 3)
			// below gives 567.
			assertArrayEquals("0123".getBytes(), b.getBytes(1, 4));
			assertArrayEquals("567".getBytes(), rs.getBlob("b").getBytes(6, 3));
			InputStream in = b.getBinaryStream();
			assertEquals('0', in.read());
			rs.next();
			// The second row holds NULL, for which getBlob returns null rather than an empty
			// SmartBlob.
			assertNull(rs.getBlob(1));
		}
	}

	@Test
	public void updatesBlob() throws Exception {
		try (Connection c = table("n int primary key, b bytea")) {
			c.createStatement().execute("INSERT INTO item VALUES (1, 'old')");
			// pgjdbc can update this row only because n is a primary key, which lets updateRow
			// locate it.
			ResultSet rs = c.prepareStatement("SELECT n, b FROM item", ResultSet.TYPE_FORWARD_ONLY,
					ResultSet.CONCUR_UPDATABLE).executeQuery();
			rs.next();
			SmartBlob4Write blob = new SmartBlob4Write(0);
			blob.append("new".getBytes(), 0, 3);
			rs.updateBlob("b", blob);
			rs.updateRow();
			assertArrayEquals("new".getBytes(), all(c).getBytes(2));
		}
	}

	@Test
	public void readsBackInMemoryBlob() throws Exception {
		SmartBlob4Write blob = new SmartBlob4Write(0);
		blob.append("0123456789".getBytes(), 0, 10);
		assertEquals(10, blob.length());
		assertArrayEquals("0123".getBytes(), blob.getBytes(1, 4));
		// Position 5 is the fifth byte, so three bytes from there are 456.
		assertArrayEquals("456".getBytes(), blob.getBytes(5, 3));
		assertEquals('0', blob.getBinaryStream().read());
	}

	@Test
	public void readsClobs() throws Exception {
		try (Connection c = table("n int, s text")) {
			c.createStatement().execute("INSERT INTO item VALUES (1, 'hello'), (2, NULL)");
			ResultSet rs = all(c);
			Clob clob = rs.getClob(2);
			assertTrue(clob instanceof SmartClob);
			assertEquals(5, clob.length());
			Reader r = clob.getCharacterStream();
			assertEquals('h', r.read());
			// getAsciiStream gives bytes, and h is ASCII, so its first byte equals the char read
			// above.
			assertEquals('h', rs.getClob("s").getAsciiStream().read());
			rs.next();
			assertNull(rs.getClob("s"));
		}
	}

	@Test
	public void wrapsWhatCallerHolds() throws Exception {
		try (Connection pg = DriverManager.getConnection("jdbc:postgresql://localhost:5432/test", "postgres", "")) {
			// Wraps a connection the caller opened itself. The try block closes pg, not the
			// wrapper c.
			Connection c = WrapFactory.getInstance().wrapConn(pg);
			c.createStatement().execute("DROP TABLE IF EXISTS item; CREATE TABLE item (b bytea)");
			assertTrue(c.prepareStatement("SELECT 1") instanceof SmartPrepareStatement);
			PreparedStatement ps = WrapFactory.getInstance().wrapPS(pg.prepareStatement("INSERT INTO item VALUES (?)"));
			ps.setNull(1, Types.BLOB);
			assertEquals(1, ps.executeUpdate());
			// An INSERT gives a row count of 1 and no result set.
			assertNull(ps.getResultSet());
		}
	}
}
