/*
 * Wraps a PreparedStatement, adding savepoint handling around executeQuery, executeUpdate and
 * executeBatch, and adjusting parameters before they reach the wrapped statement psIn. Result sets
 * from the query methods and from getResultSet come back as SmartResultSet, so blobs and clobs
 * read from them are wrapped too. setObject looks up each parameter's declared SQL type and
 * converts dates, times and strings to the matching java.sql type. setBlob passes the blob's
 * content as a binary stream, and setNull sends BLOB as BINARY.
 */
package it.zalvador.sqlwrap;

import java.io.InputStream;
import java.sql.Blob;
import java.sql.Date;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Savepoint;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Laggiunge funzionanalita generiche ad un Prepared Statement
 */
public class SmartPrepareStatement extends ForwardPrepareStatement {
	/**
	 * When the connection is not in autocommit, each execution is guarded by a savepoint. On
	 * PostgreSQL a failed statement leaves the whole transaction aborted, and rolling back to the
	 * savepoint keeps the earlier work and the transaction usable. After a successful execution the
	 * savepoint is released.
	 */
	public SmartPrepareStatement(PreparedStatement psIn){
		super(psIn);
	}

	public ResultSet executeQuery() throws SQLException {
		Savepoint savepoint=null;
		// Autocommit is checked on every call, so a connection that changed mode between
		// executions is handled each time.
		if(!getConnection().getAutoCommit()){
			savepoint=getConnection().setSavepoint("QBA");
		}
		try{
			ResultSet r=super.executeQuery();
			if(savepoint!=null){
				getConnection().releaseSavepoint(savepoint);
			}
			// The savepoint is already released here, before the caller reads any rows.
			return new SmartResultSet(r);
		}catch(SQLException e){
			if(savepoint!=null){
				// Rolls back to the savepoint before rethrowing; if the rollback itself throws,
				// that exception replaces e.
				getConnection().rollback(savepoint);
			}
			throw e;
		}
	}
	
	
	public ResultSet executeQuery(String sql) throws SQLException {
		Savepoint savepoint=null;
		if(!getConnection().getAutoCommit()){
			savepoint=getConnection().setSavepoint("QBA");
		}
		try{
			ResultSet r=super.executeQuery(sql);
			if(savepoint!=null){
				getConnection().releaseSavepoint(savepoint);
			}
			return new SmartResultSet(r);
		}catch(SQLException e){
			if(savepoint!=null){
				getConnection().rollback(savepoint);
			}
			throw e;
		}
	}

	public int executeUpdate() throws SQLException {
		Savepoint savepoint=null;
		if(!getConnection().getAutoCommit()){
			savepoint=getConnection().setSavepoint("QBA");
		}
		try{
			int r=super.executeUpdate();
			if(savepoint!=null){
				getConnection().releaseSavepoint(savepoint);
			}
			return r;
		}catch(SQLException e){
			if(savepoint!=null){
				getConnection().rollback(savepoint);
			}
			throw e;
		}
	}

	public ResultSet getResultSet() throws SQLException {
		ResultSet r=psIn.getResultSet();
		// A null result set, meaning there is no current result, is passed through unwrapped.
		return (r!=null?new SmartResultSet(r):null);
	}



