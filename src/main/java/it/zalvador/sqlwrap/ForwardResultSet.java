/*
 * Puts a subclassable shell around one ResultSet held in rsIn and keeps no row, cursor or column
 * state of its own. The cursor moves only inside rsIn, so each getter reads whatever row rsIn is
 * positioned on after the last next, absolute or similar call, whether made through this wrapper
 * or directly on rsIn. Update methods stage values in rsIn and reach the database only through
 * rsIn's insertRow or updateRow. Objects handed back, such as the Statement, metadata, streams and
 * LOBs, come from rsIn unwrapped.
 */
package it.zalvador.sqlwrap;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;

/**
 * Base class that forwards every ResultSet call to rsIn. Subclasses override single methods to
 * intercept them.
 */
public class ForwardResultSet implements ResultSet {
	/**
	 * Protected so subclasses can read rows through it directly; replacing it switches the cursor
	 * and open state to another result set mid-iteration.
	 */
	protected ResultSet rsIn;

	/**
	 * Stored without checks; a null rsIn makes each forwarded call throw NullPointerException.
	 */
	public ForwardResultSet(ResultSet rsIn) {

		this.rsIn = rsIn;
	}

	/**
	 * Returns false once rsIn moves past the last row; for a two-row result, next answers true,
	 * true, then false.
	 */
	public boolean next() throws SQLException {

		return rsIn.next();
	}

	/**
	 * Closes rsIn; with no flag kept here, isClosed mirrors rsIn and later calls reach the closed
	 * rsIn.
	 */
	public void close() throws SQLException {

		rsIn.close();
	}

	/**
	 * wasNull refers to the last column read on rsIn; a subclass getter that returns a value
	 * without calling rsIn leaves wasNull describing the earlier read instead.
	 */
	public boolean wasNull() throws SQLException {

		return rsIn.wasNull();
	}

	/**
	 * The index and label overloads forward separately, and the label one does not go through
	 * findColumn and the index one, so a subclass transforming a column has to override both;
	 * column indexes start at 1.
	 */
	public String getString(int columnIndex) throws SQLException {

		return rsIn.getString(columnIndex);
	}

	public boolean getBoolean(int columnIndex) throws SQLException {

		return rsIn.getBoolean(columnIndex);
	}

	public byte getByte(int columnIndex) throws SQLException {

		return rsIn.getByte(columnIndex);
	}

	public short getShort(int columnIndex) throws SQLException {

		return rsIn.getShort(columnIndex);
	}

	/**
	 * Primitive getters pass rsIn's value through; for SQL NULL they return 0 or false, so callers
	 * check wasNull afterwards to tell NULL from a real zero.
	 */
	public int getInt(int columnIndex) throws SQLException {

		return rsIn.getInt(columnIndex);
	}

	public long getLong(int columnIndex) throws SQLException {

		return rsIn.getLong(columnIndex);
	}

	public float getFloat(int columnIndex) throws SQLException {

		return rsIn.getFloat(columnIndex);
	}

	public double getDouble(int columnIndex) throws SQLException {

		return rsIn.getDouble(columnIndex);
	}

	/**
	 * The scale argument is handed to rsIn; the overloads without scale further down leave the
	 * scale to the column value.
	 */
	public BigDecimal getBigDecimal(int columnIndex, int scale) throws SQLException {

		return rsIn.getBigDecimal(columnIndex, scale);
	}

	public byte[] getBytes(int columnIndex) throws SQLException {

		return rsIn.getBytes(columnIndex);
	}

	/**
	 * Date, Time and Timestamp without a Calendar use rsIn's default conversion; the Calendar
	 * overloads further down pass a zone explicitly.
	 */
	public Date getDate(int columnIndex) throws SQLException {

		return rsIn.getDate(columnIndex);
	}

	public Time getTime(int columnIndex) throws SQLException {

		return rsIn.getTime(columnIndex);
	}

	public Timestamp getTimestamp(int columnIndex) throws SQLException {

		return rsIn.getTimestamp(columnIndex);
	}

	/**
	 * The returned stream belongs to rsIn's current row and must be read fully before another
	 * column is read or the cursor moves.
	 */
	public InputStream getAsciiStream(int columnIndex) throws SQLException {

		return rsIn.getAsciiStream(columnIndex);
	}

	public InputStream getUnicodeStream(int columnIndex) throws SQLException {

		return rsIn.getUnicodeStream(columnIndex);
	}

