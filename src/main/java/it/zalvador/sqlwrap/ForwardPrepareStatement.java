/*
 * Adapts an existing PreparedStatement behind a class that subclasses can extend, keeping no state
 * of its own beyond the reference in psIn. Parameter setters fill psIn's parameter slots and
 * execute methods run psIn. Any ResultSet, Connection or metadata object returned is psIn's own
 * rather than a wrapper, so interception ends at this object unless a subclass also wraps what it
 * returns, for instance by passing the ResultSet to ForwardResultSet's constructor. Open, closed
 * and batch state live in psIn, so unless a subclass overrides those methods this wrapper and psIn
 * agree on them.
 */
package it.zalvador.sqlwrap;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.Date;
import java.sql.NClob;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;

/**
 * Base class that forwards every PreparedStatement call to psIn. Subclasses override single methods
 * to intercept them.
 */
public class ForwardPrepareStatement implements PreparedStatement {
	/**
	 * Protected so subclasses can call through to, or replace, the statement that receives the
	 * forwarded calls; reassigning it redirects all later calls, including close.
	 */
	protected PreparedStatement psIn;

	/**
	 * The given statement is stored as-is; a null psIn is accepted here and surfaces as
	 * NullPointerException on the first forwarded call.
	 */
	public ForwardPrepareStatement(PreparedStatement psIn) {

		this.psIn = psIn;
	}

	/**
	 * The ResultSet is psIn's own, not wrapped, so row reads from it are not intercepted by this
	 * class.
	 */
	public ResultSet executeQuery() throws SQLException {

		return psIn.executeQuery();
	}

	/**
	 * The count is psIn's; this wrapper adds no bookkeeping, so getUpdateCount afterwards also
	 * reads psIn's value.
	 */
	public int executeUpdate() throws SQLException {

		return psIn.executeUpdate();
	}

	/**
	 * sqlType is a java.sql.Types constant and is passed to psIn without validation.
	 */
	public void setNull(int parameterIndex, int sqlType) throws SQLException {

		psIn.setNull(parameterIndex, sqlType);
	}

	/**
	 * Each typed setter forwards on its own and none routes through setObject, so a subclass that
	 * records bound values has to override each setter variant it cares about; Example's
	 * setObject(1, 1) reaches only the two-argument setObject, not setInt.
	 */
	public void setBoolean(int parameterIndex, boolean x) throws SQLException {

		psIn.setBoolean(parameterIndex, x);
	}

	public void setByte(int parameterIndex, byte x) throws SQLException {

		psIn.setByte(parameterIndex, x);
	}

	public void setShort(int parameterIndex, short x) throws SQLException {

		psIn.setShort(parameterIndex, x);
	}

	public void setInt(int parameterIndex, int x) throws SQLException {

		psIn.setInt(parameterIndex, x);
	}

	public void setLong(int parameterIndex, long x) throws SQLException {

		psIn.setLong(parameterIndex, x);
	}

	public void setFloat(int parameterIndex, float x) throws SQLException {

		psIn.setFloat(parameterIndex, x);
	}

	public void setDouble(int parameterIndex, double x) throws SQLException {

		psIn.setDouble(parameterIndex, x);
	}

	public void setBigDecimal(int parameterIndex, BigDecimal x) throws SQLException {

		psIn.setBigDecimal(parameterIndex, x);
	}

	public void setString(int parameterIndex, String x) throws SQLException {

		psIn.setString(parameterIndex, x);
	}

	public void setBytes(int parameterIndex, byte[] x) throws SQLException {

		psIn.setBytes(parameterIndex, x);
	}

	public void setDate(int parameterIndex, Date x) throws SQLException {

		psIn.setDate(parameterIndex, x);
	}

	public void setTime(int parameterIndex, Time x) throws SQLException {

		psIn.setTime(parameterIndex, x);
	}

	public void setTimestamp(int parameterIndex, Timestamp x) throws SQLException {

		psIn.setTimestamp(parameterIndex, x);
	}

	/**
	 * The int-length stream setters here are separate interface methods from the long-length ones
	 * further down, so overriding one overload leaves callers of the other unaffected.
	 */
	public void setAsciiStream(int parameterIndex, InputStream x, int length) throws SQLException {

		psIn.setAsciiStream(parameterIndex, x, length);
	}

