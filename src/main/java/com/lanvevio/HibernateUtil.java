package com.lanvevio;

import java.sql.Connection;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.boot.registry.StandardServiceRegistryBuilder;
import org.hibernate.cfg.Configuration;
import org.hibernate.service.ServiceRegistry;

/**
 * Hibernate class for managing connections to the database.
 */
public class HibernateUtil {

    /**
     * Each thread holds its own Session, so one Session is never handed to two threads.
     */
    public static final ThreadLocal<Session> SESSION = new ThreadLocal<>();

    // These are objects that can be shared among multiple users, we only need one.
    private static final Configuration CONFIGURATION;
    private static final ServiceRegistry SERVICE_REGISTRY;
    private static final SessionFactory SESSION_FACTORY;

    static {
        try {
            CONFIGURATION = new Configuration();
            CONFIGURATION.addClass(Currency.class);

            CONFIGURATION.setProperty("hibernate.current_session_context_class", "thread");
            CONFIGURATION.setProperty("hibernate.connection.isolation",
                    String.valueOf(Connection.TRANSACTION_READ_COMMITTED));
            CONFIGURATION.setProperty("hibernate.dialect", "com.lanvevio.PervasiveDialect");
            CONFIGURATION.setProperty("hibernate.temp.use_jdbc_metadata_defaults", "false");
            CONFIGURATION.setProperty("hibernate.max_fetch_depth", "2");
            CONFIGURATION.setProperty("hibernate.connection.pool_size", "1");
            CONFIGURATION.setProperty("hibernate.connection.encoding", "cp1252");
            CONFIGURATION.setProperty("hibernate.connection.driver_class", "com.pervasive.jdbc.v2.Driver");
            String url = "jdbc:pervasive://127.0.0.1:1583/DEVDTA3;encoding=cp1252";
            CONFIGURATION.setProperty("hibernate.connection.url", url);
            CONFIGURATION.setProperty("hibernate.connection.username", "SA");
            CONFIGURATION.setProperty("hibernate.connection.password", "<password>");
            // configure() with no argument also reads hibernate.cfg.xml from the classpath, and
            // startup fails if that file is missing.
            CONFIGURATION.configure();
            SERVICE_REGISTRY = new StandardServiceRegistryBuilder().applySettings(CONFIGURATION.getProperties()).build();
            SESSION_FACTORY = CONFIGURATION.buildSessionFactory(SERVICE_REGISTRY);
        } catch (Throwable ex) {
            // Any failure here leaves the class unusable, and later uses throw
            // NoClassDefFoundError.
            throw new ExceptionInInitializerError(ex);
        }
    }

    /**
     * Closes the current thread's session, if any, and forgets it.
     */
    public static void closeSession() {
        Session s = SESSION.get();
        if (s != null) {
            s.close();
        }
        // Clearing the slot makes the next openSession on this thread create a new session rather
        // than return the closed one.
        SESSION.set(null);
    }

    /**
     * Open a session for the current thread, reusing the one already held by this thread if there is one.
     * 
     * @return the current thread's session
     */
    public static Session openSession() {
        // A session stays bound until closeSession is called on the same thread.
        Session s = SESSION.get();
        if (s == null) {
            s = SESSION_FACTORY.openSession();
            SESSION.set(s);
        }
        return s;
    }
}
