package com.lanvevio;

import org.hibernate.dialect.Dialect;

/**
 * Hibernate dialect for Pervasive PSQL. The program's queries are plain SQL, which Hibernate's
 * base dialect already writes.
 */
public class PervasiveDialect extends Dialect {
}