	public InputStream getBinaryStream(int columnIndex) throws SQLException {

		return rsIn.getBinaryStream(columnIndex);
	}

	/**
	 * Label lookups go to rsIn, so the rules for duplicate or differently cased labels are rsIn's.
	 */
	public String getString(String columnLabel) throws SQLException {

		return rsIn.getString(columnLabel);
	}

	public boolean getBoolean(String columnLabel) throws SQLException {

		return rsIn.getBoolean(columnLabel);
	}

	public byte getByte(String columnLabel) throws SQLException {

		return rsIn.getByte(columnLabel);
	}

	public short getShort(String columnLabel) throws SQLException {

		return rsIn.getShort(columnLabel);
	}

	public int getInt(String columnLabel) throws SQLException {

		return rsIn.getInt(columnLabel);
	}

	public long getLong(String columnLabel) throws SQLException {

		return rsIn.getLong(columnLabel);
	}

	public float getFloat(String columnLabel) throws SQLException {

		return rsIn.getFloat(columnLabel);
	}

	public double getDouble(String columnLabel) throws SQLException {

		return rsIn.getDouble(columnLabel);
	}

	public BigDecimal getBigDecimal(String columnLabel, int scale) throws SQLException {

		return rsIn.getBigDecimal(columnLabel, scale);
	}

	public byte[] getBytes(String columnLabel) throws SQLException {

		return rsIn.getBytes(columnLabel);
	}

	public Date getDate(String columnLabel) throws SQLException {

		return rsIn.getDate(columnLabel);
	}

	public Time getTime(String columnLabel) throws SQLException {

		return rsIn.getTime(columnLabel);
	}

	public Timestamp getTimestamp(String columnLabel) throws SQLException {

		return rsIn.getTimestamp(columnLabel);
	}

	public InputStream getAsciiStream(String columnLabel) throws SQLException {

		return rsIn.getAsciiStream(columnLabel);
	}

	public InputStream getUnicodeStream(String columnLabel) throws SQLException {

		return rsIn.getUnicodeStream(columnLabel);
	}

	public InputStream getBinaryStream(String columnLabel) throws SQLException {

		return rsIn.getBinaryStream(columnLabel);
	}

	/**
	 * Warnings are rsIn's chain; clearWarnings below empties it in rsIn.
	 */
	public SQLWarning getWarnings() throws SQLException {

		return rsIn.getWarnings();
	}

	public void clearWarnings() throws SQLException {

		rsIn.clearWarnings();
	}

	/**
	 * The cursor name comes from rsIn and is what positioned UPDATE or DELETE statements refer to.
	 */
	public String getCursorName() throws SQLException {

		return rsIn.getCursorName();
	}

	/**
	 * The metadata describes rsIn's columns; values that a subclass changes in its getters do not
	 * alter what it reports.
	 */
	public ResultSetMetaData getMetaData() throws SQLException {

		return rsIn.getMetaData();
	}

	/**
	 * getObject returns the Java type rsIn picks for the column; the Map and Class overloads
	 * further down let the caller choose.
	 */
	public Object getObject(int columnIndex) throws SQLException {

		return rsIn.getObject(columnIndex);
	}

	public Object getObject(String columnLabel) throws SQLException {

		return rsIn.getObject(columnLabel);
	}

	/**
	 * Maps a label to a 1-based index using rsIn's lookup; the index-based getters here do not
	 * consult it.
	 */
	public int findColumn(String columnLabel) throws SQLException {

		return rsIn.findColumn(columnLabel);
	}

	public Reader getCharacterStream(int columnIndex) throws SQLException {

		return rsIn.getCharacterStream(columnIndex);
	}

	public Reader getCharacterStream(String columnLabel) throws SQLException {

		return rsIn.getCharacterStream(columnLabel);
	}

	public BigDecimal getBigDecimal(int columnIndex) throws SQLException {

		return rsIn.getBigDecimal(columnIndex);
	}

	public BigDecimal getBigDecimal(String columnLabel) throws SQLException {

		return rsIn.getBigDecimal(columnLabel);
	}

	/**
	 * Position queries read rsIn's cursor; for an empty result isBeforeFirst answers false even
	 * before the first next.
	 */
	public boolean isBeforeFirst() throws SQLException {

		return rsIn.isBeforeFirst();
	}

	public boolean isAfterLast() throws SQLException {

		return rsIn.isAfterLast();
	}

