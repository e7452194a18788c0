/*
 * Presents a binary column stream as a read-only java.sql.Blob. getBinaryStream, getBytes and
 * length each first call reset on the one wrapped stream, so each starts from the stream's start
 * or mark, and the stream must support reset. An IOException from reset or a read becomes an
 * SQLException. length reads the whole stream and then rewinds it again. free closes the stream.
 */
package it.zalvador.sqlwrap;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Blob;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;

public class SmartBlob implements Blob {

	private InputStream is = null;

	protected SmartBlob(InputStream blobStream)
	{
		this.is = blobStream;
	}

	public InputStream getBinaryStream() throws SQLException
	{
		try {
			is.reset();
		} catch (IOException e) {
			throw new SQLException(e);
		}
		// Returns the wrapped stream itself, not a new one, so a later getBytes or length call
		// rewinds it under any caller still reading.
		return is;
	}

	public InputStream getBinaryStream(long pos, long length)
			throws SQLException {
		throw new SQLFeatureNotSupportedException("Not implemented by TAS Driver");
	}

	public byte[] getBytes(long pos, int length) throws SQLException {
		try {
			is.reset();
			// pos is 1-based as in JDBC, so pos 1 skips nothing and pos 3 skips two bytes.
			is.skip(pos - 1);
		} catch (IOException e) {
			throw new SQLException(e);
		}
		try {
			byte[] buffer = new byte[length];
			// A single read call, which may return fewer than length bytes. With 5 bytes of data,
			// pos 3 and length 4, it returns 3, and the copy below yields a 3-byte array.
			int lunghezza = is.read(buffer);
			if (lunghezza == -1) {
				return new byte[0];
			}
			if (lunghezza >= length) {
				return buffer;
			}
			else {
				byte[] out = new byte[lunghezza];
				for (int i = 0; i < lunghezza; i++) {
					out[i] = buffer[i];
				}
				return out;
			}	
		}
		catch(Throwable t){
			throw new SQLException(t);
		}
		
	}

	public long length() throws SQLException {
		try {
			is.reset();
		} catch (IOException e) {
			throw new SQLException(e);
		}
		// Counts by reading every byte: each read that isn't -1 adds one, so 5 bytes give 5.
		int length = 0;
		try {
			int oneByte = is.read();
			while (oneByte != -1) {
				oneByte = is.read();
				length++;
			}
		}
		catch(Throwable t){
			throw new SQLException(t);
		}
		try {
			// Rewinds again so the next caller doesn't start at the end of the stream.
			is.reset();
		} catch (IOException e) {
			throw new SQLException(e);
		}
		return length;
	}

	public long position(byte[] pattern, long start) throws SQLException {
		throw new SQLFeatureNotSupportedException("Not implemented by TAS Driver");
	}

	public long position(Blob pattern, long start) throws SQLException {
		throw new SQLFeatureNotSupportedException("Not implemented by TAS Driver");
	}

	public OutputStream setBinaryStream(long pos) throws SQLException {
		throw new SQLFeatureNotSupportedException("Not implemented by TAS Driver");
	}

	public int setBytes(long pos, byte[] bytes) throws SQLException {
		throw new SQLFeatureNotSupportedException("Not implemented by TAS Driver");
	}

	public int setBytes(long pos, byte[] bytes, int offset, int len)
			throws SQLException {
		throw new SQLFeatureNotSupportedException("Not implemented by TAS Driver");
	}

	public void truncate(long len) throws SQLException {
		throw new SQLFeatureNotSupportedException("Not implemented by TAS Driver");
	}

	@Override
	public void free() throws SQLException {
		if (is != null) {
			try {
				is.close();
			} catch (IOException e) {
				throw new SQLException(e);
			}
		}
	}

}
