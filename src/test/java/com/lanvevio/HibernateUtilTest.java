/*
 * Runs HibernateUtil against the H2 server that StandInDatabase starts once for the whole class,
 * and checks both its per-thread session handling and the Currency beans loaded from the two
 * inserted rows. After each test the thread's session is closed, so the next test starts without
 * one.
 */
package com.lanvevio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.h2.tools.Server;
import org.hibernate.Session;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Sessions through HibernateUtil against the stand-in database, and the beans they load.
 */
class HibernateUtilTest {

    @TempDir
    static Path folder;

    private static Server server;

    @BeforeAll
    static void startDatabase() throws Exception {
        // Folder and server are static, so every test shares one database, which is stopped after
        // the last test.
        server = StandInDatabase.startWithRows(folder);
    }

    @AfterAll
    static void stopDatabase() {
        server.stop();
    }

    @AfterEach
    void closeSession() {
        HibernateUtil.closeSession();
    }

    @Test
    void aThreadKeepsItsOwnSessionUntilItClosesIt() throws Exception {
        Session session = HibernateUtil.openSession();
        assertSame(session, HibernateUtil.openSession());
        // supplyAsync runs on a pool thread, which must get its own session; it closes it so the
        // pool thread is not left holding one.
        Session other = CompletableFuture.supplyAsync(() -> {
            Session own = HibernateUtil.openSession();
            HibernateUtil.closeSession();
            return own;
        }).get();
        assertNotSame(session, other);

        HibernateUtil.closeSession();
        assertFalse(session.isOpen());
        // After closing, openSession hands out a new session and not the closed one; closeSession
        // after the test closes this one.
        assertNotSame(session, HibernateUtil.openSession());
    }

    @Test
    void beansCarryTheirRowsColumns() {
        @SuppressWarnings("unchecked")
        List<Currency> currencies = HibernateUtil.openSession().createCriteria(Currency.class).list();
        Currency dollar = currencies.stream().filter(c -> "USD".equals(c.getCurrency())).findFirst().orElseThrow();
        assertEquals("US dollar", dollar.getDesc());
        assertEquals(1.25, dollar.getPo_rate());
        // The USD row was inserted without SO_RATE, so the null column must load as null, not as
        // zero.
        assertNull(dollar.getSo_rate());
    }
}