	public void setUnicodeStream(int parameterIndex, InputStream x, int length) throws SQLException {

		psIn.setUnicodeStream(parameterIndex, x, length);
	}

	public void setBinaryStream(int parameterIndex, InputStream x, int length) throws SQLException {

		psIn.setBinaryStream(parameterIndex, x, length);
	}

	/**
	 * Clears psIn's bound values; with no parameter cache in this class there is nothing else to
	 * reset.
	 */
	public void clearParameters() throws SQLException {

		psIn.clearParameters();
	}

	/**
	 * targetSqlType, like sqlType in setNull, is a java.sql.Types constant handed to psIn
	 * unchanged.
	 */
	public void setObject(int parameterIndex, Object x, int targetSqlType) throws SQLException {

		psIn.setObject(parameterIndex, x, targetSqlType);
	}

	public void setObject(int parameterIndex, Object x) throws SQLException {

		psIn.setObject(parameterIndex, x);
	}

	/**
	 * execute, executeUpdate and executeQuery are independent forwards, so an override that logs
	 * or times only one of them misses statements run through the others.
	 */
	public boolean execute() throws SQLException {

		return psIn.execute();
	}

	/**
	 * Batch entries accumulate inside psIn; executeBatch later returns psIn's array of counts, one
	 * per entry in the order they were added.
	 */
	public void addBatch() throws SQLException {

		psIn.addBatch();
	}

	public void setCharacterStream(int parameterIndex, Reader reader, int length) throws SQLException {

		psIn.setCharacterStream(parameterIndex, reader, length);
	}

	public void setRef(int parameterIndex, Ref x) throws SQLException {

		psIn.setRef(parameterIndex, x);
	}

	public void setBlob(int parameterIndex, Blob x) throws SQLException {

		psIn.setBlob(parameterIndex, x);
	}

	public void setClob(int parameterIndex, Clob x) throws SQLException {

		psIn.setClob(parameterIndex, x);
	}

	public void setArray(int parameterIndex, Array x) throws SQLException {

		psIn.setArray(parameterIndex, x);
	}

	/**
	 * Describes the columns of the result psIn would return; getParameterMetaData further down
	 * describes the ? placeholders instead.
	 */
	public ResultSetMetaData getMetaData() throws SQLException {

		return psIn.getMetaData();
	}

	/**
	 * The Calendar is passed to psIn unchanged and supplies the time zone used to convert the
	 * value.
	 */
	public void setDate(int parameterIndex, Date x, Calendar cal) throws SQLException {

		psIn.setDate(parameterIndex, x, cal);
	}

	public void setTime(int parameterIndex, Time x, Calendar cal) throws SQLException {

		psIn.setTime(parameterIndex, x, cal);
	}

	public void setTimestamp(int parameterIndex, Timestamp x, Calendar cal) throws SQLException {

		psIn.setTimestamp(parameterIndex, x, cal);
	}

	/**
	 * typeName names a user-defined or REF type for psIn to bind as SQL NULL; it is passed without
	 * checks.
	 */
	public void setNull(int parameterIndex, int sqlType, String typeName) throws SQLException {

		psIn.setNull(parameterIndex, sqlType, typeName);
	}

	public void setURL(int parameterIndex, java.net.URL x) throws SQLException {

		psIn.setURL(parameterIndex, x);
	}

	/**
	 * For Example's INSERT with two placeholders, psIn would report a parameter count of 2.
	 */
	public ParameterMetaData getParameterMetaData() throws SQLException {

		return psIn.getParameterMetaData();
	}

	public void setRowId(int parameterIndex, RowId x) throws SQLException {

		psIn.setRowId(parameterIndex, x);
	}

	public void setNString(int parameterIndex, String value) throws SQLException {

		psIn.setNString(parameterIndex, value);
	}

	public void setNCharacterStream(int parameterIndex, Reader value, long length) throws SQLException {

		psIn.setNCharacterStream(parameterIndex, value, length);
	}

	public void setNClob(int parameterIndex, NClob value) throws SQLException {

		psIn.setNClob(parameterIndex, value);
	}

	public void setClob(int parameterIndex, Reader reader, long length) throws SQLException {

		psIn.setClob(parameterIndex, reader, length);
	}

