package com.lanvevio;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;

import org.h2.tools.RunScript;
import org.h2.tools.Server;

/**
 * Starts the stand-in database where the program looks for it, with the CURRENCY table and two rows.
 */
final class StandInDatabase {

    private StandInDatabase() {
    }

    /**
     * Starts an H2 server on port 1583 over the folder, loads the DDL and inserts USD and EUR.
     *
     * @param folder where the database files go
     * @return the running server, for the caller to stop
     */
    static Server startWithRows(Path folder) throws Exception {
        Server server = Server.createTcpServer("-tcpPort", "1583", "-ifNotExists", "-baseDir", folder.toString()).start();
        try (Connection connection = DriverManager.getConnection("jdbc:h2:tcp://localhost:1583/./DEVDTA3", "SA", "<password>");
                Reader ddl = new InputStreamReader(StandInDatabase.class.getResourceAsStream("/currency.sql"), StandardCharsets.UTF_8)) {
            RunScript.execute(connection, ddl);
            PreparedStatement insert = connection.prepareStatement("INSERT INTO CURRENCY (CURRENCY, \"DESC\", PO_RATE) VALUES (?, ?, ?)");
            // USD leaves SO_RATE null and EUR leaves DESC null.
            for (Object[] row : new Object[][] {{"USD", "US dollar", 1.25}, {"EUR", null, 0.9}}) {
                for (int i = 0; i < row.length; i++) {
                    insert.setObject(i + 1, row[i]);
                }
                insert.executeUpdate();
            }
        } catch (Exception ex) {
            // A failed start must not hold the port for the tests after it.
            server.stop();
            throw ex;
        }
        return server;
    }
}
