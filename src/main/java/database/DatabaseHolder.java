/*
 * One per-process holder handed to the paged repositories as their third constructor argument.
 * The app keeps no local database: what the repositories take from here is the Executor their
 * data sources run retries on (the retryExecutor of StoreInfoListDataSource, PageHallDataSource
 * and the other paging sources).
 */
package database;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class DatabaseHolder {
    private static volatile DatabaseHolder instance;

    private final Executor networkExecutor = Executors.newFixedThreadPool(3);

    private DatabaseHolder() {
    }

    /** The Executor for network retries. */
    public Executor getNetworkExecutor() {
        return networkExecutor;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The single holder; the Context is not kept. */
        public static DatabaseHolder getInstance(Context context) {
            if (instance == null) {
                synchronized (DatabaseHolder.class) {
                    if (instance == null) {
                        instance = new DatabaseHolder();
                    }
                }
            }
            return instance;
        }
    }
}
