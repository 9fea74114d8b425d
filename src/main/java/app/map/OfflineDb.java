/*
 * A lazily created singleton over an offline-map database that stores city info, per-city child
 * code records, key records and download progress records. The database handle is static and is
 * null when creation fails. Every public method calls ensureDatabase first, which retries
 * creation; if that still fails, the method returns empty or null, or does nothing. Most methods
 * synchronize on the instance, so writes made of several statements, such as replacing a city's
 * child records, don't interleave with other synchronized calls.
 */
package app.map;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OfflineDb {
    /**
     * Being volatile lets the double-checked locking in getInstance publish a fully built
     * instance.
     */
    private static volatile OfflineDb instance = null;
    private static OfflineDatabase database = null;
    /**
     * The Context from the first getInstance call is kept; contexts passed by later callers are
     * ignored.
     */
    private Context context;
    private OfflineDb(Context context) {
        this.context = context;
        database = createDatabase(context);
    }

    public static OfflineDb getInstance(Context context) {
        if (instance == null) {
            synchronized (OfflineDb.class) {
                if (instance == null) {
                    instance = new OfflineDb(context);
                }
            }
        }
        return instance;
    }

    /**
     * Collects each record's value in order; an empty list yields an empty result.
     */
    private static List<String> extractNames(List<CityRecord> records) {
        List<String> names = new ArrayList<>();
        if (records.size() > 0) {
            Iterator<CityRecord> iterator = records.iterator();
            while (iterator.hasNext()) {
                CityRecord record = iterator.next();
                names.add(record.getValue());
            }
        }
        return names;
    }

    private synchronized void saveRecord(String code, int state, long completedSize, long[] sizes, long[] snapshots) {
        if (!this.ensureDatabase()) {
            return;
        }
        // Only index 0 of sizes and snapshots is read, so the trailing zeros that addRecord adds
        // are unused here.
        OfflineRecord record = new OfflineRecord(code, completedSize, state, sizes[0], snapshots[0]);
        String where = OfflineRecord.where(code);
        database.save(record, where);
    }


    private static OfflineDatabase createDatabase(Context context) {
        OfflineDatabase database = null;
        try {
            database = new OfflineDatabase(context, DbConfig.create());
        } catch (Throwable throwable) {
            LogUtil.logException(throwable, "OfflineDB", "getDB");
            throwable.printStackTrace();
        }
        return database;
    }


    private boolean ensureDatabase() {
        if (null == database) {
            database = createDatabase(this.context);
        }
        return null != database;
    }

    public final synchronized CityInfo getItem(String code) {
        if (!this.ensureDatabase()) {
            return null;
        }
        String key = KeyRecord.whereForName(code);
        List items = database.query(key, CityInfo.class);
        // Only the first match is returned; the result is null when nothing matches.
        return items.size() > 0 ? (CityInfo) items.get(0) : null;
    }

    /**
     * Not synchronized, unlike most methods here; returns an empty list when the database is
     * unavailable.
     */
    public final ArrayList<CityInfo> getAllItems() {
        ArrayList<CityInfo> items = new ArrayList<>();
        if (!this.ensureDatabase()) {
            return items;
        }
        for (Object item : database.query("", CityInfo.class)) {
            CityInfo info = (CityInfo) item;
            items.add(info);
        }
        return items;
    }

    public final void saveItem(CityInfo info) {
        synchronized (this) {
            if (!this.ensureDatabase()) {
                return;
            }
            String key = KeyRecord.whereForKey(info.key);
            database.save(info, key);
            String childrenCodes = info.getChildren();
            String childKey = info.getCity();
            // The child codes are replaced as a whole: the city's old rows are deleted, then one
            // row is inserted per ';'-separated code, e.g. "a;b" gives (city,"a") and (city,"b").
            // A trailing ';' adds nothing, since split drops trailing empty strings.
            if (childrenCodes != null && childrenCodes.length() > 0) {
                key = CityRecord.where(childKey);
                List items = database.query(key, CityRecord.class);
                if (items.size() > 0) {
                    database.delete(key, CityRecord.class);
                }
                String[] childrenCodeList = childrenCodes.split(";");
                List records = new ArrayList<>();
                for (String code : childrenCodeList) {
                    records.add(new CityRecord(childKey, code));
                }
                database.insertAll(records);
            }
        }
    }

    public final void addRecord(String code, int state, long completedSize, long expectedSize, long snapshotSize) {
        if (!this.ensureDatabase()) {
            return;
        }
        // Packs the single sizes into five-element arrays for saveRecord, which is synchronized
        // even though this method is not.
        long[] sizeArray = new long[]{expectedSize, 0L, 0L, 0L, 0L};
        long[] snapshotArray = new long[]{snapshotSize, 0L, 0L, 0L, 0L};
        this.saveRecord(code, state, completedSize, sizeArray, snapshotArray);
    }

    public final synchronized List<String> getCityNames(String cityCode) {
        List<String> names = new ArrayList<>();
        if (!this.ensureDatabase()) {
            return names;
        }
        String key = CityRecord.where(cityCode);
        names.addAll(extractNames(database.query(key, CityRecord.class)));
        return names;
    }

    /**
     * Removes the key row by info.key, and the child and progress rows by info.getCity().
     */
    public final synchronized void removeItem(CityInfo info) {
        if (!this.ensureDatabase()) {
            return;
        }
        database.delete(KeyRecord.whereForKey(info.key), KeyRecord.class);
        database.delete(CityRecord.where(info.getCity()), CityRecord.class);
        database.delete(OfflineRecord.where(info.getCity()), OfflineRecord.class);
    }

    /**
     * Same cleanup as removeItem, but all three deletions use the one name.
     */
    public final synchronized void removeByKey(String cityName) {
        if (!this.ensureDatabase()) {
            return;
        }
        database.delete(KeyRecord.whereForName(cityName), KeyRecord.class);
        database.delete(CityRecord.where(cityName), CityRecord.class);
        database.delete(OfflineRecord.where(cityName), OfflineRecord.class);
    }

    public final synchronized String getKeyValue(String name) {
        if (!this.ensureDatabase()) {
            return null;
        }
        String key = KeyRecord.whereForKey(name);
        List items = database.query(key, KeyRecord.class);
        return items.size() > 0 ? ((KeyRecord) items.get(0)).getValue() : null;
    }
}