	public void setBlob(int parameterIndex, InputStream inputStream, long length) throws SQLException {

		psIn.setBlob(parameterIndex, inputStream, length);
	}

	public void setNClob(int parameterIndex, Reader reader, long length) throws SQLException {

		psIn.setNClob(parameterIndex, reader, length);
	}

	public void setSQLXML(int parameterIndex, SQLXML xmlObject) throws SQLException {

		psIn.setSQLXML(parameterIndex, xmlObject);
	}

	/**
	 * scaleOrLength is the digits after the decimal point for DECIMAL and NUMERIC targets, or a
	 * length for stream and reader values; it is passed unchanged.
	 */
	public void setObject(int parameterIndex, Object x, int targetSqlType, int scaleOrLength) throws SQLException {

		psIn.setObject(parameterIndex, x, targetSqlType, scaleOrLength);
	}

	public void setAsciiStream(int parameterIndex, InputStream x, long length) throws SQLException {

		psIn.setAsciiStream(parameterIndex, x, length);
	}

	public void setBinaryStream(int parameterIndex, InputStream x, long length) throws SQLException {

		psIn.setBinaryStream(parameterIndex, x, length);
	}

	public void setCharacterStream(int parameterIndex, Reader reader, long length) throws SQLException {

		psIn.setCharacterStream(parameterIndex, reader, length);
	}

	/**
	 * These length-less variants leave psIn to read the stream until it ends; this class never
	 * reads from it.
	 */
	public void setAsciiStream(int parameterIndex, InputStream x) throws SQLException {

		psIn.setAsciiStream(parameterIndex, x);
	}

	public void setBinaryStream(int parameterIndex, InputStream x) throws SQLException {

		psIn.setBinaryStream(parameterIndex, x);
	}

	public void setCharacterStream(int parameterIndex, Reader reader) throws SQLException {

		psIn.setCharacterStream(parameterIndex, reader);
	}

	public void setNCharacterStream(int parameterIndex, Reader value) throws SQLException {

		psIn.setNCharacterStream(parameterIndex, value);
	}

	public void setClob(int parameterIndex, Reader reader) throws SQLException {

		psIn.setClob(parameterIndex, reader);
	}

	public void setBlob(int parameterIndex, InputStream inputStream) throws SQLException {

		psIn.setBlob(parameterIndex, inputStream);
	}

	public void setNClob(int parameterIndex, Reader reader) throws SQLException {

		psIn.setNClob(parameterIndex, reader);
	}

	/**
	 * PreparedStatement inherits these String-taking Statement methods; they go to psIn as-is, so
	 * whatever psIn does with SQL text on an already prepared statement is what the caller sees.
	 */
	public ResultSet executeQuery(String sql) throws SQLException {

		return psIn.executeQuery(sql);
	}

	public int executeUpdate(String sql) throws SQLException {

		return psIn.executeUpdate(sql);
	}

	/**
	 * Closing forwards to psIn; this wrapper keeps no flag, so isClosed reports psIn's state and a
	 * later call goes to the closed psIn.
	 */
	public void close() throws SQLException {

		psIn.close();
	}

	public int getMaxFieldSize() throws SQLException {

		return psIn.getMaxFieldSize();
	}

	public void setMaxFieldSize(int max) throws SQLException {

		psIn.setMaxFieldSize(max);
	}

	public int getMaxRows() throws SQLException {

		return psIn.getMaxRows();
	}

	/**
	 * A limit of 0 means no limit; the value is not checked here.
	 */
	public void setMaxRows(int max) throws SQLException {

		psIn.setMaxRows(max);
	}

	public void setEscapeProcessing(boolean enable) throws SQLException {

		psIn.setEscapeProcessing(enable);
	}

	public int getQueryTimeout() throws SQLException {

		return psIn.getQueryTimeout();
	}

	/**
	 * A timeout of 0 seconds means no limit; psIn enforces the timeout.
	 */
	public void setQueryTimeout(int seconds) throws SQLException {

		psIn.setQueryTimeout(seconds);
	}

	/**
	 * cancel is meant to be called from another thread while psIn is executing; it only forwards
	 * to psIn.
	 */
	public void cancel() throws SQLException {

		psIn.cancel();
	}

	public SQLWarning getWarnings() throws SQLException {

		return psIn.getWarnings();
	}