	public boolean isFirst() throws SQLException {

		return rsIn.isFirst();
	}

	/**
	 * isLast may need rsIn to fetch ahead to answer, so on a large result it can cost an extra
	 * round of fetching.
	 */
	public boolean isLast() throws SQLException {

		return rsIn.isLast();
	}

	/**
	 * Scrolling moves rsIn's cursor; what happens on a forward-only rsIn is decided by rsIn, since
	 * no check is made here.
	 */
	public void beforeFirst() throws SQLException {

		rsIn.beforeFirst();
	}

	public void afterLast() throws SQLException {

		rsIn.afterLast();
	}

	public boolean first() throws SQLException {

		return rsIn.first();
	}

	public boolean last() throws SQLException {

		return rsIn.last();
	}

	/**
	 * getRow gives rsIn's 1-based row number, or 0 when there is no current row.
	 */
	public int getRow() throws SQLException {

		return rsIn.getRow();
	}

	/**
	 * Negative rows count from the end: absolute(-1) is the last row and absolute(1) the first,
	 * while relative(rows) moves from the current row.
	 */
	public boolean absolute(int row) throws SQLException {

		return rsIn.absolute(row);
	}

	public boolean relative(int rows) throws SQLException {

		return rsIn.relative(rows);
	}

	/**
	 * previous returns false once the cursor moves before the first row, mirroring next at the
	 * other end.
	 */
	public boolean previous() throws SQLException {

		return rsIn.previous();
	}

	/**
	 * Fetch direction and size are hints held by rsIn.
	 */
	public void setFetchDirection(int direction) throws SQLException {

		rsIn.setFetchDirection(direction);
	}

	public int getFetchDirection() throws SQLException {

		return rsIn.getFetchDirection();
	}

	public void setFetchSize(int rows) throws SQLException {

		rsIn.setFetchSize(rows);
	}

	public int getFetchSize() throws SQLException {

		return rsIn.getFetchSize();
	}

	/**
	 * Type and concurrency are fixed by how the statement created rsIn; they decide whether the
	 * scroll and update methods below can work.
	 */
	public int getType() throws SQLException {

		return rsIn.getType();
	}

	public int getConcurrency() throws SQLException {

		return rsIn.getConcurrency();
	}

	/**
	 * These report changes rsIn itself detected; the wrapper tracks no row changes.
	 */
	public boolean rowUpdated() throws SQLException {

		return rsIn.rowUpdated();
	}

	public boolean rowInserted() throws SQLException {

		return rsIn.rowInserted();
	}

	public boolean rowDeleted() throws SQLException {

		return rsIn.rowDeleted();
	}

	/**
	 * Update methods change only rsIn's current-row or insert-row buffer; nothing reaches the
	 * database until updateRow or insertRow.
	 */
	public void updateNull(int columnIndex) throws SQLException {

		rsIn.updateNull(columnIndex);
	}

	public void updateBoolean(int columnIndex, boolean x) throws SQLException {

		rsIn.updateBoolean(columnIndex, x);
	}

	public void updateByte(int columnIndex, byte x) throws SQLException {

		rsIn.updateByte(columnIndex, x);
	}

	public void updateShort(int columnIndex, short x) throws SQLException {

		rsIn.updateShort(columnIndex, x);
	}

	public void updateInt(int columnIndex, int x) throws SQLException {

		rsIn.updateInt(columnIndex, x);
	}

	public void updateLong(int columnIndex, long x) throws SQLException {

		rsIn.updateLong(columnIndex, x);
	}

	public void updateFloat(int columnIndex, float x) throws SQLException {

		rsIn.updateFloat(columnIndex, x);
	}

	public void updateDouble(int columnIndex, double x) throws SQLException {

		rsIn.updateDouble(columnIndex, x);
	}

	public void updateBigDecimal(int columnIndex, BigDecimal x) throws SQLException {

		rsIn.updateBigDecimal(columnIndex, x);
	}

	public void updateString(int columnIndex, String x) throws SQLException {

		rsIn.updateString(columnIndex, x);
	}

	public void updateBytes(int columnIndex, byte[] x) throws SQLException {

		rsIn.updateBytes(columnIndex, x);
	}

	public void updateDate(int columnIndex, Date x) throws SQLException {

		rsIn.updateDate(columnIndex, x);
	}

	public void updateTime(int columnIndex, Time x) throws SQLException {

		rsIn.updateTime(columnIndex, x);
	}