	@Override
	public void setString(int parameterIndex, String x) throws SQLException {
		if(x==null){
			// A null string goes through the inherited setObject rather than setString.
			super.setObject(parameterIndex, x);
		}else{
			super.setString(parameterIndex, x);
		}
	}
	@Override
	public void setObject(int parameterIndex, Object x) throws SQLException {
		if(x==null){
			super.setObject(parameterIndex, x);
			return;
		}
		// The declared type comes from the driver's parameter metadata, looked up on each non-null
		// call. All other types, String parameters included, go to the inherited setObject
		// unchanged.
		ParameterMetaData meta = psIn.getParameterMetaData();
		int type=meta.getParameterType(parameterIndex);
		switch(type){
		case Types.DATE:
				psIn.setDate(parameterIndex, convert2SqlDate(x));
				break;
		case Types.TIME:
				psIn.setTime(parameterIndex, convert2Time(x));
				break;
		case Types.TIMESTAMP:
				psIn.setTimestamp(parameterIndex, convert2TimeStamp(x));
				break;
		default:
			super.setObject(parameterIndex, x);
			break;
		}
	}
	@Override
	public void setBlob(int parameterIndex, Blob x) throws SQLException {
		// Passed without a length. For a SmartBlob4Write this is its buffer with the read cursor
		// rewound to the start.
		psIn.setBinaryStream(parameterIndex,x.getBinaryStream());
	}
	@Override
	public void setBlob(int parameterIndex, InputStream inputStream,
			long length) throws SQLException {
		psIn.setBinaryStream(parameterIndex, inputStream, length);
	}
	@Override
	public void setBlob(int parameterIndex, InputStream inputStream)
			throws SQLException {
		psIn.setBinaryStream(parameterIndex, inputStream);
	}
	/**
	 * Converte un oggetto ad una data sql.
	 */
	private Date convert2SqlDate(final Object x) throws SQLException {
		// Checks run from the most specific type: a java.sql.Date is returned as is, and any other
		// java.util.Date is copied by its millisecond value.
		if(x instanceof Date){
			return (Date)x;
		}
		if(x instanceof java.util.Date){
			return new Date(((java.util.Date) x).getTime());
		}
		if(x instanceof String){
			// SimpleDateFormat parses in the default time zone and leniently, and text after the
			// matched pattern is ignored. A string whose start doesn't match gives SQLException.
			SimpleDateFormat df=new SimpleDateFormat("yyyy-MM-dd");
			try {
				return new Date(df.parse((String) x).getTime());
			} catch (ParseException e) {
				throw new SQLException("Unable to convert string \""+x+"\" to a Date",e);
			}
		}
		throw new SQLException("Unable to convert "+x+" to a Date");
	}
	/**
	 * Converte un oggetto ad un orario sql.
	 */
	private Time convert2Time(final Object x) throws SQLException {
		if(x instanceof Time){
			return (Time)x;
		}
		// A java.sql.Date or a java.util.Date gives a Time with the same millisecond value, date
		// part included.
		if(x instanceof Date){
			return new Time(((Date) x).getTime());
		}
		if(x instanceof java.util.Date){
			return new Time(((java.util.Date) x).getTime());
		}
		if(x instanceof String){
			// The milliseconds are part of the pattern, so a string without them fails to parse.
			SimpleDateFormat df=new SimpleDateFormat("HH:mm:ss.SSS");
			try {
				return new Time(df.parse((String) x).getTime());
			} catch (ParseException e) {
				throw new SQLException("Unable to convert string \""+x+"\" to a Time",e);
			}
		}
		throw new SQLException("Unable to convert "+x+" to a Time");
	}


	private Timestamp convert2TimeStamp(final Object x) throws SQLException {
		// A Timestamp is returned as is, so its nanoseconds survive; other dates keep only
		// milliseconds.
		if(x instanceof Timestamp){
			return (Timestamp)x;
		}
		if(x instanceof Date){
			return new Timestamp(((Date) x).getTime());
		}
		if(x instanceof java.util.Date){
			return new Timestamp(((java.util.Date) x).getTime());
		}
		if(x instanceof String){
			SimpleDateFormat df=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

			try {
				return new Timestamp(df.parse((String) x).getTime());
			} catch (ParseException e) {
				throw new SQLException("Unable to convert string \""+x+"\" to a Timestamp",e);
			}
		}
		throw new SQLException("Unable to convert "+x+" to a Timestamp");
	}

	@Override
	public int[] executeBatch() throws SQLException {
		// One savepoint covers the whole batch, so a failure rolls back every statement in it.
		Savepoint savepoint=null;
		if(!getConnection().getAutoCommit()){
			savepoint=getConnection().setSavepoint("QBA");
		}
		try{
			int[] r=super.executeBatch();
			if(savepoint!=null){
				getConnection().releaseSavepoint(savepoint);
			}
			return r;
		}catch(SQLException e){
			if(savepoint!=null){
				getConnection().rollback(savepoint);
			}
			throw e;
		}
		
	}

	@Override
	public void setNull(int parameterIndex, int sqlType) throws SQLException {
		// i BLOB nulli vengono passati come BINARY
		if(sqlType==Types.BLOB){
			sqlType=Types.BINARY;
		}
		super.setNull(parameterIndex, sqlType);
	}
	
	



}
