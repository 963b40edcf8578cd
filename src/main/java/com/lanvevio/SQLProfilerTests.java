package com.lanvevio;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;

import org.hibernate.SQLQuery;
import org.hibernate.Session;

/**
 * Runs simple queries against the database, first through the JDBC driver and then through Hibernate.
 */
public class SQLProfilerTests {

    private void hibernateTest() {
        Session session = HibernateUtil.openSession();

        // Check it's ready
        SQLQuery query = session.createSQLQuery("select 1");
        System.out.println(query.uniqueResult());

        // Can we create pojos?
        List<Currency> currencies = session.createCriteria(Currency.class).list();
        System.out.println(currencies.size());

        HibernateUtil.closeSession();
        // This exits the JVM, so nothing can run after this test.
        System.exit(0);
    }

    private void driverTest() {
        Connection connection = null;
        try {
            // Load the jdbc driver
            Class.forName("com.pervasive.jdbc.v2.Driver");

            String url = "jdbc:pervasive://localhost:1583/DEVDTA3;encoding=cp1252";
            connection = DriverManager.getConnection(url, "SA", "<password>");

            Statement s = connection.createStatement();
            ResultSet rs = s.executeQuery("SELECT 1");

            // Can we run a query at all
            while (rs.next()) {
                System.out.println(rs.getInt(1));
            }

            // Test a count
            rs = s.executeQuery("SELECT COUNT(CURRENCY) FROM CURRENCY");
            while (rs.next()) {
                System.out.println(rs.getInt(1));
            }

            // Close the connection to the database
            connection.close();

        } catch (ClassNotFoundException | SQLException e) {
            e.printStackTrace();
            // This exits on the first failure, so hibernateTest never runs after a driver error.
            System.exit(1);
        }
    }

    public static void main(String[] args) {
        SQLProfilerTests tests = new SQLProfilerTests();
        // The order matters because hibernateTest ends the JVM.
        tests.driverTest();
        tests.hibernateTest();
    }

}