	public void updateTimestamp(int columnIndex, Timestamp x) throws SQLException {

		rsIn.updateTimestamp(columnIndex, x);
	}

	public void updateAsciiStream(int columnIndex, InputStream x, int length) throws SQLException {

		rsIn.updateAsciiStream(columnIndex, x, length);
	}

	public void updateBinaryStream(int columnIndex, InputStream x, int length) throws SQLException {

		rsIn.updateBinaryStream(columnIndex, x, length);
	}

	public void updateCharacterStream(int columnIndex, Reader x, int length) throws SQLException {

		rsIn.updateCharacterStream(columnIndex, x, length);
	}

	/**
	 * For this overload scaleOrLength is the digits after the decimal point for BigDecimal values,
	 * or a length for streams and readers.
	 */
	public void updateObject(int columnIndex, Object x, int scaleOrLength) throws SQLException {

		rsIn.updateObject(columnIndex, x, scaleOrLength);
	}

	public void updateObject(int columnIndex, Object x) throws SQLException {

		rsIn.updateObject(columnIndex, x);
	}

	/**
	 * Label-based updates forward separately from index-based ones, so overriding one family does
	 * not catch the other.
	 */
	public void updateNull(String columnLabel) throws SQLException {

		rsIn.updateNull(columnLabel);
	}

	public void updateBoolean(String columnLabel, boolean x) throws SQLException {

		rsIn.updateBoolean(columnLabel, x);
	}

	public void updateByte(String columnLabel, byte x) throws SQLException {

		rsIn.updateByte(columnLabel, x);
	}

	public void updateShort(String columnLabel, short x) throws SQLException {

		rsIn.updateShort(columnLabel, x);
	}

	public void updateInt(String columnLabel, int x) throws SQLException {

		rsIn.updateInt(columnLabel, x);
	}

	public void updateLong(String columnLabel, long x) throws SQLException {

		rsIn.updateLong(columnLabel, x);
	}

	public void updateFloat(String columnLabel, float x) throws SQLException {

		rsIn.updateFloat(columnLabel, x);
	}

	public void updateDouble(String columnLabel, double x) throws SQLException {

		rsIn.updateDouble(columnLabel, x);
	}

	public void updateBigDecimal(String columnLabel, BigDecimal x) throws SQLException {

		rsIn.updateBigDecimal(columnLabel, x);
	}

	public void updateString(String columnLabel, String x) throws SQLException {

		rsIn.updateString(columnLabel, x);
	}

	public void updateBytes(String columnLabel, byte[] x) throws SQLException {

		rsIn.updateBytes(columnLabel, x);
	}

	public void updateDate(String columnLabel, Date x) throws SQLException {

		rsIn.updateDate(columnLabel, x);
	}

	public void updateTime(String columnLabel, Time x) throws SQLException {

		rsIn.updateTime(columnLabel, x);
	}

	public void updateTimestamp(String columnLabel, Timestamp x) throws SQLException {

		rsIn.updateTimestamp(columnLabel, x);
	}

	public void updateAsciiStream(String columnLabel, InputStream x, int length) throws SQLException {

		rsIn.updateAsciiStream(columnLabel, x, length);
	}

	public void updateBinaryStream(String columnLabel, InputStream x, int length) throws SQLException {

		rsIn.updateBinaryStream(columnLabel, x, length);
	}

	public void updateCharacterStream(String columnLabel, Reader reader, int length) throws SQLException {

		rsIn.updateCharacterStream(columnLabel, reader, length);
	}

	public void updateObject(String columnLabel, Object x, int scaleOrLength) throws SQLException {

		rsIn.updateObject(columnLabel, x, scaleOrLength);
	}

	public void updateObject(String columnLabel, Object x) throws SQLException {

		rsIn.updateObject(columnLabel, x);
	}

	/**
	 * insertRow writes the insert row built after moveToInsertRow; updateRow writes the current
	 * row's staged changes.
	 */
	public void insertRow() throws SQLException {

		rsIn.insertRow();
	}

	public void updateRow() throws SQLException {

		rsIn.updateRow();
	}

	/**
	 * deleteRow removes rsIn's current row from the result set and from the database.
	 */
	public void deleteRow() throws SQLException {

		rsIn.deleteRow();
	}

