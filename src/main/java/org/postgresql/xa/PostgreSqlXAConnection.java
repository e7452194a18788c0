/*
 * Wraps an XAConnection whose own object also implements XAResource, and acts as that connection's
 * XAResource, so a transaction manager enlists this wrapper. Every XA call forwards to the inner
 * object through xaR.
 */
package org.postgresql.xa;

import it.zalvador.sqlwrap.xa.ForwardXaConnection;

import java.sql.SQLException;

import javax.sql.XAConnection;
import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

public class PostgreSqlXAConnection extends ForwardXaConnection implements XAResource {

	protected XAResource xaR;

	public PostgreSqlXAConnection(XAConnection cIn) throws SQLException {

		super(cIn);
		// The check rejects, with an SQLException, an inner connection that is not itself an
		// XAResource, so xaR is set on every instance that gets built.
		if (cIn instanceof XAResource)
			xaR = (XAResource) cIn;
		else
			throw new SQLException(cIn.getClass().getName() + " does  not implement XAResource interface");
	}

	/**
	 * Returns the wrapper rather than cIn.getXAResource(), which is what the superclass would
	 * forward to.
	 */
	public XAResource getXAResource() throws SQLException {
		return this;
	}

	public void commit(Xid xid, boolean onePhase) throws XAException {
		xaR.commit(xid, onePhase);
	}

	public void end(Xid xid, int flags) throws XAException {
		xaR.end(xid, flags);
	}

	public void forget(Xid xid) throws XAException {
		xaR.forget(xid);
	}

	public int getTransactionTimeout() throws XAException {
		return xaR.getTransactionTimeout();
	}

	public boolean isSameRM(XAResource otherResource) throws XAException {
		return xaR.isSameRM(otherResource);
	}

	public int prepare(Xid xid) throws XAException {
		return xaR.prepare(xid);
	}

	public Xid[] recover(int flag) throws XAException {
		return xaR.recover(flag);
	}

	public void rollback(Xid xid) throws XAException {
		xaR.rollback(xid);
	}

	public boolean setTransactionTimeout(int seconds) throws XAException {
		return xaR.setTransactionTimeout(seconds);
	}

	public void start(Xid xid, int flags) throws XAException {
		xaR.start(xid, flags);
	}

}
