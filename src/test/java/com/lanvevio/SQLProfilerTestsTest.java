/*
 * Starts SQLProfilerTests's main in a child JVM with the same java executable and class path,
 * sends its output and errors to files in the test's folder, and judges the run by exit code and
 * those files. One test runs with the database up, the other with nothing on its port.
 */
package com.lanvevio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.h2.tools.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the program as its users do, in a child JVM against the stand-in database.
 */
class SQLProfilerTestsTest {

    @TempDir
    Path folder;

    @Test
    void bothChecksPrintOneAndTheRowCount() throws Exception {
        Server server = StandInDatabase.startWithRows(folder);
        try {
            // The finally stops the server even when the run fails, freeing port 1583 for later
            // tests.
            assertEquals(0, runProgram());
        } finally {
            server.stop();
        }
        // Two checks each print 1 and then 2, the count of rows StandInDatabase inserts.
        assertEquals(List.of("1", "2", "1", "2"), Files.readAllLines(folder.resolve("out")));
    }

    @Test
    void aDatabaseErrorPrintsTheStackTraceAndExitsOne() throws Exception {
        // Nothing listens on 1583 here.
        assertEquals(1, runProgram());
        // A frame from driverTest in the error file shows that the stack trace was printed.
        assertTrue(Files.readString(folder.resolve("err")).contains("at com.lanvevio.SQLProfilerTests.driverTest"));
    }

    private int runProgram() throws Exception {
        Process program = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), SQLProfilerTests.class.getName())
                .redirectOutput(folder.resolve("out").toFile())
                .redirectError(folder.resolve("err").toFile())
                .start();
        // waitFor returns false if the child is still running after two minutes, which fails the
        // test.
        assertTrue(program.waitFor(2, TimeUnit.MINUTES));
        return program.exitValue();
    }
}
