/*
 * Supplies Room with the open helper, invalidation tracker, table clearing and DAO for
 * AppDatabase, all driven by the TABLES descriptors. Room calls createOpenHelper; the
 * RoomOpenHelper it wraps compares the file's version and identity hash, creates the tables on an
 * empty file, runs the builder's migrations on an older one, and calls onValidateSchema when the
 * file must be checked. Each Table yields both its CREATE statement and the TableInfo it is
 * checked against, so what is created and what is validated come from the same strings. tableNames
 * feeds the invalidation tracker and clearAllTables from that same list.
 */
package com.solvodex.client.v2.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.solvodex.client.v2.data.db.dao.TourDao;
import com.solvodex.client.v2.data.db.dao.TourDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of AppDatabase, written by hand in the form its annotation processor
 * gives, since the processor is not run. Room.databaseBuilder loads it by name. The open helper
 * creates the version-20 tables, and validates a prepackaged or migrated file against them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    // Stored in room_master_table. A file that holds another hash was made for another schema and
    // is refused, so this must change whenever TABLES changes (it is the MD5 of the CREATE
    // statements, one per line).
    private static final String IDENTITY_HASH = "c6390a7d2ece5b8f1791835a4159dfb8";

    // Every table at version 20: its name, its primary key columns, then one "name TYPE" or
    // "name TYPE NOT NULL" per column. Columns the DAO reads into primitives are NOT NULL.
    private static final Table[] TABLES = {
            new Table("tour", new String[]{"tour_id"},
                    "tour_id INTEGER NOT NULL", "version INTEGER NOT NULL", "name TEXT NOT NULL",
                    "description TEXT", "start_date TEXT NOT NULL", "start_datetime TEXT",
                    "end_date TEXT", "day_count INTEGER NOT NULL", "display_currency INTEGER NOT NULL",
                    "branchio_link TEXT", "cost REAL", "currency_id INTEGER", "cost_prefix TEXT",
                    "cost_unit TEXT", "kml_file TEXT", "position_track_start_datetime TEXT",
                    "position_track_end_datetime TEXT", "stub INTEGER NOT NULL",
                    "location_sharing INTEGER", "departure TEXT", "cover_image_prefix TEXT",
                    "cover_image_suffix TEXT"),
            new Table("currency", new String[]{"currency_id"},
                    "currency_id INTEGER NOT NULL", "version INTEGER NOT NULL", "name TEXT",
                    "short_name TEXT", "iso TEXT", "symbol TEXT", "align INTEGER NOT NULL",
                    "usd_rate REAL NOT NULL", "usd_rate_timestamp TEXT"),
            new Table("timeline_type", new String[]{"timeline_type_id"},
                    "timeline_type_id INTEGER NOT NULL", "version INTEGER NOT NULL", "name TEXT",
                    "show_time INTEGER NOT NULL", "show_label INTEGER NOT NULL",
                    "show_icon INTEGER NOT NULL", "icon_prefix TEXT", "icon_suffix TEXT"),
            new Table("transport_type", new String[]{"transport_type_id"},
                    "transport_type_id INTEGER NOT NULL", "version INTEGER NOT NULL", "name TEXT",
                    "source TEXT", "icon_prefix TEXT", "icon_suffix TEXT"),
            new Table("activity", new String[]{"activity_id"},
                    "activity_id INTEGER NOT NULL", "version INTEGER NOT NULL",
                    "type INTEGER NOT NULL", "name TEXT", "description TEXT", "preview_text TEXT",
                    "country INTEGER", "website TEXT", "address TEXT", "email TEXT", "phone TEXT",
                    "latitude REAL", "longitude REAL", "min_duration REAL", "max_duration REAL",
                    "google_place_id TEXT", "payment_type INTEGER", "price_type INTEGER",
                    "price_level INTEGER", "cost_min REAL", "cost_max REAL", "currency INTEGER",
                    "cost_prefix TEXT", "cost_unit TEXT", "opening_hours_ TEXT", "timezone TEXT",
                    "nearby TEXT"),
            new Table("activity_image", new String[]{"activity_image_id"},
                    "activity_image_id INTEGER NOT NULL", "sequence INTEGER NOT NULL",
                    "caption TEXT", "video_url TEXT", "image_prefix TEXT", "image_suffix TEXT"),
            new Table("activity_document", new String[]{"activity_document_id"},
                    "activity_document_id INTEGER NOT NULL", "ontrip_document_id INTEGER NOT NULL",
                    "sequence INTEGER NOT NULL"),
            new Table("activity_rating", new String[]{"activity_rating_id"},
                    "activity_rating_id INTEGER NOT NULL", "include_in_aggregate INTEGER NOT NULL",
                    "pcts_instead_of_counts INTEGER NOT NULL", "review_count_1_star INTEGER NOT NULL",
                    "review_count_2_star INTEGER NOT NULL", "review_count_3_star INTEGER NOT NULL",
                    "review_count_4_star INTEGER NOT NULL", "review_count_5_star INTEGER NOT NULL",
                    "review_count INTEGER NOT NULL", "review_source_name TEXT",
                    "review_source_url TEXT", "star_rating REAL NOT NULL", "date_last_updated TEXT",
                    "entry_type TEXT"),
            new Table("ontrip_document", new String[]{"ontrip_document_id"},
                    "ontrip_document_id INTEGER NOT NULL", "version INTEGER NOT NULL", "name TEXT",
                    "link TEXT", "type INTEGER", "deep_link INTEGER NOT NULL"),
            new Table("tour_day", new String[]{"tour_day_id"},
                    "tour_day_id INTEGER NOT NULL", "day_span INTEGER NOT NULL",
                    "sequence INTEGER NOT NULL", "title TEXT", "subtitle TEXT", "description TEXT",
                    "footer TEXT", "type INTEGER", "kml_file TEXT", "image_prefix TEXT",
                    "image_suffix TEXT"),
            new Table("tour_time_slot", new String[]{"tour_time_slot_id"},
                    "tour_time_slot_id INTEGER NOT NULL", "type INTEGER NOT NULL", "time TEXT",
                    "title TEXT", "transport_per_activity INTEGER", "subtitle TEXT",
                    "description TEXT", "footer TEXT", "timeline_type_id INTEGER",
                    "next_transport_type_id INTEGER", "transport_text TEXT", "order_by INTEGER",
                    "show_transport INTEGER", "image_prefix TEXT", "image_suffix TEXT"),
            new Table("tour_activity", new String[]{"tour_activity_id"},
                    "tour_activity_id INTEGER NOT NULL", "activity_id INTEGER NOT NULL",
                    "sequence INTEGER NOT NULL", "is_selected INTEGER NOT NULL",
                    "next_transport_id INTEGER", "payment_type INTEGER NOT NULL",
                    "price_type INTEGER NOT NULL", "price_level INTEGER", "cost_min REAL",
                    "cost_max REAL", "currency_id INTEGER", "cost_prefix TEXT", "cost_unit TEXT",
                    "booking_state INTEGER", "confirmation TEXT", "transport_text TEXT",
                    "ontrip_documents_type INTEGER", "display_on_map INTEGER"),
            new Table("tour_activity_document", new String[]{"tour_activity_document_id"},
                    "tour_activity_document_id INTEGER NOT NULL", "name TEXT", "link TEXT",
                    "type INTEGER", "deep_link INTEGER NOT NULL", "sequence INTEGER NOT NULL"),
            new Table("pre_trip_item_type", new String[]{"pre_trip_item_type_id"},
                    "pre_trip_item_type_id INTEGER NOT NULL", "version INTEGER NOT NULL",
                    "name TEXT", "rendering_type INTEGER NOT NULL"),
            new Table("pre_trip_item", new String[]{"pre_trip_item_id"},
                    "pre_trip_item_id INTEGER NOT NULL", "version INTEGER NOT NULL", "name TEXT",
                    "pre_trip_item_type_id INTEGER NOT NULL", "text TEXT", "link TEXT",
                    "deep_link INTEGER NOT NULL"),
            new Table("tour_pre_trip_item", new String[]{"tour_pre_trip_item_id"},
                    "tour_pre_trip_item_id INTEGER NOT NULL", "pre_trip_item_id INTEGER NOT NULL",
                    "sequence INTEGER NOT NULL", "is_required INTEGER NOT NULL",
                    "is_checked INTEGER NOT NULL"),
            // The join tables link a parent id to a child id; each pair is stored once.
            Table.join("activity_and_activity_image_join", "activity_id", "activity_image_id"),
            Table.join("activity_and_activity_document_join", "activity_id", "activity_document_id"),
            Table.join("activity_and_activity_rating_join", "activity_id", "activity_rating_id"),
            Table.join("tour_activity_and_tour_activity_document_join", "tour_activity_id",
                    "tour_activity_document_id"),
            Table.join("tour_time_slot_and_tour_activity_join", "tour_time_slot_id", "tour_activity_id"),
            Table.join("tour_day_and_tour_time_slot_join", "tour_day_id", "tour_time_slot_id"),
            Table.join("tour_and_tour_day_join", "tour_id", "tour_day_id"),
            Table.join("tour_and_tour_pre_trip_item_join", "tour_id", "tour_pre_trip_item_id"),
            // Only the columns the migrations add are known here, besides the key.
            new Table("user", new String[]{"user_id"},
                    "user_id INTEGER NOT NULL", "is_admin INTEGER", "is_guide INTEGER",
                    "is_observer INTEGER", "avatar_image_local_uri TEXT"),
            new Table("itinerary", new String[]{"itinerary_id"},
                    "itinerary_id INTEGER NOT NULL", "footer TEXT"),
    };

    // Cached DAO; volatile, so a thread that finds it non-null in tourDao also sees a fully
    // constructed TourDao_Impl.
    private volatile TourDao _tourDao;

    // Room calls this while building the database; the helper it returns opens the file only on
    // first access.
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // Version 20 is compared with the file's user_version: a lower one runs the migrations,
        // and IDENTITY_HASH is written to or checked against room_master_table.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(20) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                // Tables are created in TABLES order; IF NOT EXISTS leaves a table already in the
                // file untouched, columns included.
                for (Table _table : TABLES) {
                    db.execSQL(_table.createSql());
                }
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                for (Table _table : TABLES) {
                    // IF EXISTS lets this run on a file that lacks some of the tables without
                    // failing.
                    db.execSQL("DROP TABLE IF EXISTS `" + _table.name + "`");
                }
            }

            // Nothing is seeded after the tables are first created.
            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                // The tracker's triggers are set up on each open; without them no observer hears
                // of a write.
                internalInitInvalidationTracker(db);
            }

            // Runs after migrations and on a prepackaged file without room_master_table. A table
            // that is missing, or whose columns differ in name, type, NOT NULL or key, fails the
            // open.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                // Tables are checked in TABLES order and the loop stops at the first mismatch, so
                // the message names one table even when several differ.
                for (Table _table : TABLES) {
                    final TableInfo _expected = _table.tableInfo();
                    final TableInfo _existing = TableInfo.read(db, _table.name);
                    if (!_expected.equals(_existing)) {
                        // Room puts this text in the IllegalStateException that fails the open,
                        // with both TableInfo objects printed for comparison.
                        return new RoomOpenHelper.ValidationResult(false, _table.name + "\n Expected:\n" + _expected + "\n Found:\n" + _existing);
                    }
                }
                // Reached only when every table matched, so the open goes on.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH);
        // The file name comes from the builder, here App.DATABASE_NAME, and the callback is the
        // RoomOpenHelper built above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    // Names every table, so observers such as the DAO's RxRoom queries can watch any of them.
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps declare no shadow tables and no views mapped to tables.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), tableNames());
    }

    @Override
    public void clearAllTables() {
        // false matches the schema's lack of foreign keys, which tableInfo also declares with
        // empty foreign-key sets; rows are deleted from every table in tableNames().
        super.performClear(false, tableNames());
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Keyed by the DAO interface; the converter classes are whatever TourDao_Impl lists, and
        // Room matches them against converters given to the builder.
        _typeConvertersMap.put(TourDao.class, TourDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    // One DAO per database, made on first use.
    @Override
    public TourDao tourDao() {
        // Once the DAO exists, later calls return it without taking the lock.
        if (_tourDao != null) {
            return _tourDao;
        }
        synchronized (this) {
            // Checked again under the lock: two threads can both pass the first test, and only the
            // first to enter creates the DAO.
            if (_tourDao == null) {
                _tourDao = new TourDao_Impl(this);
            }
            return _tourDao;
        }
    }

    // Names are in TABLES order; a new array is built on each call.
    private static String[] tableNames() {
        final String[] _names = new String[TABLES.length];
        for (int i = 0; i < TABLES.length; i++) {
            _names[i] = TABLES[i].name;
        }
        return _names;
    }

    /**
     * One table of the schema, from which both its CREATE statement and the TableInfo it is
     * validated against are built.
     */
    private static final class Table {
        /**
         * This one name is used by CREATE, DROP, TableInfo.read and the invalidation tracker.
         */
        final String name;
        /**
         * Column names in key order; a name's index here sets its key position.
         */
        final String[] primaryKey;
        /**
         * Each entry is "name TYPE" with an optional " NOT NULL"; names and types must not contain
         * spaces, since createSql and tableInfo both split on them.
         */
        final String[] columns;

        Table(final String name, final String[] primaryKey, final String... columns) {
            this.name = name;
            this.primaryKey = primaryKey;
            this.columns = columns;
        }

        /**
         * Both ids are NOT NULL and together form the key, so one parent id may appear with many
         * different children.
         */
        static Table join(final String name, final String parentColumn, final String childColumn) {
            return new Table(name, new String[]{parentColumn, childColumn},
                    parentColumn + " INTEGER NOT NULL", childColumn + " INTEGER NOT NULL");
        }

        String createSql() {
            // Example: the tour_and_tour_day_join entry gives CREATE TABLE IF NOT EXISTS
            // `tour_and_tour_day_join` (`tour_id` INTEGER NOT NULL, `tour_day_id` INTEGER NOT
            // NULL, PRIMARY KEY(`tour_id`, `tour_day_id`)).
            final StringBuilder _sql = new StringBuilder("CREATE TABLE IF NOT EXISTS `").append(name).append("` (");
            for (String _column : columns) {
                // Splits only at the first space: "name TEXT NOT NULL" gives name and "TEXT NOT
                // NULL", so the constraint stays with the type and only the name is quoted.
                final String[] _parts = _column.split(" ", 2);
                // Each column ends with ", ", so the key clause can follow directly with no extra
                // separator.
                _sql.append('`').append(_parts[0]).append("` ").append(_parts[1]).append(", ");
            }
            // Every entry in TABLES has a key, so the statement always ends with a PRIMARY KEY
            // clause; a comma goes before each key column but the first.
            _sql.append("PRIMARY KEY(");
            for (int i = 0; i < primaryKey.length; i++) {
                _sql.append(i == 0 ? "`" : ", `").append(primaryKey[i]).append('`');
            }
            return _sql.append("))").toString();
        }

        TableInfo tableInfo() {
            final Map<String, TableInfo.Column> _columns = new LinkedHashMap<String, TableInfo.Column>();
            // Arrays.asList gives a list view of primaryKey, so indexOf finds a column's place in
            // the key.
            final List<String> _keys = Arrays.asList(primaryKey);
            for (String _column : columns) {
                // Full split: "name TEXT NOT NULL" gives [name, TEXT, NOT, NULL], so parts[1] is
                // the bare type, and NOT NULL is read from the suffix instead.
                final String[] _parts = _column.split(" ");
                final boolean _notNull = _column.endsWith(" NOT NULL");
                // The key position is 1-based; 0 means the column is not part of the key.
                final int _keyPosition = _keys.indexOf(_parts[0]) + 1;
                // Example: for tour_and_tour_day_join, tour_id gets key position 1 and tour_day_id
                // gets 2, while name in tour gets 0; the default value is null, since no column
                // declares one.
                _columns.put(_parts[0], new TableInfo.Column(_parts[0], _parts[1], _notNull, _keyPosition, null, TableInfo.CREATED_FROM_ENTITY));
            }
            // Empty foreign-key and index sets: the expected schema declares neither.
            return new TableInfo(name, _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        }
    }
}
