/*
 * Exposes a pgjdbc connection both through the generic forwarding connection base and through
 * pgjdbc's BaseConnection interface, so callers that cast a connection to BaseConnection can still
 * use the wrapper. The one wrapped connection goes to the superclass and is also kept here as bc.
 * Every BaseConnection method below forwards its arguments unchanged to bc and returns its result.
 * Driver state such as fetch size, prepare threshold, autosave mode, timers and caches therefore
 * lives on the wrapped connection.
 */
package it.zalvador.sqlwrap.postgresql;

import it.zalvador.sqlwrap.ForwardConnection;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.TimerTask;
import java.util.logging.Logger;

import org.postgresql.PGNotification;
import org.postgresql.copy.CopyManager;
import org.postgresql.core.BaseConnection;
import org.postgresql.core.CachedQuery;
import org.postgresql.core.Encoding;
import org.postgresql.core.QueryExecutor;
import org.postgresql.core.ReplicationProtocol;
import org.postgresql.core.TransactionState;
import org.postgresql.core.TypeInfo;
import org.postgresql.core.Version;
import org.postgresql.fastpath.Fastpath;
import org.postgresql.jdbc.AutoSave;
import org.postgresql.jdbc.FieldMetadata;
import org.postgresql.jdbc.PreferQueryMode;
import org.postgresql.jdbc.TimestampUtils;
import org.postgresql.largeobject.LargeObjectManager;
import org.postgresql.replication.PGReplicationConnection;
import org.postgresql.util.LruCache;

public class PostgreSqlConnection extends ForwardConnection implements BaseConnection {
	/**
	 * Same object as the one handed to the superclass, seen through the driver interface, so
	 * settings changed through either view are seen by both.
	 */
	BaseConnection bc;

	/**
	 * Requires a pgjdbc connection: the cast runs after super(cIn), so any other Connection type
	 * makes construction fail with ClassCastException.
	 */
	public PostgreSqlConnection(Connection cIn) {

		super(cIn);
		bc = (BaseConnection) cIn;
	}

	public void cancelQuery() throws SQLException {
		bc.cancelQuery();
	}

	/**
	 * Returns whatever notifications the wrapped connection has collected; the overload taking
	 * timeoutMillis further down passes its timeout on untouched.
	 */
	public PGNotification[] getNotifications() throws SQLException {
		return bc.getNotifications();

	}

	public ResultSet execSQLQuery(String s) throws SQLException {
		return bc.execSQLQuery(s);
	}

	public CopyManager getCopyAPI() throws SQLException {
		return bc.getCopyAPI();
	}

	public LargeObjectManager getLargeObjectAPI() throws SQLException {
		return bc.getLargeObjectAPI();
	}

	public ResultSet execSQLQuery(String s, int resultSetType, int resultSetConcurrency) throws SQLException {
		return bc.execSQLQuery(s, resultSetType, resultSetConcurrency);
	}

	public void execSQLUpdate(String s) throws SQLException {
		bc.execSQLUpdate(s);
	}

	public Fastpath getFastpathAPI() throws SQLException {

		return bc.getFastpathAPI();
	}

	/**
	 * Calls the equally deprecated String-name overload on bc; the suppression covers that call.
	 */
	@Deprecated
	@SuppressWarnings("deprecation")
	public void addDataType(String type, String name) {

		bc.addDataType(type, name);
	}

	public QueryExecutor getQueryExecutor() {

		return bc.getQueryExecutor();
	}

	public void addDataType(String type, Class klass) throws SQLException {

		bc.addDataType(type, klass);
	}

	public Encoding getEncoding() throws SQLException {

		return bc.getEncoding();
	}

	public TypeInfo getTypeInfo() {

		return bc.getTypeInfo();
	}

	/**
	 * Writes the threshold onto the wrapped connection, so getPrepareThreshold below reports the
	 * same value whether read through this wrapper or through the original.
	 */
	public void setPrepareThreshold(int threshold) {

		bc.setPrepareThreshold(threshold);
	}

	public byte[] encodeString(String str) throws SQLException {

		return bc.encodeString(str);
	}

	public int getPrepareThreshold() {

		return bc.getPrepareThreshold();
	}

	public String escapeString(String str) throws SQLException {

		return bc.escapeString(str);
	}

	public boolean getStandardConformingStrings() {

		return bc.getStandardConformingStrings();
	}

	public boolean getStringVarcharFlag() {

		return bc.getStringVarcharFlag();
	}

	public PGNotification[] getNotifications(int timeoutMillis) throws SQLException {

		return bc.getNotifications(timeoutMillis);
	}

	public void setDefaultFetchSize(int fetchSize) throws SQLException {

		bc.setDefaultFetchSize(fetchSize);
	}

	public int getDefaultFetchSize() {

		return bc.getDefaultFetchSize();
	}

	/**
	 * The backend process id is that of the wrapped connection's server session, since the wrapper
	 * opens no session of its own.
	 */
	public int getBackendPID() {

		return bc.getBackendPID();
	}

	public String escapeIdentifier(String identifier) throws SQLException {

		return bc.escapeIdentifier(identifier);
	}

	public String escapeLiteral(String literal) throws SQLException {

		return bc.escapeLiteral(literal);
	}

	public PreferQueryMode getPreferQueryMode() {

		return bc.getPreferQueryMode();
	}

	public AutoSave getAutosave() {

		return bc.getAutosave();
	}

	public void setAutosave(AutoSave autoSave) {

		bc.setAutosave(autoSave);
	}

	public PGReplicationConnection getReplicationAPI() {

		return bc.getReplicationAPI();
	}

	public ReplicationProtocol getReplicationProtocol() {

		return bc.getReplicationProtocol();
	}

	/**
	 * Type name, text value and binary value are passed as given; the conversion and any
	 * SQLException come from the wrapped connection.
	 */
	public Object getObject(String type, String value, byte[] byteValue) throws SQLException {

		return bc.getObject(type, value, byteValue);
	}

	public boolean haveMinimumServerVersion(int ver) {

		return bc.haveMinimumServerVersion(ver);
	}

	public boolean haveMinimumServerVersion(Version ver) {

		return bc.haveMinimumServerVersion(ver);
	}

	public TimestampUtils getTimestampUtils() {

		return bc.getTimestampUtils();
	}

	public Logger getLogger() {

		return bc.getLogger();
	}

	public TransactionState getTransactionState() {

		return bc.getTransactionState();
	}

	public boolean binaryTransferSend(int oid) {

		return bc.binaryTransferSend(oid);
	}

	public boolean isColumnSanitiserDisabled() {

		return bc.isColumnSanitiserDisabled();
	}

	/**
	 * Tasks are scheduled on the wrapped connection's timer, and purgeTimerTasks below clears them
	 * there as well.
	 */
	public void addTimerTask(TimerTask timerTask, long milliSeconds) {

		bc.addTimerTask(timerTask, milliSeconds);
	}

	public void purgeTimerTasks() {

		bc.purgeTimerTasks();
	}

	public LruCache<FieldMetadata.Key, FieldMetadata> getFieldMetadataCache() {

		return bc.getFieldMetadataCache();
	}

	/**
	 * The varargs columnNames array is handed on as the same array reference.
	 */
	public CachedQuery createQuery(String sql, boolean escapeProcessing, boolean isParameterized, String... columnNames) throws SQLException {

		return bc.createQuery(sql, escapeProcessing, isParameterized, columnNames);
	}

	public void setFlushCacheOnDeallocate(boolean flushCacheOnDeallocate) {

		bc.setFlushCacheOnDeallocate(flushCacheOnDeallocate);
	}
}
