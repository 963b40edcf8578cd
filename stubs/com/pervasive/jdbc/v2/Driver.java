/*
 * Stand-in for the Pervasive PSQL JDBC driver, which can't be had here. It hands every connection
 * on to an H2 TCP server at the same host and port, so every query runs in H2.
 */
package com.pervasive.jdbc.v2;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * JDBC driver for {@code jdbc:pervasive://HOST:PORT/DATASOURCE[;...]} URLs, backed by H2.
 */
public class Driver implements java.sql.Driver {

    private static final String PREFIX = "jdbc:pervasive://";

    static {
        // Class.forName is how callers load a driver, so it registers itself then.
        try {
            DriverManager.registerDriver(new Driver());
        } catch (SQLException ex) {
            throw new ExceptionInInitializerError(ex);
        }
    }

    /**
     * Connects to database DATASOURCE of the H2 server at HOST:PORT.
     *
     * @return the connection, or null when the URL is not a Pervasive one
     */
    @Override
    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url)) {
            return null;
        }
        // H2 refuses the encoding setting, both in the URL and as a property, and wants "./"
        // before a database that lies in its server's base folder.
        String hostAndDatabase = url.substring(PREFIX.length()).split(";")[0].replaceFirst("/", "/./");
        Properties h2Info = new Properties();
        h2Info.putAll(info);
        h2Info.remove("encoding");
        return DriverManager.getConnection("jdbc:h2:tcp://" + hostAndDatabase, h2Info);
    }

    /**
     * @return whether the URL is a Pervasive one
     */
    @Override
    public boolean acceptsURL(String url) {
        return url != null && url.startsWith(PREFIX);
    }

    /**
     * @return no properties: user and password are all the callers set
     */
    @Override
    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    /**
     * @return the major version
     */
    @Override
    public int getMajorVersion() {
        return 1;
    }

    /**
     * @return the minor version
     */
    @Override
    public int getMinorVersion() {
        return 0;
    }

    /**
     * @return false: this is no full JDBC driver of its own
     */
    @Override
    public boolean jdbcCompliant() {
        return false;
    }

    /**
     * @return nothing: the stand-in does not log
     */
    @Override
    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }
}