	public void clearWarnings() throws SQLException {

		psIn.clearWarnings();
	}

	public void setCursorName(String name) throws SQLException {

		psIn.setCursorName(name);
	}

	public boolean execute(String sql) throws SQLException {

		return psIn.execute(sql);
	}

	public ResultSet getResultSet() throws SQLException {

		return psIn.getResultSet();
	}

	public int getUpdateCount() throws SQLException {

		return psIn.getUpdateCount();
	}

	/**
	 * Moves psIn to its next result; getResultSet and getUpdateCount then read that new result
	 * from psIn.
	 */
	public boolean getMoreResults() throws SQLException {

		return psIn.getMoreResults();
	}

	public void setFetchDirection(int direction) throws SQLException {

		psIn.setFetchDirection(direction);
	}

	public int getFetchDirection() throws SQLException {

		return psIn.getFetchDirection();
	}

	public void setFetchSize(int rows) throws SQLException {

		psIn.setFetchSize(rows);
	}

	public int getFetchSize() throws SQLException {

		return psIn.getFetchSize();
	}

	public int getResultSetConcurrency() throws SQLException {

		return psIn.getResultSetConcurrency();
	}

	public int getResultSetType() throws SQLException {

		return psIn.getResultSetType();
	}

	public void addBatch(String sql) throws SQLException {

		psIn.addBatch(sql);
	}

	public void clearBatch() throws SQLException {

		psIn.clearBatch();
	}

	public int[] executeBatch() throws SQLException {

		return psIn.executeBatch();
	}

	/**
	 * Returns psIn's connection, not any wrapper around it, so code that walks from this statement
	 * back to its connection reaches the inner one.
	 */
	public Connection getConnection() throws SQLException {

		return psIn.getConnection();
	}

	/**
	 * current is one of the Statement constants such as CLOSE_CURRENT_RESULT or
	 * KEEP_CURRENT_RESULT, telling psIn what to do with result sets still open.
	 */
	public boolean getMoreResults(int current) throws SQLException {

		return psIn.getMoreResults(current);
	}

	/**
	 * The generated-keys ResultSet is psIn's own and is likewise unwrapped.
	 */
	public ResultSet getGeneratedKeys() throws SQLException {

		return psIn.getGeneratedKeys();
	}

	public int executeUpdate(String sql, int autoGeneratedKeys) throws SQLException {

		return psIn.executeUpdate(sql, autoGeneratedKeys);
	}

	public int executeUpdate(String sql, int[] columnIndexes) throws SQLException {

		return psIn.executeUpdate(sql, columnIndexes);
	}

	public int executeUpdate(String sql, String[] columnNames) throws SQLException {

		return psIn.executeUpdate(sql, columnNames);
	}

	public boolean execute(String sql, int autoGeneratedKeys) throws SQLException {

		return psIn.execute(sql, autoGeneratedKeys);
	}

	public boolean execute(String sql, int[] columnIndexes) throws SQLException {

		return psIn.execute(sql, columnIndexes);
	}

	public boolean execute(String sql, String[] columnNames) throws SQLException {

		return psIn.execute(sql, columnNames);
	}

	public int getResultSetHoldability() throws SQLException {

		return psIn.getResultSetHoldability();
	}

	public boolean isClosed() throws SQLException {

		return psIn.isClosed();
	}

	/**
	 * The poolable and close-on-completion flags are stored only in psIn.
	 */
	public void setPoolable(boolean poolable) throws SQLException {

		psIn.setPoolable(poolable);
	}

	public boolean isPoolable() throws SQLException {

		return psIn.isPoolable();
	}

	public void closeOnCompletion() throws SQLException {

		psIn.closeOnCompletion();
	}

	public boolean isCloseOnCompletion() throws SQLException {

		return psIn.isCloseOnCompletion();
	}

	/**
	 * unwrap and isWrapperFor answer for psIn alone: unwrap returns this wrapper only if psIn
	 * itself returns it, and isWrapperFor(ForwardPrepareStatement.class) depends on psIn's answer,
	 * not on this object's type.
	 */
	public <T> T unwrap(Class<T> iface) throws SQLException {

		return psIn.unwrap(iface);
	}

	public boolean isWrapperFor(Class<?> iface) throws SQLException {

		return psIn.isWrapperFor(iface);
	}
}
