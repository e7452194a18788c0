package it.zalvador.sqlwrap;

import java.io.InputStream;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Laggiunge funzionanalita generiche ad un Result Set
 */
public class SmartResultSet extends ForwardResultSet {

	public SmartResultSet(ResultSet rsIn) {
		super(rsIn);
	}

	/**
	 * The column is read as a stream and wrapped. SmartBlob rewinds it before every read, so it
	 * depends on the driver's stream supporting reset. SQL NULL gives null.
	 */
	public Blob getBlob(int i) throws SQLException{
		InputStream is=rsIn.getBinaryStream(i);
		return (is!=null?new SmartBlob(is):null);
	}
	public Blob getBlob(String colName) throws SQLException{
		InputStream is=rsIn.getBinaryStream(colName);
		return (is!=null?new SmartBlob(is):null);
	}

	public void updateBlob(int columnIndex, Blob x) throws SQLException {
		// The blob's content is passed as a stream from getBinaryStream, with the blob's length:
		// pgjdbc implements only the form with an int length.
		rsIn.updateBinaryStream(columnIndex,x.getBinaryStream(),(int)x.length());
	}

	public void updateBlob(String columnName, Blob x) throws SQLException {
		rsIn.updateBinaryStream(columnName,x.getBinaryStream(),(int)x.length());
	}

	@Override
	public Clob getClob(int i) throws SQLException {
		String s=rsIn.getString(i);
		// The Clob is read as a String. SQL NULL gives null, not an empty Clob.
		return (s!=null?new SmartClob(s):null);
	}

	@Override
	public Clob getClob(String colName) throws SQLException {
		String s=rsIn.getString(colName);
		return (s!=null?new SmartClob(s):null);
	}

}