	/**
	 * refreshRow reloads the current row inside rsIn; staged updates made before it without
	 * updateRow are lost.
	 */
	public void refreshRow() throws SQLException {

		rsIn.refreshRow();
	}

	/**
	 * cancelRowUpdates discards staged changes in rsIn and has effect only before updateRow.
	 */
	public void cancelRowUpdates() throws SQLException {

		rsIn.cancelRowUpdates();
	}

	/**
	 * moveToInsertRow remembers rsIn's current row so moveToCurrentRow can return to it.
	 */
	public void moveToInsertRow() throws SQLException {

		rsIn.moveToInsertRow();
	}

	/**
	 * moveToCurrentRow has effect only while rsIn is on the insert row.
	 */
	public void moveToCurrentRow() throws SQLException {

		rsIn.moveToCurrentRow();
	}

	/**
	 * Returns rsIn's statement unwrapped by this class, so going from this result set back to its
	 * statement leaves the wrapping.
	 */
	public Statement getStatement() throws SQLException {

		return rsIn.getStatement();
	}

	/**
	 * The map pairs SQL user-defined type names with Java classes and is passed to rsIn unchanged.
	 */
	public Object getObject(int columnIndex, Map<String, Class<?>> map) throws SQLException {

		return rsIn.getObject(columnIndex, map);
	}

	public Ref getRef(int columnIndex) throws SQLException {

		return rsIn.getRef(columnIndex);
	}

	/**
	 * Blob, Clob and Array objects are rsIn's own and are read through their own methods, not
	 * through this wrapper.
	 */
	public Blob getBlob(int columnIndex) throws SQLException {

		return rsIn.getBlob(columnIndex);
	}

	public Clob getClob(int columnIndex) throws SQLException {

		return rsIn.getClob(columnIndex);
	}

	public Array getArray(int columnIndex) throws SQLException {

		return rsIn.getArray(columnIndex);
	}

	public Object getObject(String columnLabel, Map<String, Class<?>> map) throws SQLException {

		return rsIn.getObject(columnLabel, map);
	}

	public Ref getRef(String columnLabel) throws SQLException {

		return rsIn.getRef(columnLabel);
	}

	public Blob getBlob(String columnLabel) throws SQLException {

		return rsIn.getBlob(columnLabel);
	}

	public Clob getClob(String columnLabel) throws SQLException {

		return rsIn.getClob(columnLabel);
	}

	public Array getArray(String columnLabel) throws SQLException {

		return rsIn.getArray(columnLabel);
	}

	/**
	 * The Calendar supplies the time zone rsIn uses to build the value when the stored value
	 * carries none.
	 */
	public Date getDate(int columnIndex, Calendar cal) throws SQLException {

		return rsIn.getDate(columnIndex, cal);
	}

	public Date getDate(String columnLabel, Calendar cal) throws SQLException {

		return rsIn.getDate(columnLabel, cal);
	}

	public Time getTime(int columnIndex, Calendar cal) throws SQLException {

		return rsIn.getTime(columnIndex, cal);
	}

	public Time getTime(String columnLabel, Calendar cal) throws SQLException {

		return rsIn.getTime(columnLabel, cal);
	}

	public Timestamp getTimestamp(int columnIndex, Calendar cal) throws SQLException {

		return rsIn.getTimestamp(columnIndex, cal);
	}

	public Timestamp getTimestamp(String columnLabel, Calendar cal) throws SQLException {

		return rsIn.getTimestamp(columnLabel, cal);
	}

	/**
	 * URL conversion is done by rsIn; this class does not build the URL itself.
	 */
	public java.net.URL getURL(int columnIndex) throws SQLException {

		return rsIn.getURL(columnIndex);
	}

	public java.net.URL getURL(String columnLabel) throws SQLException {

		return rsIn.getURL(columnLabel);
	}

	public void updateRef(int columnIndex, Ref x) throws SQLException {

		rsIn.updateRef(columnIndex, x);
	}

	public void updateRef(String columnLabel, Ref x) throws SQLException {

		rsIn.updateRef(columnLabel, x);
	}

	public void updateBlob(int columnIndex, Blob x) throws SQLException {

		rsIn.updateBlob(columnIndex, x);
	}

	public void updateBlob(String columnLabel, Blob x) throws SQLException {

		rsIn.updateBlob(columnLabel, x);
	}

	public void updateClob(int columnIndex, Clob x) throws SQLException {

		rsIn.updateClob(columnIndex, x);
	}

