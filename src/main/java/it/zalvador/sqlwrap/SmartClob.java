/*
 * Clob over a String held wholly in memory. getCharacterStream, getAsciiStream and length derive
 * their results from that string on each call, so streams from separate calls are independent.
 * Every other method, free included, throws UnsupportedOperationException, which is unchecked and
 * not an SQLException.
 */
package it.zalvador.sqlwrap;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;
import java.nio.charset.Charset;
import java.sql.Clob;
import java.sql.SQLException;

public class SmartClob implements Clob {

	/**
	 * Never reassigned; the constructor does not check for null.
	 */
	private final String s;
	public SmartClob(String s)
	{
		this.s=s;
	}

	@Override
	public Reader getCharacterStream() throws SQLException {
		// A fresh reader on each call, always starting at the first character.
		return new StringReader(s);
	}

	@Override
	public InputStream getAsciiStream() throws SQLException {
		// Charset.encode replaces characters outside ASCII with the charset's replacement byte, so
		// non-ASCII text doesn't fail but comes out altered.
		return	new ByteArrayInputStream(Charset.forName("US-ASCII").encode(s).array());
	}

	@Override
	public void free() throws SQLException {
		throw new UnsupportedOperationException("Method free not implemented yet");
	}

	@Override
	public Reader getCharacterStream(long pos, long length) throws SQLException {
		throw new UnsupportedOperationException("Method getCharacterStream not implemented yet");
	}

	@Override
	public String getSubString(long pos, int length) throws SQLException {
		throw new UnsupportedOperationException("Method getSubString not implemented yet");
	}

	@Override
	public long length() throws SQLException {
		// Counts UTF-16 code units, so a character outside the Basic Multilingual Plane counts as
		// 2.
		return this.s.length();
	}

	@Override
	public long position(String searchstr, long start) throws SQLException {
		throw new UnsupportedOperationException("Method position not implemented yet");
	}

	@Override
	public long position(Clob searchstr, long start) throws SQLException {
		throw new UnsupportedOperationException("Method position not implemented yet");
	}

	@Override
	public OutputStream setAsciiStream(long pos) throws SQLException {
		throw new UnsupportedOperationException("Method setAsciiStream not implemented yet");
	}

	@Override
	public Writer setCharacterStream(long pos) throws SQLException {
		throw new UnsupportedOperationException("Method setCharacterStream not implemented yet");
	}

	@Override
	public int setString(long pos, String str) throws SQLException {
		throw new UnsupportedOperationException("Method setString not implemented yet");
	}

	@Override
	public int setString(long pos, String str, int offset, int len)
			throws SQLException {
		throw new UnsupportedOperationException("Method setString not implemented yet");
	}

	@Override
	public void truncate(long len) throws SQLException {
		throw new UnsupportedOperationException("Method truncate not implemented yet");
	}


}
