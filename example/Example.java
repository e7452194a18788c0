/*
 * Runs one fixed sequence on a single connection: drop and recreate the table, insert two rows by
 * reusing one prepared statement, then query them sorted by id.
 */
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

/**
 * Connects through the jdbc:tas: URL, inserts two rows with a prepared statement and prints them.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		// Loading the class runs its static initializer, and DriverManager.getConnection can only
		// choose among registered drivers, so this comes first.
		Class.forName("it.zalvador.sqlwrap.postgresql.PostgreSqlDriver");
		try (Connection c = DriverManager.getConnection("jdbc:tas://localhost:5432/test", "postgres", "")) {
			Statement st = c.createStatement();
			// Dropping first lets the CREATE succeed when the program runs again against the same
			// database.
			st.execute("DROP TABLE IF EXISTS example_item");
			st.execute("CREATE TABLE example_item (id int, name text)");
			PreparedStatement ps = c.prepareStatement("INSERT INTO example_item VALUES (?, ?)");
			ps.setObject(1, 1);
			ps.setString(2, "first");
			ps.executeUpdate();
			// Both parameters are set again before the second insert, so the query prints "1
			// first" then "2 second".
			ps.setObject(1, 2);
			ps.setString(2, "second");
			ps.executeUpdate();
			ResultSet rs = c.prepareStatement("SELECT id, name FROM example_item ORDER BY id").executeQuery();
			while (rs.next()) {
				System.out.println(rs.getInt(1) + " " + rs.getString(2));
			}
		}
	}
}