	public void updateClob(String columnLabel, Clob x) throws SQLException {

		rsIn.updateClob(columnLabel, x);
	}

	public void updateArray(int columnIndex, Array x) throws SQLException {

		rsIn.updateArray(columnIndex, x);
	}

	public void updateArray(String columnLabel, Array x) throws SQLException {

		rsIn.updateArray(columnLabel, x);
	}

	public RowId getRowId(int columnIndex) throws SQLException {

		return rsIn.getRowId(columnIndex);
	}

	public RowId getRowId(String columnLabel) throws SQLException {

		return rsIn.getRowId(columnLabel);
	}

	public void updateRowId(int columnIndex, RowId x) throws SQLException {

		rsIn.updateRowId(columnIndex, x);
	}

	public void updateRowId(String columnLabel, RowId x) throws SQLException {

		rsIn.updateRowId(columnLabel, x);
	}

	/**
	 * Holdability says whether rsIn stays open after commit; the value is rsIn's.
	 */
	public int getHoldability() throws SQLException {

		return rsIn.getHoldability();
	}

	/**
	 * isClosed is rsIn's answer; closing the statement that produced rsIn also closes rsIn.
	 */
	public boolean isClosed() throws SQLException {

		return rsIn.isClosed();
	}

	/**
	 * The N-variants carry national character data; like the others they go straight to rsIn.
	 */
	public void updateNString(int columnIndex, String nString) throws SQLException {

		rsIn.updateNString(columnIndex, nString);
	}

	public void updateNString(String columnLabel, String nString) throws SQLException {

		rsIn.updateNString(columnLabel, nString);
	}

	public void updateNClob(int columnIndex, NClob nClob) throws SQLException {

		rsIn.updateNClob(columnIndex, nClob);
	}

	public void updateNClob(String columnLabel, NClob nClob) throws SQLException {

		rsIn.updateNClob(columnLabel, nClob);
	}

	public NClob getNClob(int columnIndex) throws SQLException {

		return rsIn.getNClob(columnIndex);
	}

	public NClob getNClob(String columnLabel) throws SQLException {

		return rsIn.getNClob(columnLabel);
	}

	public SQLXML getSQLXML(int columnIndex) throws SQLException {

		return rsIn.getSQLXML(columnIndex);
	}

	public SQLXML getSQLXML(String columnLabel) throws SQLException {

		return rsIn.getSQLXML(columnLabel);
	}

	public void updateSQLXML(int columnIndex, SQLXML xmlObject) throws SQLException {

		rsIn.updateSQLXML(columnIndex, xmlObject);
	}

	public void updateSQLXML(String columnLabel, SQLXML xmlObject) throws SQLException {

		rsIn.updateSQLXML(columnLabel, xmlObject);
	}

	/**
	 * getNString reads NCHAR, NVARCHAR and LONGNVARCHAR columns, and the value comes from rsIn
	 * unchanged.
	 */
	public String getNString(int columnIndex) throws SQLException {

		return rsIn.getNString(columnIndex);
	}

	public String getNString(String columnLabel) throws SQLException {

		return rsIn.getNString(columnLabel);
	}

	public Reader getNCharacterStream(int columnIndex) throws SQLException {

		return rsIn.getNCharacterStream(columnIndex);
	}

	public Reader getNCharacterStream(String columnLabel) throws SQLException {

		return rsIn.getNCharacterStream(columnLabel);
	}

	public void updateNCharacterStream(int columnIndex, Reader x, long length) throws SQLException {

		rsIn.updateNCharacterStream(columnIndex, x, length);
	}

	public void updateNCharacterStream(String columnLabel, Reader reader, long length) throws SQLException {

		rsIn.updateNCharacterStream(columnLabel, reader, length);
	}

	/**
	 * Length-taking stream updates pass length as long here; the int-length overloads above are
	 * separate methods, so an override of one does not catch the other.
	 */
	public void updateAsciiStream(int columnIndex, InputStream x, long length) throws SQLException {

		rsIn.updateAsciiStream(columnIndex, x, length);
	}

	public void updateBinaryStream(int columnIndex, InputStream x, long length) throws SQLException {

		rsIn.updateBinaryStream(columnIndex, x, length);
	}

	public void updateCharacterStream(int columnIndex, Reader x, long length) throws SQLException {

		rsIn.updateCharacterStream(columnIndex, x, length);
	}

