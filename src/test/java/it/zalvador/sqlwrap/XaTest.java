/*
 * Runs two XA branches in turn on one XAConnection from pgjdbc's PostgreSqlXaDataSource. The first
 * branch inserts 1 and commits in one phase; the second inserts 2 and is rolled back. The table is
 * created first through the jdbc:tas: driver. The final query checks that only 1 remains and that
 * the result set comes back as SmartResultSet.
 */
package it.zalvador.sqlwrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Arrays;

import javax.sql.XAConnection;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

import org.junit.Test;
import org.postgresql.xa.PostgreSqlXaDataSource;

/**
 * Job 11: XA through PostgreSqlXaDataSource, one-phase commit and rollback. prepare is not run: the
 * server here has max_prepared_transactions set to 0.
 */
public class XaTest {

	/**
	 * The Xids differ only in the one byte of their global transaction id, so xid(1) and xid(2)
	 * name separate branches.
	 */
	static Xid xid(final int n) {
		return new Xid() {
			public int getFormatId() {
				return 1;
			}

			public byte[] getGlobalTransactionId() {
				return new byte[] { (byte) n };
			}

			public byte[] getBranchQualifier() {
				return new byte[] { 1 };
			}
		};
	}

	@Test
	public void commitsOneBranchAndRollsBackAnother() throws Exception {
		try (Connection c = DriverTest.connect()) {
			c.createStatement().execute("DROP TABLE IF EXISTS xa_item; CREATE TABLE xa_item (n int)");
		}
		PostgreSqlXaDataSource ds = new PostgreSqlXaDataSource();
		ds.setServerName("localhost");
		ds.setPortNumber("5432");
		ds.setDatabaseName("test");
		ds.setUser("postgres");
		ds.setPassword("");
		XAConnection xc = ds.getXAConnection();
		try {
			XAResource r = xc.getXAResource();
			Connection c = xc.getConnection();
			Xid one = xid(1), two = xid(2);
			r.start(one, XAResource.TMNOFLAGS);
			c.prepareStatement("INSERT INTO xa_item VALUES (1)").executeUpdate();
			r.end(one, XAResource.TMSUCCESS);
			// true requests a one-phase commit, which needs no prior prepare.
			r.commit(one, true);
			r.start(two, XAResource.TMNOFLAGS);
			c.prepareStatement("INSERT INTO xa_item VALUES (2)").executeUpdate();
			r.end(two, XAResource.TMSUCCESS);
			r.rollback(two);
			// No branch was prepared, so a full recovery scan finds nothing in doubt.
			assertEquals(0, r.recover(XAResource.TMSTARTRSCAN | XAResource.TMENDRSCAN).length);
			ResultSet rs = c.prepareStatement("SELECT array_agg(n) FROM xa_item").executeQuery();
			assertTrue(rs instanceof SmartResultSet);
			assertTrue(rs.next());
			// The int column aggregates to an array whose elements come back as objects, so the
			// cast to Object[] holds and prints as [1].
			assertEquals("[1]", Arrays.toString((Object[]) rs.getArray(1).getArray()));
		} finally {
			// Closing in finally releases the XA connection even when an assertion fails.
			xc.close();
		}
	}
}
