/*
 * Builds the wrappers: connections become PostgreSqlConnection and prepared statements become
 * SmartPrepareStatement. getInstance returns a new, stateless factory on each call.
 */
package it.zalvador.sqlwrap;

import it.zalvador.sqlwrap.postgresql.PostgreSqlConnection;

import java.sql.Connection;
import java.sql.PreparedStatement;

/**
 * Crea i vari wrapper
 */
public class WrapFactory {
	public Connection wrapConn(Connection c){
		return new PostgreSqlConnection(c);
	}

	public PreparedStatement wrapPS(PreparedStatement ps){
		return new SmartPrepareStatement(ps);
	}

	public static WrapFactory getInstance(){
		return new WrapFactory();
	}
}