	public void updateAsciiStream(String columnLabel, InputStream x, long length) throws SQLException {

		rsIn.updateAsciiStream(columnLabel, x, length);
	}

	public void updateBinaryStream(String columnLabel, InputStream x, long length) throws SQLException {

		rsIn.updateBinaryStream(columnLabel, x, length);
	}

	public void updateCharacterStream(String columnLabel, Reader reader, long length) throws SQLException {

		rsIn.updateCharacterStream(columnLabel, reader, length);
	}

	public void updateBlob(int columnIndex, InputStream inputStream, long length) throws SQLException {

		rsIn.updateBlob(columnIndex, inputStream, length);
	}

	public void updateBlob(String columnLabel, InputStream inputStream, long length) throws SQLException {

		rsIn.updateBlob(columnLabel, inputStream, length);
	}

	public void updateClob(int columnIndex, Reader reader, long length) throws SQLException {

		rsIn.updateClob(columnIndex, reader, length);
	}

	public void updateClob(String columnLabel, Reader reader, long length) throws SQLException {

		rsIn.updateClob(columnLabel, reader, length);
	}

	public void updateNClob(int columnIndex, Reader reader, long length) throws SQLException {

		rsIn.updateNClob(columnIndex, reader, length);
	}

	public void updateNClob(String columnLabel, Reader reader, long length) throws SQLException {

		rsIn.updateNClob(columnLabel, reader, length);
	}

	public void updateNCharacterStream(int columnIndex, Reader x) throws SQLException {

		rsIn.updateNCharacterStream(columnIndex, x);
	}

	public void updateNCharacterStream(String columnLabel, Reader reader) throws SQLException {

		rsIn.updateNCharacterStream(columnLabel, reader);
	}

	/**
	 * Length-less stream updates let rsIn read the stream until it ends.
	 */
	public void updateAsciiStream(int columnIndex, InputStream x) throws SQLException {

		rsIn.updateAsciiStream(columnIndex, x);
	}

	public void updateBinaryStream(int columnIndex, InputStream x) throws SQLException {

		rsIn.updateBinaryStream(columnIndex, x);
	}

	public void updateCharacterStream(int columnIndex, Reader x) throws SQLException {

		rsIn.updateCharacterStream(columnIndex, x);
	}

	public void updateAsciiStream(String columnLabel, InputStream x) throws SQLException {

		rsIn.updateAsciiStream(columnLabel, x);
	}

	public void updateBinaryStream(String columnLabel, InputStream x) throws SQLException {

		rsIn.updateBinaryStream(columnLabel, x);
	}

	public void updateCharacterStream(String columnLabel, Reader reader) throws SQLException {

		rsIn.updateCharacterStream(columnLabel, reader);
	}

	public void updateBlob(int columnIndex, InputStream inputStream) throws SQLException {

		rsIn.updateBlob(columnIndex, inputStream);
	}

	public void updateBlob(String columnLabel, InputStream inputStream) throws SQLException {

		rsIn.updateBlob(columnLabel, inputStream);
	}

	public void updateClob(int columnIndex, Reader reader) throws SQLException {

		rsIn.updateClob(columnIndex, reader);
	}

	public void updateClob(String columnLabel, Reader reader) throws SQLException {

		rsIn.updateClob(columnLabel, reader);
	}

	public void updateNClob(int columnIndex, Reader reader) throws SQLException {

		rsIn.updateNClob(columnIndex, reader);
	}

	public void updateNClob(String columnLabel, Reader reader) throws SQLException {

		rsIn.updateNClob(columnLabel, reader);
	}

	/**
	 * The Class overloads ask rsIn to convert the column to type; a conversion rsIn does not
	 * support ends in its SQLException.
	 */
	public <T> T getObject(int columnIndex, Class<T> type) throws SQLException {

		return rsIn.getObject(columnIndex, type);
	}

	public <T> T getObject(String columnLabel, Class<T> type) throws SQLException {

		return rsIn.getObject(columnLabel, type);
	}

	/**
	 * unwrap and isWrapperFor reflect rsIn only: unwrap returns this wrapper only if rsIn does,
	 * and isWrapperFor(ForwardResultSet.class) is whatever rsIn answers.
	 */
	public <T> T unwrap(Class<T> iface) throws SQLException {

		return rsIn.unwrap(iface);
	}

	public boolean isWrapperFor(Class<?> iface) throws SQLException {

		return rsIn.isWrapperFor(iface);
	}
}
