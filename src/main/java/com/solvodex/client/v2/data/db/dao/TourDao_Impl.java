/*
 * Stores tour rows in the local SQLite database through Room and loads each tour back together
 * with its currency, days, time slots, activities, documents, ratings and pre-trip items. Writes
 * go through four statement adapters that bind entity fields to numbered parameters. A shared
 * delete-all statement and several delegating methods run the interface's default implementations
 * inside one outer transaction. Every full-relation read walks the tour cursor twice: the first
 * pass collects parent keys into sparse maps, private fetch helpers fill those maps with child
 * rows (nesting down to activity images and pre-trip item types), and the second pass assembles
 * TourRelation objects from the filled maps. Full-relation reads hold a transaction so the tour
 * query and all child queries see one database state, and the three observable queries re-run
 * after changes to any table those helpers read.
 */
package com.solvodex.client.v2.data.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solvodex.client.v2.data.db.converter.LongListConverter;
import com.solvodex.client.v2.data.db.converter.OpeningHoursListConverter;
import com.solvodex.client.v2.data.models.entity.ActivityDocumentEntity;
import com.solvodex.client.v2.data.models.entity.ActivityEntity;
import com.solvodex.client.v2.data.models.entity.ActivityImageEntity;
import com.solvodex.client.v2.data.models.entity.ActivityRatingEntity;
import com.solvodex.client.v2.data.models.entity.CurrencyEntity;
import com.solvodex.client.v2.data.models.entity.ImageEmbedded;
import com.solvodex.client.v2.data.models.entity.OntripDocumentEntity;
import com.solvodex.client.v2.data.models.entity.PreTripItemEntity;
import com.solvodex.client.v2.data.models.entity.PreTripItemTypeEntity;
import com.solvodex.client.v2.data.models.entity.TimelineTypeEntity;
import com.solvodex.client.v2.data.models.entity.TourActivityDocumentEntity;
import com.solvodex.client.v2.data.models.entity.TourActivityEntity;
import com.solvodex.client.v2.data.models.entity.TourDatesEntity;
import com.solvodex.client.v2.data.models.entity.TourDayEntity;
import com.solvodex.client.v2.data.models.entity.TourEntity;
import com.solvodex.client.v2.data.models.entity.TourPreTripItemEntity;
import com.solvodex.client.v2.data.models.entity.TourPreviewEntity;
import com.solvodex.client.v2.data.models.entity.TourTimeSlotEntity;
import com.solvodex.client.v2.data.models.entity.TourVersionPart;
import com.solvodex.client.v2.data.models.entity.TransportTypeEntity;
import com.solvodex.client.v2.data.models.entity.relation.ActivityDocumentRelation;
import com.solvodex.client.v2.data.models.entity.relation.ActivityRelation;
import com.solvodex.client.v2.data.models.entity.relation.PreTripItemRelation;
import com.solvodex.client.v2.data.models.entity.relation.TourActivityRelation;
import com.solvodex.client.v2.data.models.entity.relation.TourDayRelation;
import com.solvodex.client.v2.data.models.entity.relation.TourPreTripItemRelation;
import com.solvodex.client.v2.data.models.entity.relation.TourRelation;
import com.solvodex.client.v2.data.models.entity.relation.TourTimeSlotRelation;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements TourDao against a single RoomDatabase. Every public write and every full-relation
 * read brackets its work with beginTransaction, setTransactionSuccessful and endTransaction, with
 * endTransaction in a finally block. An exception thrown before setTransactionSuccessful therefore
 * makes endTransaction roll the work back instead of committing it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TourDao_Impl implements TourDao {
    // Database that every statement, cursor and transaction in the class goes through. It is also
    // handed to each adapter and to the shared delete statement when they are built.
    private final RoomDatabase __db;

    // Full-column insert for TourEntity. With OR IGNORE, a row that conflicts with a stored one,
    // such as one with a repeated tour_id, is skipped rather than replacing the stored row, and
    // the insert reports -1 for it instead of a row id.
    private final EntityInsertionAdapter<TourEntity> __insertionAdapterOfTourEntity;

    // Inserts a TourPreviewEntity into the same tour table but writes only the fourteen columns a
    // preview carries. Columns it leaves out get whatever default the table declares.
    private final EntityInsertionAdapter<TourPreviewEntity> __insertionAdapterOfTourPreviewEntityAsTourEntity;

    // Rewrites every column of the tour row whose tour_id matches the entity's id. OR ABORT makes
    // a constraint failure throw and undo that statement rather than pass silently.
    private final EntityDeletionOrUpdateAdapter<TourEntity> __updateAdapterOfTourEntity;

    // Rewrites only the preview columns of the matching tour row and leaves the others as stored.
    // OR IGNORE makes a constraint failure skip the row silently instead of throwing.
    private final EntityDeletionOrUpdateAdapter<TourPreviewEntity> __updateAdapterOfTourPreviewEntityAsTourEntity;

    // Reusable DELETE FROM tour statement. deleteAll borrows it with acquire and hands it back
    // with release, so the same statement object can serve later calls.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Builds the four entity adapters and the shared delete statement once, each tied to the given
    // database. The SQL each returns from createQuery is the text that helper later binds and
    // runs, so a column added to the tour table must be added to these strings and to the matching
    // bind methods.
    public TourDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTourEntity = new EntityInsertionAdapter<TourEntity>(__db) {
            @Override
            public String createQuery() {
                // Twenty-two placeholders, one per column in the order listed. The bind method
                // below must fill exactly these positions, so adding a column means changing the
                // column list, the placeholder count and every bind index after the new column,
                // all together.
                return "INSERT OR IGNORE INTO `tour` (`tour_id`,`version`,`name`,`description`,`start_date`,`start_datetime`,`end_date`,`day_count`,`display_currency`,`branchio_link`,`cost`,`currency_id`,`cost_prefix`,`cost_unit`,`kml_file`,`position_track_start_datetime`,`position_track_end_datetime`,`stub`,`location_sharing`,`departure`,`cover_image_prefix`,`cover_image_suffix`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills parameters 1 to 22 from the entity. Nullable reference fields go through an
            // explicit null check and bindNull because bindString and bindDouble take non-null
            // values; primitive fields such as the day count are bound directly.
            @Override
            public void bind(SupportSQLiteStatement stmt, TourEntity value) {
                // tour_id and version come from primitive longs, so these columns never receive
                // NULL from this adapter.
                stmt.bindLong(1, value.getTourId());
                stmt.bindLong(2, value.getVersion());
                // A null name becomes SQL NULL, which the relation readers turn back into a null
                // String, so null survives a write and a read unchanged. The same pattern repeats
                // for every nullable text column below.
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDescription());
                }
                if (value.getStartDate() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getStartDate());
                }
                if (value.getStartDatetime() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getStartDatetime());
                }
                if (value.getEndDate() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getEndDate());
                }
                // The day count is an int widened to long for binding. The readers take it back
                // with getInt, so any value that fits an int makes the round trip intact.
                stmt.bindLong(8, value.getDayCount());
                stmt.bindLong(9, value.getDisplayCurrency());
                if (value.getBranchioLink() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getBranchioLink());
                }
                // Cost is a boxed Double. Null is stored as NULL and read back as null, while 12.5
                // is bound with bindDouble and read back with getDouble as 12.5.
                if (value.getCost() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindDouble(11, value.getCost());
                }
                // currency_id is nullable. When set, the relation readers use it as the key for
                // loading the matching CurrencyEntity; when NULL, the relation's currency stays
                // null and no currency lookup is made for that tour.
                if (value.getCurrencyId() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getCurrencyId());
                }
                if (value.getCostPrefix() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getCostPrefix());
                }
                if (value.getCostUnit() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getCostUnit());
                }
                if (value.getKmlFile() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getKmlFile());
                }
                if (value.getPositionTrackStartDatetime() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getPositionTrackStartDatetime());
                }
                if (value.getPositionTrackEndDatetime() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getPositionTrackEndDatetime());
                }
                // The stub flag is stored as an integer, true as 1 and false as 0. The readers
                // treat any non-zero value as true, so a value written by other code as 2 would
                // also read as true.
                final int _tmp = value.getStub() ? 1 : 0;
                stmt.bindLong(18, _tmp);
                // locationSharing is a boxed Integer, so NULL in the column and null in the entity
                // mean the same thing in both directions.
                if (value.getLocationSharing() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindLong(19, value.getLocationSharing());
                }
                if (value.getDeparture() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getDeparture());
                }
                // The embedded cover image spans two columns. When the image object exists, its
                // prefix and suffix each go into their own column, and either half may be null on
                // its own.
                final ImageEmbedded _tmpCoverImage = value.getCoverImage();
                if (_tmpCoverImage != null) {
                    if (_tmpCoverImage.getPrefix() == null) {
                        stmt.bindNull(21);
                    } else {
                        stmt.bindString(21, _tmpCoverImage.getPrefix());
                    }
                    if (_tmpCoverImage.getSuffix() == null) {
                        stmt.bindNull(22);
                    } else {
                        stmt.bindString(22, _tmpCoverImage.getSuffix());
                    }
                } else {
                    // A missing image writes NULL to both columns. The readers map two NULL
                    // columns back to a null image, so an ImageEmbedded whose prefix and suffix
                    // are both null comes back as null, not as an empty image object.
                    stmt.bindNull(21);
                    stmt.bindNull(22);
                }
            }
        };
        // Preview insert adapter with the same OR IGNORE rule as the full insert, so inserting a
        // preview never overwrites a stored tour that already has the same id.
        this.__insertionAdapterOfTourPreviewEntityAsTourEntity = new EntityInsertionAdapter<TourPreviewEntity>(__db) {
            @Override
            public String createQuery() {
                // Fourteen columns in this order, which differs from the full insert: departure
                // sits at position 11 and stub at 12 here, so bind indexes cannot be copied
                // between the two adapters.
                return "INSERT OR IGNORE INTO `tour` (`tour_id`,`version`,`name`,`description`,`start_date`,`end_date`,`day_count`,`display_currency`,`position_track_start_datetime`,`position_track_end_datetime`,`departure`,`stub`,`cover_image_prefix`,`cover_image_suffix`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Parameters 1 to 14 follow the column order in createQuery above and must stay
            // aligned with that list.
            @Override
            public void bind(SupportSQLiteStatement stmt, TourPreviewEntity value) {
                stmt.bindLong(1, value.getTourId());
                stmt.bindLong(2, value.getVersion());
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDescription());
                }
                if (value.getStartDate() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getStartDate());
                }
                if (value.getEndDate() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getEndDate());
                }
                // Day count and display currency are primitives and are always written, even for a
                // preview.
                stmt.bindLong(7, value.getDayCount());
                stmt.bindLong(8, value.getDisplayCurrency());
                if (value.getPositionTrackStartDatetime() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getPositionTrackStartDatetime());
                }
                if (value.getPositionTrackEndDatetime() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getPositionTrackEndDatetime());
                }
                if (value.getDeparture() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getDeparture());
                }
                // Stub is written as 1 or 0 at position 12, matching this adapter's own column
                // list.
                final int _tmp = value.getStub() ? 1 : 0;
                stmt.bindLong(12, _tmp);
                // Cover image prefix and suffix take the last two positions, or NULL for both when
                // the preview has no image.
                final ImageEmbedded _tmpCoverImage = value.getCoverImage();
                if (_tmpCoverImage != null) {
                    if (_tmpCoverImage.getPrefix() == null) {
                        stmt.bindNull(13);
                    } else {
                        stmt.bindString(13, _tmpCoverImage.getPrefix());
                    }
                    if (_tmpCoverImage.getSuffix() == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindString(14, _tmpCoverImage.getSuffix());
                    }
                } else {
                    stmt.bindNull(13);
                    stmt.bindNull(14);
                }
            }
        };
        // Full update adapter used by update(TourEntity).
        this.__updateAdapterOfTourEntity = new EntityDeletionOrUpdateAdapter<TourEntity>(__db) {
            @Override
            public String createQuery() {
                // All 22 columns, tour_id included, are set from the entity, and the 23rd
                // placeholder in the WHERE clause picks the row. If no row has that id, nothing
                // changes and the adapter reports zero affected rows.
                return "UPDATE OR ABORT `tour` SET `tour_id` = ?,`version` = ?,`name` = ?,`description` = ?,`start_date` = ?,`start_datetime` = ?,`end_date` = ?,`day_count` = ?,`display_currency` = ?,`branchio_link` = ?,`cost` = ?,`currency_id` = ?,`cost_prefix` = ?,`cost_unit` = ?,`kml_file` = ?,`position_track_start_datetime` = ?,`position_track_end_datetime` = ?,`stub` = ?,`location_sharing` = ?,`departure` = ?,`cover_image_prefix` = ?,`cover_image_suffix` = ? WHERE `tour_id` = ?";
            }

            // Positions 1 to 22 use the same field-to-index mapping as the full insert, followed
            // by the id once more for the WHERE clause.
            @Override
            public void bind(SupportSQLiteStatement stmt, TourEntity value) {
                stmt.bindLong(1, value.getTourId());
                stmt.bindLong(2, value.getVersion());
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDescription());
                }
                if (value.getStartDate() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getStartDate());
                }
                if (value.getStartDatetime() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getStartDatetime());
                }
                if (value.getEndDate() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getEndDate());
                }
                stmt.bindLong(8, value.getDayCount());
                stmt.bindLong(9, value.getDisplayCurrency());
                if (value.getBranchioLink() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getBranchioLink());
                }
                if (value.getCost() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindDouble(11, value.getCost());
                }
                if (value.getCurrencyId() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getCurrencyId());
                }
                if (value.getCostPrefix() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getCostPrefix());
                }
                if (value.getCostUnit() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getCostUnit());
                }
                if (value.getKmlFile() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getKmlFile());
                }
                if (value.getPositionTrackStartDatetime() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getPositionTrackStartDatetime());
                }
                if (value.getPositionTrackEndDatetime() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getPositionTrackEndDatetime());
                }
                final int _tmp = value.getStub() ? 1 : 0;
                stmt.bindLong(18, _tmp);
                if (value.getLocationSharing() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindLong(19, value.getLocationSharing());
                }
                if (value.getDeparture() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getDeparture());
                }
                final ImageEmbedded _tmpCoverImage = value.getCoverImage();
                if (_tmpCoverImage != null) {
                    if (_tmpCoverImage.getPrefix() == null) {
                        stmt.bindNull(21);
                    } else {
                        stmt.bindString(21, _tmpCoverImage.getPrefix());
                    }
                    if (_tmpCoverImage.getSuffix() == null) {
                        stmt.bindNull(22);
                    } else {
                        stmt.bindString(22, _tmpCoverImage.getSuffix());
                    }
                } else {
                    stmt.bindNull(21);
                    stmt.bindNull(22);
                }
                // The 23rd parameter is the WHERE key and reuses the entity's own id, the same
                // value set into tour_id above, so an update through this adapter cannot move a
                // row to a different id.
                stmt.bindLong(23, value.getTourId());
            }
        };
        // Preview update adapter used by updateTourPreview.
        this.__updateAdapterOfTourPreviewEntityAsTourEntity = new EntityDeletionOrUpdateAdapter<TourPreviewEntity>(__db) {
            @Override
            public String createQuery() {
                // Only the fourteen preview columns are set. start_datetime, branchio_link, cost,
                // currency_id, cost_prefix, cost_unit, kml_file and location_sharing keep their
                // stored values, so a preview update leaves a full tour's other details in place.
                // OR IGNORE turns a constraint failure into a silent skip.
                return "UPDATE OR IGNORE `tour` SET `tour_id` = ?,`version` = ?,`name` = ?,`description` = ?,`start_date` = ?,`end_date` = ?,`day_count` = ?,`display_currency` = ?,`position_track_start_datetime` = ?,`position_track_end_datetime` = ?,`departure` = ?,`stub` = ?,`cover_image_prefix` = ?,`cover_image_suffix` = ? WHERE `tour_id` = ?";
            }

            // Same order as the preview insert for positions 1 to 14, then the id as the WHERE
            // key.
            @Override
            public void bind(SupportSQLiteStatement stmt, TourPreviewEntity value) {
                stmt.bindLong(1, value.getTourId());
                stmt.bindLong(2, value.getVersion());
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDescription());
                }
                if (value.getStartDate() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getStartDate());
                }
                if (value.getEndDate() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getEndDate());
                }
                stmt.bindLong(7, value.getDayCount());
                stmt.bindLong(8, value.getDisplayCurrency());
                if (value.getPositionTrackStartDatetime() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getPositionTrackStartDatetime());
                }
                if (value.getPositionTrackEndDatetime() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getPositionTrackEndDatetime());
                }
                if (value.getDeparture() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getDeparture());
                }
                final int _tmp = value.getStub() ? 1 : 0;
                stmt.bindLong(12, _tmp);
                final ImageEmbedded _tmpCoverImage = value.getCoverImage();
                if (_tmpCoverImage != null) {
                    if (_tmpCoverImage.getPrefix() == null) {
                        stmt.bindNull(13);
                    } else {
                        stmt.bindString(13, _tmpCoverImage.getPrefix());
                    }
                    if (_tmpCoverImage.getSuffix() == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindString(14, _tmpCoverImage.getSuffix());
                    }
                } else {
                    stmt.bindNull(13);
                    stmt.bindNull(14);
                }
                // Parameter 15 is the WHERE key, bound from the preview's own id.
                stmt.bindLong(15, value.getTourId());
            }
        };
        // Shared delete-all statement; deleteAll borrows it with acquire and hands it back with
        // release.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every tour row goes. Only the tour table is named in the
                // statement.
                final String _query = "DELETE FROM tour";
                return _query;
            }
        };
    }

    // Inserts the list in one transaction and returns one row id per entity, in input order. An
    // entity skipped by OR IGNORE gets -1 in its slot. An empty list commits an empty transaction
    // and returns an empty list.
    @Override
    public List<Long> insert(final List<TourEntity> e) {
        // Room check that throws if this blocking call is made from a context inherited from a
        // suspending transaction, rather than letting it run outside that transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Every insert shares the one transaction, so if any of them throws, none of the list
            // is kept.
            List<Long> _result = __insertionAdapterOfTourEntity.insertAndReturnIdsList(e);
            // Marking success before returning lets endTransaction in the finally block commit.
            // Any exception skips this line, and the same endTransaction then rolls back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Inserts one tour and returns its row id, or -1 when OR IGNORE skipped it because a
    // conflicting row already exists.
    @Override
    public long insert(final TourEntity e) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfTourEntity.insertAndReturnId(e);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Inserts a preview row in its own transaction. The insert call returns nothing, so callers
    // cannot tell from this method whether the row was stored or ignored.
    @Override
    public void insertTourPreview(final TourPreviewEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfTourPreviewEntityAsTourEntity.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Returns the number of rows changed: 1 when a tour with the entity's id exists, 0 when none
    // does. The counter starts at 0 and adds the adapter's result, so a call with no matching row
    // returns 0 rather than failing.
    @Override
    public int update(final TourEntity e) {
        int _total = 0;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle runs the update once for this entity and returns executeUpdateDelete's count
            // of changed rows.
            _total +=__updateAdapterOfTourEntity.handle(e);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    // Updates only the preview columns of an existing row. The changed-row count is dropped, so a
    // missing row or an ignored constraint failure passes without notice.
    @Override
    public void updateTourPreview(final TourPreviewEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the fifteen parameters and executes; its count is discarded here.
            __updateAdapterOfTourPreviewEntityAsTourEntity.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Runs the interface's default innerUpsert implementation inside one transaction, passing this
    // object so that implementation's calls come back to the methods of this class. Those methods
    // open nested transactions that join this one, so the whole upsert commits or rolls back as a
    // single unit.
    @Override
    public long innerUpsert(final TourEntity e, final Long version) {
        __db.beginTransaction();
        try {
            // The version argument is passed through unchanged; how it is used is decided by the
            // default implementation.
            long _result = TourDao.DefaultImpls.innerUpsert(this, e, version);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Upserts a list of full tour relations through the interface's default implementation. One
    // outer transaction covers every statement it issues, so a failure partway through leaves none
    // of the list written.
    @Override
    public List<Long> upsert(final List<TourRelation> e) {
        __db.beginTransaction();
        try {
            // The returned list is whatever the default implementation produces; this wrapper only
            // adds the transaction.
            List<Long> _result = TourDao.DefaultImpls.upsert(this, e);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Upserts a list of previews through the interface's default implementation inside one
    // transaction, so either all previews are written or none are.
    @Override
    public void upsertTourPreviews(final List<TourPreviewEntity> entities) {
        __db.beginTransaction();
        try {
            TourDao.DefaultImpls.upsertTourPreviews(this, entities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Upserts one preview with a version value through the default implementation, inside one
    // transaction so its reads and writes see and leave a consistent state.
    @Override
    public void upsertTourPreview(final TourPreviewEntity entity, final Long version) {
        __db.beginTransaction();
        try {
            TourDao.DefaultImpls.upsertTourPreview(this, entity, version);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Deletes tours by id through the default implementation inside one transaction.
    // deleteByIdsInner below is the direct SQL path that implementation can call.
    @Override
    public void deleteByIds(final List<Long> ids) {
        __db.beginTransaction();
        try {
            TourDao.DefaultImpls.deleteByIds(this, ids);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Deletes every tour row in one transaction using the shared statement.
    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is borrowed before the transaction begins and handed back in the finally
        // block after endTransaction, so it returns for reuse whether the delete succeeds or
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of deleted rows, which this method does not
            // pass on.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    // Takes no ids and applies no filter: it returns an id-and-version pair for every tour row, in
    // the order SQLite yields them, with no transaction and no relations.
    @Override
    public List<TourVersionPart> getVersionByIds() {
        // Only two columns are selected, so they are read by fixed position below: 0 is tour_id
        // and 1 is version.
        final String _sql = "SELECT tour_id, version FROM tour";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // The list is sized to the row count up front; an empty table returns an empty list,
            // never null.
            final List<TourVersionPart> _result = new ArrayList<TourVersionPart>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final TourVersionPart _item;
                final long _tmpTourId;
                _tmpTourId = _cursor.getLong(0);
                final long _tmpVersion;
                _tmpVersion = _cursor.getLong(1);
                _item = new TourVersionPart(_tmpTourId,_tmpVersion);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released in finally, even if reading a row
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the stored version of one tour, or null when no tour has that id.
    @Override
    public Long getTourVersion(final long tourId) {
        final String _sql = "SELECT version FROM tour WHERE tour_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The id is bound to the single placeholder at position 1.
        _statement.bindLong(_argIndex, tourId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final Long _result;
            // moveToFirst is false for an unknown id, which gives null. A present row with a NULL
            // version would also give null, so the result alone does not tell those two cases
            // apart.
            if(_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getLong(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Loads one tour with its currency, days and pre-trip items by id, or returns null when no row
    // matches. Runs inside a transaction so the tour query and the child queries made by the fetch
    // helpers all see the same database state.
    @Override
    public TourRelation getById(final long id) {
        final String _sql = "SELECT * FROM tour WHERE tour_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        // The transaction begins before the query and ends in the outer finally, after the inner
        // finally has closed the cursor and released the query.
        __db.beginTransaction();
        try {
            // The true flag is passed wherever the cursor is walked twice; here the key-collecting
            // pass is followed by a rewind and a second read.
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                // Column positions are looked up by name because SELECT * order follows the table
                // definition. getColumnIndexOrThrow fails at once if a column is missing instead
                // of reading the wrong one.
                final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_id");
                final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
                final int _cursorIndexOfStartDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_datetime");
                final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
                final int _cursorIndexOfDayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "day_count");
                final int _cursorIndexOfDisplayCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "display_currency");
                final int _cursorIndexOfBranchioLink = CursorUtil.getColumnIndexOrThrow(_cursor, "branchio_link");
                final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
                final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_id");
                final int _cursorIndexOfCostPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_prefix");
                final int _cursorIndexOfCostUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_unit");
                final int _cursorIndexOfKmlFile = CursorUtil.getColumnIndexOrThrow(_cursor, "kml_file");
                final int _cursorIndexOfPositionTrackStartDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "position_track_start_datetime");
                final int _cursorIndexOfPositionTrackEndDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "position_track_end_datetime");
                final int _cursorIndexOfStub = CursorUtil.getColumnIndexOrThrow(_cursor, "stub");
                final int _cursorIndexOfLocationSharing = CursorUtil.getColumnIndexOrThrow(_cursor, "location_sharing");
                final int _cursorIndexOfDeparture = CursorUtil.getColumnIndexOrThrow(_cursor, "departure");
                final int _cursorIndexOfCoverImagePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_prefix");
                final int _cursorIndexOfCoverImageSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_suffix");
                // Currency ids map to null placeholders until the currency helper fills them; an
                // id with no currency row keeps null.
                final LongSparseArray<CurrencyEntity> _collectionCurrency = new LongSparseArray<CurrencyEntity>();
                // Per-tour day lists keyed by tour_id, created empty here and filled in place by
                // the day helper.
                final LongSparseArray<ArrayList<TourDayRelation>> _collectionTourDay = new LongSparseArray<ArrayList<TourDayRelation>>();
                // Per-tour pre-trip item lists keyed by tour_id, created here and filled in place
                // by their helper.
                final LongSparseArray<ArrayList<TourPreTripItemRelation>> _collectionTourPreTripItem = new LongSparseArray<ArrayList<TourPreTripItemRelation>>();
                // First pass: collects keys only and builds no entities.
                while(_cursor.moveToNext()) {
                    final long _tmpKey;
                    // A NULL currency_id adds no key, so a tour without a currency causes no
                    // currency lookup.
                    if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
                        _tmpKey = _cursor.getLong(_cursorIndexOfCurrencyId);
                        _collectionCurrency.put(_tmpKey, null);
                    }
                    final long _tmpKey_1;
                    // The same tour_id keys both list maps. The get-then-put creates a list only
                    // the first time an id is seen, so a repeated id reuses its existing list.
                    _tmpKey_1 = _cursor.getLong(_cursorIndexOfTourId);
                    ArrayList<TourDayRelation> _tmpTourDayCollection_1 = _collectionTourDay.get(_tmpKey_1);
                    if (_tmpTourDayCollection_1 == null) {
                        _tmpTourDayCollection_1 = new ArrayList<TourDayRelation>();
                        _collectionTourDay.put(_tmpKey_1, _tmpTourDayCollection_1);
                    }
                    final long _tmpKey_2;
                    _tmpKey_2 = _cursor.getLong(_cursorIndexOfTourId);
                    ArrayList<TourPreTripItemRelation> _tmpTourPreTripItemCollection_1 = _collectionTourPreTripItem.get(_tmpKey_2);
                    if (_tmpTourPreTripItemCollection_1 == null) {
                        _tmpTourPreTripItemCollection_1 = new ArrayList<TourPreTripItemRelation>();
                        _collectionTourPreTripItem.put(_tmpKey_2, _tmpTourPreTripItemCollection_1);
                    }
                }
                // Rewinds to before the first row so the second read can start fresh.
                _cursor.moveToPosition(-1);
                // The three helpers each run one query, or one per chunk when a map holds more
                // than 999 keys, and must finish before the second read, which only looks values
                // up in the filled maps.
                __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_collectionCurrency);
                // The day helper itself loads time slots, which load activities, so this call
                // reaches down through the whole itinerary before returning.
                __fetchRelationshiptourDayAscomSolvodexClientV2DataModelsEntityRelationTourDayRelation(_collectionTourDay);
                __fetchRelationshiptourPreTripItemAscomSolvodexClientV2DataModelsEntityRelationTourPreTripItemRelation(_collectionTourPreTripItem);
                final TourRelation _result;
                // Only the first row becomes the result; with the id filter, at most one row
                // matches when tour_id is the table's key.
                if(_cursor.moveToFirst()) {
                    final TourEntity _tmpTour;
                    final long _tmpTourId;
                    _tmpTourId = _cursor.getLong(_cursorIndexOfTourId);
                    final long _tmpVersion;
                    _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    final String _tmpDescription;
                    if (_cursor.isNull(_cursorIndexOfDescription)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                    }
                    final String _tmpStartDate;
                    if (_cursor.isNull(_cursorIndexOfStartDate)) {
                        _tmpStartDate = null;
                    } else {
                        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                    }
                    final String _tmpStartDatetime;
                    if (_cursor.isNull(_cursorIndexOfStartDatetime)) {
                        _tmpStartDatetime = null;
                    } else {
                        _tmpStartDatetime = _cursor.getString(_cursorIndexOfStartDatetime);
                    }
                    final String _tmpEndDate;
                    if (_cursor.isNull(_cursorIndexOfEndDate)) {
                        _tmpEndDate = null;
                    } else {
                        _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                    }
                    final int _tmpDayCount;
                    _tmpDayCount = _cursor.getInt(_cursorIndexOfDayCount);
                    final long _tmpDisplayCurrency;
                    _tmpDisplayCurrency = _cursor.getLong(_cursorIndexOfDisplayCurrency);
                    final String _tmpBranchioLink;
                    if (_cursor.isNull(_cursorIndexOfBranchioLink)) {
                        _tmpBranchioLink = null;
                    } else {
                        _tmpBranchioLink = _cursor.getString(_cursorIndexOfBranchioLink);
                    }
                    // Cost is read as a boxed Double so a NULL column stays null instead of
                    // turning into 0.0.
                    final Double _tmpCost;
                    if (_cursor.isNull(_cursorIndexOfCost)) {
                        _tmpCost = null;
                    } else {
                        _tmpCost = _cursor.getDouble(_cursorIndexOfCost);
                    }
                    final Long _tmpCurrencyId;
                    if (_cursor.isNull(_cursorIndexOfCurrencyId)) {
                        _tmpCurrencyId = null;
                    } else {
                        _tmpCurrencyId = _cursor.getLong(_cursorIndexOfCurrencyId);
                    }
                    final String _tmpCostPrefix;
                    if (_cursor.isNull(_cursorIndexOfCostPrefix)) {
                        _tmpCostPrefix = null;
                    } else {
                        _tmpCostPrefix = _cursor.getString(_cursorIndexOfCostPrefix);
                    }
                    final String _tmpCostUnit;
                    if (_cursor.isNull(_cursorIndexOfCostUnit)) {
                        _tmpCostUnit = null;
                    } else {
                        _tmpCostUnit = _cursor.getString(_cursorIndexOfCostUnit);
                    }
                    final String _tmpKmlFile;
                    if (_cursor.isNull(_cursorIndexOfKmlFile)) {
                        _tmpKmlFile = null;
                    } else {
                        _tmpKmlFile = _cursor.getString(_cursorIndexOfKmlFile);
                    }
                    final String _tmpPositionTrackStartDatetime;
                    if (_cursor.isNull(_cursorIndexOfPositionTrackStartDatetime)) {
                        _tmpPositionTrackStartDatetime = null;
                    } else {
                        _tmpPositionTrackStartDatetime = _cursor.getString(_cursorIndexOfPositionTrackStartDatetime);
                    }
                    final String _tmpPositionTrackEndDatetime;
                    if (_cursor.isNull(_cursorIndexOfPositionTrackEndDatetime)) {
                        _tmpPositionTrackEndDatetime = null;
                    } else {
                        _tmpPositionTrackEndDatetime = _cursor.getString(_cursorIndexOfPositionTrackEndDatetime);
                    }
                    // Stub is stored as an integer: 0 reads as false, 1 or any other non-zero
                    // value as true.
                    final boolean _tmpStub;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfStub);
                    _tmpStub = _tmp != 0;
                    final Integer _tmpLocationSharing;
                    if (_cursor.isNull(_cursorIndexOfLocationSharing)) {
                        _tmpLocationSharing = null;
                    } else {
                        _tmpLocationSharing = _cursor.getInt(_cursorIndexOfLocationSharing);
                    }
                    final String _tmpDeparture;
                    if (_cursor.isNull(_cursorIndexOfDeparture)) {
                        _tmpDeparture = null;
                    } else {
                        _tmpDeparture = _cursor.getString(_cursorIndexOfDeparture);
                    }
                    final ImageEmbedded _tmpCoverImage;
                    // The image is null only when both columns are NULL. If just the suffix is
                    // NULL, an ImageEmbedded with a null suffix is built instead; prefix a with a
                    // NULL suffix gives ImageEmbedded(a, null).
                    if (_cursor.isNull(_cursorIndexOfCoverImagePrefix) && _cursor.isNull(_cursorIndexOfCoverImageSuffix)) {
                        _tmpCoverImage = null;
                    } else {
                        final String _tmpPrefix;
                        if (_cursor.isNull(_cursorIndexOfCoverImagePrefix)) {
                            _tmpPrefix = null;
                        } else {
                            _tmpPrefix = _cursor.getString(_cursorIndexOfCoverImagePrefix);
                        }
                        final String _tmpSuffix;
                        if (_cursor.isNull(_cursorIndexOfCoverImageSuffix)) {
                            _tmpSuffix = null;
                        } else {
                            _tmpSuffix = _cursor.getString(_cursorIndexOfCoverImageSuffix);
                        }
                        _tmpCoverImage = new ImageEmbedded(_tmpPrefix,_tmpSuffix);
                    }
                    // The constructor order differs from the column order: the cover image comes
                    // after cost and before the currency id, so this call must follow TourEntity's
                    // constructor, not the SELECT.
                    _tmpTour = new TourEntity(_tmpTourId,_tmpVersion,_tmpName,_tmpDescription,_tmpStartDate,_tmpStartDatetime,_tmpEndDate,_tmpDayCount,_tmpDisplayCurrency,_tmpBranchioLink,_tmpCost,_tmpCoverImage,_tmpCurrencyId,_tmpCostPrefix,_tmpCostUnit,_tmpKmlFile,_tmpPositionTrackStartDatetime,_tmpPositionTrackEndDatetime,_tmpStub,_tmpLocationSharing,_tmpDeparture);
                    final CurrencyEntity _tmpCurrency;
                    // Reads from the map the currency helper filled. A currency_id whose currency
                    // row is absent yields null here rather than an error.
                    if (_cursor.isNull(_cursorIndexOfCurrencyId)) {
                        _tmpCurrency = null;
                    } else {
                        final long _tmpKey_3;
                        _tmpKey_3 = _cursor.getLong(_cursorIndexOfCurrencyId);
                        _tmpCurrency = _collectionCurrency.get(_tmpKey_3);
                    }
                    ArrayList<TourDayRelation> _tmpList;
                    final long _tmpKey_4;
                    _tmpKey_4 = _cursor.getLong(_cursorIndexOfTourId);
                    // The day list for this tour_id is the same object the helper filled. The
                    // empty-list fallback applies only when no entry exists, which the first pass
                    // rules out for every row it saw.
                    final ArrayList<TourDayRelation> _tmpList_1 = _collectionTourDay.get(_tmpKey_4);
                    if (_tmpList_1 != null) {
                        _tmpList = _tmpList_1;
                    } else {
                        _tmpList = new ArrayList<TourDayRelation>();
                    }
                    ArrayList<TourPreTripItemRelation> _tmpList_2;
                    final long _tmpKey_5;
                    _tmpKey_5 = _cursor.getLong(_cursorIndexOfTourId);
                    final ArrayList<TourPreTripItemRelation> _tmpList_3 = _collectionTourPreTripItem.get(_tmpKey_5);
                    if (_tmpList_3 != null) {
                        _tmpList_2 = _tmpList_3;
                    } else {
                        _tmpList_2 = new ArrayList<TourPreTripItemRelation>();
                    }
                    // The relation receives the helper-filled lists as they are, without copying.
                    _result = new TourRelation(_tmpTour,_tmpCurrency,_tmpList,_tmpList_2);
                } else {
                    // No matching row gives null, and the transaction still ends as successful.
                    _result = null;
                }
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    // Loads every tour as a full relation, in the order the table scan returns rows. Same two-pass
    // pattern as getById, but the second read builds one TourRelation per row instead of stopping
    // at the first.
    @Override
    public List<TourRelation> getAll() {
        final String _sql = "SELECT * FROM tour";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // One transaction covers the tour query and every nested child query, so a concurrent
        // write cannot land between them.
        __db.beginTransaction();
        try {
            // The cursor is walked twice, so the true flag is passed as in the other relation
            // readers.
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_id");
                final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
                final int _cursorIndexOfStartDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_datetime");
                final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
                final int _cursorIndexOfDayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "day_count");
                final int _cursorIndexOfDisplayCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "display_currency");
                final int _cursorIndexOfBranchioLink = CursorUtil.getColumnIndexOrThrow(_cursor, "branchio_link");
                final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
                final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_id");
                final int _cursorIndexOfCostPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_prefix");
                final int _cursorIndexOfCostUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_unit");
                final int _cursorIndexOfKmlFile = CursorUtil.getColumnIndexOrThrow(_cursor, "kml_file");
                final int _cursorIndexOfPositionTrackStartDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "position_track_start_datetime");
                final int _cursorIndexOfPositionTrackEndDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "position_track_end_datetime");
                final int _cursorIndexOfStub = CursorUtil.getColumnIndexOrThrow(_cursor, "stub");
                final int _cursorIndexOfLocationSharing = CursorUtil.getColumnIndexOrThrow(_cursor, "location_sharing");
                final int _cursorIndexOfDeparture = CursorUtil.getColumnIndexOrThrow(_cursor, "departure");
                final int _cursorIndexOfCoverImagePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_prefix");
                final int _cursorIndexOfCoverImageSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_suffix");
                // All maps are local to this call, so each call fills its own and none is shared
                // with another call.
                final LongSparseArray<CurrencyEntity> _collectionCurrency = new LongSparseArray<CurrencyEntity>();
                final LongSparseArray<ArrayList<TourDayRelation>> _collectionTourDay = new LongSparseArray<ArrayList<TourDayRelation>>();
                final LongSparseArray<ArrayList<TourPreTripItemRelation>> _collectionTourPreTripItem = new LongSparseArray<ArrayList<TourPreTripItemRelation>>();
                // Example: three tours with ids 4, 7 and 9, where tours 4 and 9 use currency 2 and
                // tour 7 has none. After this pass the currency map holds {2: null} and both list
                // maps hold empty lists for 4, 7 and 9.
                while(_cursor.moveToNext()) {
                    final long _tmpKey;
                    if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
                        _tmpKey = _cursor.getLong(_cursorIndexOfCurrencyId);
                        _collectionCurrency.put(_tmpKey, null);
                    }
                    final long _tmpKey_1;
                    _tmpKey_1 = _cursor.getLong(_cursorIndexOfTourId);
                    ArrayList<TourDayRelation> _tmpTourDayCollection_1 = _collectionTourDay.get(_tmpKey_1);
                    if (_tmpTourDayCollection_1 == null) {
                        _tmpTourDayCollection_1 = new ArrayList<TourDayRelation>();
                        _collectionTourDay.put(_tmpKey_1, _tmpTourDayCollection_1);
                    }
                    final long _tmpKey_2;
                    _tmpKey_2 = _cursor.getLong(_cursorIndexOfTourId);
                    ArrayList<TourPreTripItemRelation> _tmpTourPreTripItemCollection_1 = _collectionTourPreTripItem.get(_tmpKey_2);
                    if (_tmpTourPreTripItemCollection_1 == null) {
                        _tmpTourPreTripItemCollection_1 = new ArrayList<TourPreTripItemRelation>();
                        _collectionTourPreTripItem.put(_tmpKey_2, _tmpTourPreTripItemCollection_1);
                    }
                }
                // Rewinds so the assembly pass revisits the same rows in the same order.
                _cursor.moveToPosition(-1);
                // Continuing the example, after this call the currency map holds {2:
                // CurrencyEntity}; one query loads it however many tours share that currency.
                __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_collectionCurrency);
                __fetchRelationshiptourDayAscomSolvodexClientV2DataModelsEntityRelationTourDayRelation(_collectionTourDay);
                // After the helpers, each tour's lists hold its days and pre-trip items, so the
                // loop below is pure assembly with no further queries.
                __fetchRelationshiptourPreTripItemAscomSolvodexClientV2DataModelsEntityRelationTourPreTripItemRelation(_collectionTourPreTripItem);
                // Sized to the row count; an empty table gives an empty list, never null.
                final List<TourRelation> _result = new ArrayList<TourRelation>(_cursor.getCount());
                while(_cursor.moveToNext()) {
                    final TourRelation _item;
                    final TourEntity _tmpTour;
                    final long _tmpTourId;
                    _tmpTourId = _cursor.getLong(_cursorIndexOfTourId);
                    final long _tmpVersion;
                    _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    final String _tmpDescription;
                    if (_cursor.isNull(_cursorIndexOfDescription)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                    }
                    final String _tmpStartDate;
                    if (_cursor.isNull(_cursorIndexOfStartDate)) {
                        _tmpStartDate = null;
                    } else {
                        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                    }
                    final String _tmpStartDatetime;
                    if (_cursor.isNull(_cursorIndexOfStartDatetime)) {
                        _tmpStartDatetime = null;
                    } else {
                        _tmpStartDatetime = _cursor.getString(_cursorIndexOfStartDatetime);
                    }
                    final String _tmpEndDate;
                    if (_cursor.isNull(_cursorIndexOfEndDate)) {
                        _tmpEndDate = null;
                    } else {
                        _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                    }
                    final int _tmpDayCount;
                    _tmpDayCount = _cursor.getInt(_cursorIndexOfDayCount);
                    final long _tmpDisplayCurrency;
                    _tmpDisplayCurrency = _cursor.getLong(_cursorIndexOfDisplayCurrency);
                    final String _tmpBranchioLink;
                    if (_cursor.isNull(_cursorIndexOfBranchioLink)) {
                        _tmpBranchioLink = null;
                    } else {
                        _tmpBranchioLink = _cursor.getString(_cursorIndexOfBranchioLink);
                    }
                    final Double _tmpCost;
                    if (_cursor.isNull(_cursorIndexOfCost)) {
                        _tmpCost = null;
                    } else {
                        _tmpCost = _cursor.getDouble(_cursorIndexOfCost);
                    }
                    final Long _tmpCurrencyId;
                    if (_cursor.isNull(_cursorIndexOfCurrencyId)) {
                        _tmpCurrencyId = null;
                    } else {
                        _tmpCurrencyId = _cursor.getLong(_cursorIndexOfCurrencyId);
                    }
                    final String _tmpCostPrefix;
                    if (_cursor.isNull(_cursorIndexOfCostPrefix)) {
                        _tmpCostPrefix = null;
                    } else {
                        _tmpCostPrefix = _cursor.getString(_cursorIndexOfCostPrefix);
                    }
                    final String _tmpCostUnit;
                    if (_cursor.isNull(_cursorIndexOfCostUnit)) {
                        _tmpCostUnit = null;
                    } else {
                        _tmpCostUnit = _cursor.getString(_cursorIndexOfCostUnit);
                    }
                    final String _tmpKmlFile;
                    if (_cursor.isNull(_cursorIndexOfKmlFile)) {
                        _tmpKmlFile = null;
                    } else {
                        _tmpKmlFile = _cursor.getString(_cursorIndexOfKmlFile);
                    }
                    final String _tmpPositionTrackStartDatetime;
                    if (_cursor.isNull(_cursorIndexOfPositionTrackStartDatetime)) {
                        _tmpPositionTrackStartDatetime = null;
                    } else {
                        _tmpPositionTrackStartDatetime = _cursor.getString(_cursorIndexOfPositionTrackStartDatetime);
                    }
                    final String _tmpPositionTrackEndDatetime;
                    if (_cursor.isNull(_cursorIndexOfPositionTrackEndDatetime)) {
                        _tmpPositionTrackEndDatetime = null;
                    } else {
                        _tmpPositionTrackEndDatetime = _cursor.getString(_cursorIndexOfPositionTrackEndDatetime);
                    }
                    final boolean _tmpStub;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfStub);
                    _tmpStub = _tmp != 0;
                    final Integer _tmpLocationSharing;
                    if (_cursor.isNull(_cursorIndexOfLocationSharing)) {
                        _tmpLocationSharing = null;
                    } else {
                        _tmpLocationSharing = _cursor.getInt(_cursorIndexOfLocationSharing);
                    }
                    final String _tmpDeparture;
                    if (_cursor.isNull(_cursorIndexOfDeparture)) {
                        _tmpDeparture = null;
                    } else {
                        _tmpDeparture = _cursor.getString(_cursorIndexOfDeparture);
                    }
                    final ImageEmbedded _tmpCoverImage;
                    if (_cursor.isNull(_cursorIndexOfCoverImagePrefix) && _cursor.isNull(_cursorIndexOfCoverImageSuffix)) {
                        _tmpCoverImage = null;
                    } else {
                        final String _tmpPrefix;
                        if (_cursor.isNull(_cursorIndexOfCoverImagePrefix)) {
                            _tmpPrefix = null;
                        } else {
                            _tmpPrefix = _cursor.getString(_cursorIndexOfCoverImagePrefix);
                        }
                        final String _tmpSuffix;
                        if (_cursor.isNull(_cursorIndexOfCoverImageSuffix)) {
                            _tmpSuffix = null;
                        } else {
                            _tmpSuffix = _cursor.getString(_cursorIndexOfCoverImageSuffix);
                        }
                        _tmpCoverImage = new ImageEmbedded(_tmpPrefix,_tmpSuffix);
                    }
                    _tmpTour = new TourEntity(_tmpTourId,_tmpVersion,_tmpName,_tmpDescription,_tmpStartDate,_tmpStartDatetime,_tmpEndDate,_tmpDayCount,_tmpDisplayCurrency,_tmpBranchioLink,_tmpCost,_tmpCoverImage,_tmpCurrencyId,_tmpCostPrefix,_tmpCostUnit,_tmpKmlFile,_tmpPositionTrackStartDatetime,_tmpPositionTrackEndDatetime,_tmpStub,_tmpLocationSharing,_tmpDeparture);
                    // Tour 7 from the example has a NULL currency_id, so it takes the null branch
                    // and gets no currency; tours 4 and 9 both receive the same CurrencyEntity
                    // object from the map.
                    final CurrencyEntity _tmpCurrency;
                    if (_cursor.isNull(_cursorIndexOfCurrencyId)) {
                        _tmpCurrency = null;
                    } else {
                        final long _tmpKey_3;
                        _tmpKey_3 = _cursor.getLong(_cursorIndexOfCurrencyId);
                        _tmpCurrency = _collectionCurrency.get(_tmpKey_3);
                    }
                    ArrayList<TourDayRelation> _tmpList;
                    final long _tmpKey_4;
                    _tmpKey_4 = _cursor.getLong(_cursorIndexOfTourId);
                    // The lookup uses tour_id again; tour 7, with no days, still finds the empty
                    // list created in the first pass.
                    final ArrayList<TourDayRelation> _tmpList_1 = _collectionTourDay.get(_tmpKey_4);
                    if (_tmpList_1 != null) {
                        _tmpList = _tmpList_1;
                    } else {
                        _tmpList = new ArrayList<TourDayRelation>();
                    }
                    ArrayList<TourPreTripItemRelation> _tmpList_2;
                    final long _tmpKey_5;
                    _tmpKey_5 = _cursor.getLong(_cursorIndexOfTourId);
                    final ArrayList<TourPreTripItemRelation> _tmpList_3 = _collectionTourPreTripItem.get(_tmpKey_5);
                    if (_tmpList_3 != null) {
                        _tmpList_2 = _tmpList_3;
                    } else {
                        _tmpList_2 = new ArrayList<TourPreTripItemRelation>();
                    }
                    // One relation per cursor row, appended in cursor order.
                    _item = new TourRelation(_tmpTour,_tmpCurrency,_tmpList,_tmpList_2);
                    _result.add(_item);
                }
                // Success is marked only after every row is built, so a failure while assembling
                // rolls back the read transaction.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    // Lightweight read of the date-related fields of every tour, with no relations and no
    // transaction, reading columns by the positions named in the SELECT.
    @Override
    public List<TourDatesEntity> getAllTourDates() {
        // Explicit column list, so positions are fixed: tour_id, start_date, start_datetime,
        // end_date, departure, then the two position-track datetimes.
        final String _sql = "SELECT tour.tour_id, tour.start_date, tour.start_datetime, tour.end_date, tour.departure, tour.position_track_start_datetime, tour.position_track_end_datetime FROM tour";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<TourDatesEntity> _result = new ArrayList<TourDatesEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final TourDatesEntity _item;
                final long _tmpTourId;
                // Position 0 is tour_id and positions 1 to 6 follow the SELECT list exactly;
                // reordering that list means renumbering every read below.
                _tmpTourId = _cursor.getLong(0);
                final String _tmpStartDate;
                if (_cursor.isNull(1)) {
                    _tmpStartDate = null;
                } else {
                    _tmpStartDate = _cursor.getString(1);
                }
                final String _tmpStartDatetime;
                if (_cursor.isNull(2)) {
                    _tmpStartDatetime = null;
                } else {
                    _tmpStartDatetime = _cursor.getString(2);
                }
                final String _tmpEndDate;
                if (_cursor.isNull(3)) {
                    _tmpEndDate = null;
                } else {
                    _tmpEndDate = _cursor.getString(3);
                }
                final String _tmpDeparture;
                if (_cursor.isNull(4)) {
                    _tmpDeparture = null;
                } else {
                    _tmpDeparture = _cursor.getString(4);
                }
                final String _tmpPositionTrackStartDatetime;
                if (_cursor.isNull(5)) {
                    _tmpPositionTrackStartDatetime = null;
                } else {
                    _tmpPositionTrackStartDatetime = _cursor.getString(5);
                }
                final String _tmpPositionTrackEndDatetime;
                if (_cursor.isNull(6)) {
                    _tmpPositionTrackEndDatetime = null;
                } else {
                    _tmpPositionTrackEndDatetime = _cursor.getString(6);
                }
                // The constructor order matches the SELECT order here, unlike the full TourEntity
                // constructor.
                _item = new TourDatesEntity(_tmpTourId,_tmpStartDate,_tmpStartDatetime,_tmpEndDate,_tmpDeparture,_tmpPositionTrackStartDatetime,_tmpPositionTrackEndDatetime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Emits the full list of tour relations on subscription and again after each committed change
    // to any listed table. The query is prepared once here and reused for every re-run.
    @Override
    public Observable<List<TourRelation>> observeAll() {
        final String _sql = "SELECT * FROM tour";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table list covers the tour table and every table the nested fetch helpers read, from
        // currency down to the pre-trip item joins. A change to any of them, such as a new
        // activity rating, re-runs the whole query and emits a fresh list. The true argument tells
        // Room the callable runs a transaction.
        return RxRoom.createObservable(__db, true, new String[]{"currency","timeline_type","transport_type","activity_and_activity_image_join","activity_image","ontrip_document","activity_and_activity_document_join","activity_document","activity_and_activity_rating_join","activity_rating","activity","tour_activity_and_tour_activity_document_join","tour_activity_document","tour_time_slot_and_tour_activity_join","tour_activity","tour_day_and_tour_time_slot_join","tour_time_slot","tour_and_tour_day_join","tour_day","pre_trip_item_type","pre_trip_item","tour_and_tour_pre_trip_item_join","tour_pre_trip_item","tour"}, new Callable<List<TourRelation>>() {
            @Override
            public List<TourRelation> call() throws Exception {
                // Each re-run opens its own transaction so the tour query and all child queries
                // read one consistent state.
                __db.beginTransaction();
                try {
                    // The statement was bound once outside the callable; each run queries it again
                    // from the start.
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_id");
                        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                        final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
                        final int _cursorIndexOfStartDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_datetime");
                        final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
                        final int _cursorIndexOfDayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "day_count");
                        final int _cursorIndexOfDisplayCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "display_currency");
                        final int _cursorIndexOfBranchioLink = CursorUtil.getColumnIndexOrThrow(_cursor, "branchio_link");
                        final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
                        final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_id");
                        final int _cursorIndexOfCostPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_prefix");
                        final int _cursorIndexOfCostUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_unit");
                        final int _cursorIndexOfKmlFile = CursorUtil.getColumnIndexOrThrow(_cursor, "kml_file");
                        final int _cursorIndexOfPositionTrackStartDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "position_track_start_datetime");
                        final int _cursorIndexOfPositionTrackEndDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "position_track_end_datetime");
                        final int _cursorIndexOfStub = CursorUtil.getColumnIndexOrThrow(_cursor, "stub");
                        final int _cursorIndexOfLocationSharing = CursorUtil.getColumnIndexOrThrow(_cursor, "location_sharing");
                        final int _cursorIndexOfDeparture = CursorUtil.getColumnIndexOrThrow(_cursor, "departure");
                        final int _cursorIndexOfCoverImagePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_prefix");
                        final int _cursorIndexOfCoverImageSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_suffix");
                        final LongSparseArray<CurrencyEntity> _collectionCurrency = new LongSparseArray<CurrencyEntity>();
                        final LongSparseArray<ArrayList<TourDayRelation>> _collectionTourDay = new LongSparseArray<ArrayList<TourDayRelation>>();
                        final LongSparseArray<ArrayList<TourPreTripItemRelation>> _collectionTourPreTripItem = new LongSparseArray<ArrayList<TourPreTripItemRelation>>();
                        while(_cursor.moveToNext()) {
                            final long _tmpKey;
                            if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
                                _tmpKey = _cursor.getLong(_cursorIndexOfCurrencyId);
                                _collectionCurrency.put(_tmpKey, null);
                            }
                            final long _tmpKey_1;
                            _tmpKey_1 = _cursor.getLong(_cursorIndexOfTourId);
                            ArrayList<TourDayRelation> _tmpTourDayCollection_1 = _collectionTourDay.get(_tmpKey_1);
                            if (_tmpTourDayCollection_1 == null) {
                                _tmpTourDayCollection_1 = new ArrayList<TourDayRelation>();
                                _collectionTourDay.put(_tmpKey_1, _tmpTourDayCollection_1);
                            }
                            final long _tmpKey_2;
                            _tmpKey_2 = _cursor.getLong(_cursorIndexOfTourId);
                            ArrayList<TourPreTripItemRelation> _tmpTourPreTripItemCollection_1 = _collectionTourPreTripItem.get(_tmpKey_2);
                            if (_tmpTourPreTripItemCollection_1 == null) {
                                _tmpTourPreTripItemCollection_1 = new ArrayList<TourPreTripItemRelation>();
                                _collectionTourPreTripItem.put(_tmpKey_2, _tmpTourPreTripItemCollection_1);
                            }
                        }
                        // Rewinds before the helpers run so the assembly loop starts at the first
                        // row.
                        _cursor.moveToPosition(-1);
                        __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_collectionCurrency);
                        __fetchRelationshiptourDayAscomSolvodexClientV2DataModelsEntityRelationTourDayRelation(_collectionTourDay);
                        __fetchRelationshiptourPreTripItemAscomSolvodexClientV2DataModelsEntityRelationTourPreTripItemRelation(_collectionTourPreTripItem);
                        // A new list per run, so each emission is a separate list object.
                        final List<TourRelation> _result = new ArrayList<TourRelation>(_cursor.getCount());
                        while(_cursor.moveToNext()) {
                            final TourRelation _item;
                            final TourEntity _tmpTour;
                            final long _tmpTourId;
                            _tmpTourId = _cursor.getLong(_cursorIndexOfTourId);
                            final long _tmpVersion;
                            _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
                            final String _tmpName;
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                            }
                            final String _tmpDescription;
                            if (_cursor.isNull(_cursorIndexOfDescription)) {
                                _tmpDescription = null;
                            } else {
                                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                            }
                            final String _tmpStartDate;
                            if (_cursor.isNull(_cursorIndexOfStartDate)) {
                                _tmpStartDate = null;
                            } else {
                                _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                            }
                            final String _tmpStartDatetime;
                            if (_cursor.isNull(_cursorIndexOfStartDatetime)) {
                                _tmpStartDatetime = null;
                            } else {
                                _tmpStartDatetime = _cursor.getString(_cursorIndexOfStartDatetime);
                            }
                            final String _tmpEndDate;
                            if (_cursor.isNull(_cursorIndexOfEndDate)) {
                                _tmpEndDate = null;
                            } else {
                                _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                            }
                            final int _tmpDayCount;
                            _tmpDayCount = _cursor.getInt(_cursorIndexOfDayCount);
                            final long _tmpDisplayCurrency;
                            _tmpDisplayCurrency = _cursor.getLong(_cursorIndexOfDisplayCurrency);
                            final String _tmpBranchioLink;
                            if (_cursor.isNull(_cursorIndexOfBranchioLink)) {
                                _tmpBranchioLink = null;
                            } else {
                                _tmpBranchioLink = _cursor.getString(_cursorIndexOfBranchioLink);
                            }
                            final Double _tmpCost;
                            if (_cursor.isNull(_cursorIndexOfCost)) {
                                _tmpCost = null;
                            } else {
                                _tmpCost = _cursor.getDouble(_cursorIndexOfCost);
                            }
                            final Long _tmpCurrencyId;
                            if (_cursor.isNull(_cursorIndexOfCurrencyId)) {
                                _tmpCurrencyId = null;
                            } else {
                                _tmpCurrencyId = _cursor.getLong(_cursorIndexOfCurrencyId);
                            }
                            final String _tmpCostPrefix;
                            if (_cursor.isNull(_cursorIndexOfCostPrefix)) {
                                _tmpCostPrefix = null;
                            } else {
                                _tmpCostPrefix = _cursor.getString(_cursorIndexOfCostPrefix);
                            }
                            final String _tmpCostUnit;
                            if (_cursor.isNull(_cursorIndexOfCostUnit)) {
                                _tmpCostUnit = null;
                            } else {
                                _tmpCostUnit = _cursor.getString(_cursorIndexOfCostUnit);
                            }
                            final String _tmpKmlFile;
                            if (_cursor.isNull(_cursorIndexOfKmlFile)) {
                                _tmpKmlFile = null;
                            } else {
                                _tmpKmlFile = _cursor.getString(_cursorIndexOfKmlFile);
                            }
                            final String _tmpPositionTrackStartDatetime;
                            if (_cursor.isNull(_cursorIndexOfPositionTrackStartDatetime)) {
                                _tmpPositionTrackStartDatetime = null;
                            } else {
                                _tmpPositionTrackStartDatetime = _cursor.getString(_cursorIndexOfPositionTrackStartDatetime);
                            }
                            final String _tmpPositionTrackEndDatetime;
                            if (_cursor.isNull(_cursorIndexOfPositionTrackEndDatetime)) {
                                _tmpPositionTrackEndDatetime = null;
                            } else {
                                _tmpPositionTrackEndDatetime = _cursor.getString(_cursorIndexOfPositionTrackEndDatetime);
                            }
                            final boolean _tmpStub;
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfStub);
                            _tmpStub = _tmp != 0;
                            final Integer _tmpLocationSharing;
                            if (_cursor.isNull(_cursorIndexOfLocationSharing)) {
                                _tmpLocationSharing = null;
                            } else {
                                _tmpLocationSharing = _cursor.getInt(_cursorIndexOfLocationSharing);
                            }
                            final String _tmpDeparture;
                            if (_cursor.isNull(_cursorIndexOfDeparture)) {
                                _tmpDeparture = null;
                            } else {
                                _tmpDeparture = _cursor.getString(_cursorIndexOfDeparture);
                            }
                            final ImageEmbedded _tmpCoverImage;
                            if (_cursor.isNull(_cursorIndexOfCoverImagePrefix) && _cursor.isNull(_cursorIndexOfCoverImageSuffix)) {
                                _tmpCoverImage = null;
                            } else {
                                final String _tmpPrefix;
                                if (_cursor.isNull(_cursorIndexOfCoverImagePrefix)) {
                                    _tmpPrefix = null;
                                } else {
                                    _tmpPrefix = _cursor.getString(_cursorIndexOfCoverImagePrefix);
                                }
                                final String _tmpSuffix;
                                if (_cursor.isNull(_cursorIndexOfCoverImageSuffix)) {
                                    _tmpSuffix = null;
                                } else {
                                    _tmpSuffix = _cursor.getString(_cursorIndexOfCoverImageSuffix);
                                }
                                _tmpCoverImage = new ImageEmbedded(_tmpPrefix,_tmpSuffix);
                            }
                            _tmpTour = new TourEntity(_tmpTourId,_tmpVersion,_tmpName,_tmpDescription,_tmpStartDate,_tmpStartDatetime,_tmpEndDate,_tmpDayCount,_tmpDisplayCurrency,_tmpBranchioLink,_tmpCost,_tmpCoverImage,_tmpCurrencyId,_tmpCostPrefix,_tmpCostUnit,_tmpKmlFile,_tmpPositionTrackStartDatetime,_tmpPositionTrackEndDatetime,_tmpStub,_tmpLocationSharing,_tmpDeparture);
                            final CurrencyEntity _tmpCurrency;
                            if (_cursor.isNull(_cursorIndexOfCurrencyId)) {
                                _tmpCurrency = null;
                            } else {
                                final long _tmpKey_3;
                                _tmpKey_3 = _cursor.getLong(_cursorIndexOfCurrencyId);
                                _tmpCurrency = _collectionCurrency.get(_tmpKey_3);
                            }
                            ArrayList<TourDayRelation> _tmpList;
                            final long _tmpKey_4;
                            _tmpKey_4 = _cursor.getLong(_cursorIndexOfTourId);
                            final ArrayList<TourDayRelation> _tmpList_1 = _collectionTourDay.get(_tmpKey_4);
                            if (_tmpList_1 != null) {
                                _tmpList = _tmpList_1;
                            } else {
                                _tmpList = new ArrayList<TourDayRelation>();
                            }
                            ArrayList<TourPreTripItemRelation> _tmpList_2;
                            final long _tmpKey_5;
                            _tmpKey_5 = _cursor.getLong(_cursorIndexOfTourId);
                            final ArrayList<TourPreTripItemRelation> _tmpList_3 = _collectionTourPreTripItem.get(_tmpKey_5);
                            if (_tmpList_3 != null) {
                                _tmpList_2 = _tmpList_3;
                            } else {
                                _tmpList_2 = new ArrayList<TourPreTripItemRelation>();
                            }
                            _item = new TourRelation(_tmpTour,_tmpCurrency,_tmpList,_tmpList_2);
                            _result.add(_item);
                        }
                        // Each run ends its own transaction before the result is emitted.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // Unlike the blocking readers, only the cursor is closed here; the same
                        // query object serves every re-run, so its release is left to finalize.
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            // Releases the pooled query when the callable is garbage-collected, which cannot
            // happen while the observable still holds the callable.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Returns every tour as a full relation. The SQL takes no user id and applies no filter, so
    // the rows match getAll apart from DISTINCT.
    @Override
    public List<TourRelation> getByUserId() {
        // DISTINCT drops rows identical in every column; rows with different tour_ids are never
        // identical, so with tour_id as the key no row is dropped.
        final String _sql = "SELECT DISTINCT tour.* FROM tour";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Same transaction rule as getAll: one consistent snapshot for the tour query and all
        // child queries.
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_id");
                final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
                final int _cursorIndexOfStartDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_datetime");
                final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
                final int _cursorIndexOfDayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "day_count");
                final int _cursorIndexOfDisplayCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "display_currency");
                final int _cursorIndexOfBranchioLink = CursorUtil.getColumnIndexOrThrow(_cursor, "branchio_link");
                final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
                final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_id");
                final int _cursorIndexOfCostPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_prefix");
                final int _cursorIndexOfCostUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_unit");
                final int _cursorIndexOfKmlFile = CursorUtil.getColumnIndexOrThrow(_cursor, "kml_file");
                final int _cursorIndexOfPositionTrackStartDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "position_track_start_datetime");
                final int _cursorIndexOfPositionTrackEndDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "position_track_end_datetime");
                final int _cursorIndexOfStub = CursorUtil.getColumnIndexOrThrow(_cursor, "stub");
                final int _cursorIndexOfLocationSharing = CursorUtil.getColumnIndexOrThrow(_cursor, "location_sharing");
                final int _cursorIndexOfDeparture = CursorUtil.getColumnIndexOrThrow(_cursor, "departure");
                final int _cursorIndexOfCoverImagePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_prefix");
                final int _cursorIndexOfCoverImageSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_suffix");
                final LongSparseArray<CurrencyEntity> _collectionCurrency = new LongSparseArray<CurrencyEntity>();
                final LongSparseArray<ArrayList<TourDayRelation>> _collectionTourDay = new LongSparseArray<ArrayList<TourDayRelation>>();
                final LongSparseArray<ArrayList<TourPreTripItemRelation>> _collectionTourPreTripItem = new LongSparseArray<ArrayList<TourPreTripItemRelation>>();
                // First pass, as in getAll: currency ids with null placeholders and an empty day
                // list and pre-trip list for each tour_id.
                while(_cursor.moveToNext()) {
                    final long _tmpKey;
                    if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
                        _tmpKey = _cursor.getLong(_cursorIndexOfCurrencyId);
                        _collectionCurrency.put(_tmpKey, null);
                    }
                    final long _tmpKey_1;
                    _tmpKey_1 = _cursor.getLong(_cursorIndexOfTourId);
                    ArrayList<TourDayRelation> _tmpTourDayCollection_1 = _collectionTourDay.get(_tmpKey_1);
                    if (_tmpTourDayCollection_1 == null) {
                        _tmpTourDayCollection_1 = new ArrayList<TourDayRelation>();
                        _collectionTourDay.put(_tmpKey_1, _tmpTourDayCollection_1);
                    }
                    final long _tmpKey_2;
                    _tmpKey_2 = _cursor.getLong(_cursorIndexOfTourId);
                    ArrayList<TourPreTripItemRelation> _tmpTourPreTripItemCollection_1 = _collectionTourPreTripItem.get(_tmpKey_2);
                    if (_tmpTourPreTripItemCollection_1 == null) {
                        _tmpTourPreTripItemCollection_1 = new ArrayList<TourPreTripItemRelation>();
                        _collectionTourPreTripItem.put(_tmpKey_2, _tmpTourPreTripItemCollection_1);
                    }
                }
                // Rewinds, then the three helpers fill the maps before any relation is assembled.
                _cursor.moveToPosition(-1);
                __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_collectionCurrency);
                __fetchRelationshiptourDayAscomSolvodexClientV2DataModelsEntityRelationTourDayRelation(_collectionTourDay);
                __fetchRelationshiptourPreTripItemAscomSolvodexClientV2DataModelsEntityRelationTourPreTripItemRelation(_collectionTourPreTripItem);
                final List<TourRelation> _result = new ArrayList<TourRelation>(_cursor.getCount());
                while(_cursor.moveToNext()) {
                    final TourRelation _item;
                    final TourEntity _tmpTour;
                    final long _tmpTourId;
                    _tmpTourId = _cursor.getLong(_cursorIndexOfTourId);
                    final long _tmpVersion;
                    _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    final String _tmpDescription;
                    if (_cursor.isNull(_cursorIndexOfDescription)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                    }
                    final String _tmpStartDate;
                    if (_cursor.isNull(_cursorIndexOfStartDate)) {
                        _tmpStartDate = null;
                    } else {
                        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                    }
                    final String _tmpStartDatetime;
                    if (_cursor.isNull(_cursorIndexOfStartDatetime)) {
                        _tmpStartDatetime = null;
                    } else {
                        _tmpStartDatetime = _cursor.getString(_cursorIndexOfStartDatetime);
                    }
                    final String _tmpEndDate;
                    if (_cursor.isNull(_cursorIndexOfEndDate)) {
                        _tmpEndDate = null;
                    } else {
                        _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                    }
                    final int _tmpDayCount;
                    _tmpDayCount = _cursor.getInt(_cursorIndexOfDayCount);
                    final long _tmpDisplayCurrency;
                    _tmpDisplayCurrency = _cursor.getLong(_cursorIndexOfDisplayCurrency);
                    final String _tmpBranchioLink;
                    if (_cursor.isNull(_cursorIndexOfBranchioLink)) {
                        _tmpBranchioLink = null;
                    } else {
                        _tmpBranchioLink = _cursor.getString(_cursorIndexOfBranchioLink);
                    }
                    final Double _tmpCost;
                    if (_cursor.isNull(_cursorIndexOfCost)) {
                        _tmpCost = null;
                    } else {
                        _tmpCost = _cursor.getDouble(_cursorIndexOfCost);
                    }
                    final Long _tmpCurrencyId;
                    if (_cursor.isNull(_cursorIndexOfCurrencyId)) {
                        _tmpCurrencyId = null;
                    } else {
                        _tmpCurrencyId = _cursor.getLong(_cursorIndexOfCurrencyId);
                    }
                    final String _tmpCostPrefix;
                    if (_cursor.isNull(_cursorIndexOfCostPrefix)) {
                        _tmpCostPrefix = null;
                    } else {
                        _tmpCostPrefix = _cursor.getString(_cursorIndexOfCostPrefix);
                    }
                    final String _tmpCostUnit;
                    if (_cursor.isNull(_cursorIndexOfCostUnit)) {
                        _tmpCostUnit = null;
                    } else {
                        _tmpCostUnit = _cursor.getString(_cursorIndexOfCostUnit);
                    }
                    final String _tmpKmlFile;
                    if (_cursor.isNull(_cursorIndexOfKmlFile)) {
                        _tmpKmlFile = null;
                    } else {
                        _tmpKmlFile = _cursor.getString(_cursorIndexOfKmlFile);
                    }
                    final String _tmpPositionTrackStartDatetime;
                    if (_cursor.isNull(_cursorIndexOfPositionTrackStartDatetime)) {
                        _tmpPositionTrackStartDatetime = null;
                    } else {
                        _tmpPositionTrackStartDatetime = _cursor.getString(_cursorIndexOfPositionTrackStartDatetime);
                    }
                    final String _tmpPositionTrackEndDatetime;
                    if (_cursor.isNull(_cursorIndexOfPositionTrackEndDatetime)) {
                        _tmpPositionTrackEndDatetime = null;
                    } else {
                        _tmpPositionTrackEndDatetime = _cursor.getString(_cursorIndexOfPositionTrackEndDatetime);
                    }
                    final boolean _tmpStub;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfStub);
                    _tmpStub = _tmp != 0;
                    final Integer _tmpLocationSharing;
                    if (_cursor.isNull(_cursorIndexOfLocationSharing)) {
                        _tmpLocationSharing = null;
                    } else {
                        _tmpLocationSharing = _cursor.getInt(_cursorIndexOfLocationSharing);
                    }
                    final String _tmpDeparture;
                    if (_cursor.isNull(_cursorIndexOfDeparture)) {
                        _tmpDeparture = null;
                    } else {
                        _tmpDeparture = _cursor.getString(_cursorIndexOfDeparture);
                    }
                    final ImageEmbedded _tmpCoverImage;
                    if (_cursor.isNull(_cursorIndexOfCoverImagePrefix) && _cursor.isNull(_cursorIndexOfCoverImageSuffix)) {
                        _tmpCoverImage = null;
                    } else {
                        final String _tmpPrefix;
                        if (_cursor.isNull(_cursorIndexOfCoverImagePrefix)) {
                            _tmpPrefix = null;
                        } else {
                            _tmpPrefix = _cursor.getString(_cursorIndexOfCoverImagePrefix);
                        }
                        final String _tmpSuffix;
                        if (_cursor.isNull(_cursorIndexOfCoverImageSuffix)) {
                            _tmpSuffix = null;
                        } else {
                            _tmpSuffix = _cursor.getString(_cursorIndexOfCoverImageSuffix);
                        }
                        _tmpCoverImage = new ImageEmbedded(_tmpPrefix,_tmpSuffix);
                    }
                    // Builds the tour entity in constructor order, with the cover image between
                    // cost and currency id.
                    _tmpTour = new TourEntity(_tmpTourId,_tmpVersion,_tmpName,_tmpDescription,_tmpStartDate,_tmpStartDatetime,_tmpEndDate,_tmpDayCount,_tmpDisplayCurrency,_tmpBranchioLink,_tmpCost,_tmpCoverImage,_tmpCurrencyId,_tmpCostPrefix,_tmpCostUnit,_tmpKmlFile,_tmpPositionTrackStartDatetime,_tmpPositionTrackEndDatetime,_tmpStub,_tmpLocationSharing,_tmpDeparture);
                    final CurrencyEntity _tmpCurrency;
                    if (_cursor.isNull(_cursorIndexOfCurrencyId)) {
                        _tmpCurrency = null;
                    } else {
                        final long _tmpKey_3;
                        _tmpKey_3 = _cursor.getLong(_cursorIndexOfCurrencyId);
                        _tmpCurrency = _collectionCurrency.get(_tmpKey_3);
                    }
                    ArrayList<TourDayRelation> _tmpList;
                    final long _tmpKey_4;
                    _tmpKey_4 = _cursor.getLong(_cursorIndexOfTourId);
                    final ArrayList<TourDayRelation> _tmpList_1 = _collectionTourDay.get(_tmpKey_4);
                    if (_tmpList_1 != null) {
                        _tmpList = _tmpList_1;
                    } else {
                        _tmpList = new ArrayList<TourDayRelation>();
                    }
                    ArrayList<TourPreTripItemRelation> _tmpList_2;
                    final long _tmpKey_5;
                    _tmpKey_5 = _cursor.getLong(_cursorIndexOfTourId);
                    final ArrayList<TourPreTripItemRelation> _tmpList_3 = _collectionTourPreTripItem.get(_tmpKey_5);
                    if (_tmpList_3 != null) {
                        _tmpList_2 = _tmpList_3;
                    } else {
                        _tmpList_2 = new ArrayList<TourPreTripItemRelation>();
                    }
                    // Each relation pairs the entity with the shared, already-filled lists for its
                    // tour_id.
                    _item = new TourRelation(_tmpTour,_tmpCurrency,_tmpList,_tmpList_2);
                    _result.add(_item);
                }
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    // Counts tour rows inside a transaction. COUNT(*) returns one row even for an empty table, so
    // the zero fallback applies only if the cursor somehow has no rows.
    @Override
    public int count() {
        final String _sql = "SELECT COUNT(*) FROM tour";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                final int _result;
                // The single column holds the count; getInt is enough for any table with fewer
                // rows than the int range.
                if (_cursor.moveToFirst()) {
                    _result = _cursor.getInt(0);
                } else {
                    _result = 0;
                }
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    // Observable form of getByUserId: every tour as a full relation, re-emitted after changes to
    // any listed table. No user id is taken and no filter applied.
    @Override
    public Observable<List<TourRelation>> observeByUserId() {
        // DISTINCT * over the tour table, the same rows as SELECT * when tour_id is the key.
        final String _sql = "SELECT DISTINCT * FROM tour";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Same table list as observeAll, so both observables react to the same set of changes.
        return RxRoom.createObservable(__db, true, new String[]{"currency","timeline_type","transport_type","activity_and_activity_image_join","activity_image","ontrip_document","activity_and_activity_document_join","activity_document","activity_and_activity_rating_join","activity_rating","activity","tour_activity_and_tour_activity_document_join","tour_activity_document","tour_time_slot_and_tour_activity_join","tour_activity","tour_day_and_tour_time_slot_join","tour_time_slot","tour_and_tour_day_join","tour_day","pre_trip_item_type","pre_trip_item","tour_and_tour_pre_trip_item_join","tour_pre_trip_item","tour"}, new Callable<List<TourRelation>>() {
            @Override
            public List<TourRelation> call() throws Exception {
                // Each re-run opens its own transaction around the tour query and the nested
                // fetches.
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_id");
                        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                        final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
                        final int _cursorIndexOfStartDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_datetime");
                        final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
                        final int _cursorIndexOfDayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "day_count");
                        final int _cursorIndexOfDisplayCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "display_currency");
                        final int _cursorIndexOfBranchioLink = CursorUtil.getColumnIndexOrThrow(_cursor, "branchio_link");
                        final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
                        final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_id");
                        final int _cursorIndexOfCostPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_prefix");
                        final int _cursorIndexOfCostUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_unit");
                        final int _cursorIndexOfKmlFile = CursorUtil.getColumnIndexOrThrow(_cursor, "kml_file");
                        final int _cursorIndexOfPositionTrackStartDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "position_track_start_datetime");
                        final int _cursorIndexOfPositionTrackEndDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "position_track_end_datetime");
                        final int _cursorIndexOfStub = CursorUtil.getColumnIndexOrThrow(_cursor, "stub");
                        final int _cursorIndexOfLocationSharing = CursorUtil.getColumnIndexOrThrow(_cursor, "location_sharing");
                        final int _cursorIndexOfDeparture = CursorUtil.getColumnIndexOrThrow(_cursor, "departure");
                        final int _cursorIndexOfCoverImagePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_prefix");
                        final int _cursorIndexOfCoverImageSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_suffix");
                        final LongSparseArray<CurrencyEntity> _collectionCurrency = new LongSparseArray<CurrencyEntity>();
                        final LongSparseArray<ArrayList<TourDayRelation>> _collectionTourDay = new LongSparseArray<ArrayList<TourDayRelation>>();
                        final LongSparseArray<ArrayList<TourPreTripItemRelation>> _collectionTourPreTripItem = new LongSparseArray<ArrayList<TourPreTripItemRelation>>();
                        // First pass collects currency ids and creates per-tour lists, exactly as
                        // in the other full readers.
                        while(_cursor.moveToNext()) {
                            final long _tmpKey;
                            if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
                                _tmpKey = _cursor.getLong(_cursorIndexOfCurrencyId);
                                _collectionCurrency.put(_tmpKey, null);
                            }
                            final long _tmpKey_1;
                            _tmpKey_1 = _cursor.getLong(_cursorIndexOfTourId);
                            ArrayList<TourDayRelation> _tmpTourDayCollection_1 = _collectionTourDay.get(_tmpKey_1);
                            if (_tmpTourDayCollection_1 == null) {
                                _tmpTourDayCollection_1 = new ArrayList<TourDayRelation>();
                                _collectionTourDay.put(_tmpKey_1, _tmpTourDayCollection_1);
                            }
                            final long _tmpKey_2;
                            _tmpKey_2 = _cursor.getLong(_cursorIndexOfTourId);
                            ArrayList<TourPreTripItemRelation> _tmpTourPreTripItemCollection_1 = _collectionTourPreTripItem.get(_tmpKey_2);
                            if (_tmpTourPreTripItemCollection_1 == null) {
                                _tmpTourPreTripItemCollection_1 = new ArrayList<TourPreTripItemRelation>();
                                _collectionTourPreTripItem.put(_tmpKey_2, _tmpTourPreTripItemCollection_1);
                            }
                        }
                        // Rewind, then fill the maps with one query per helper or per 999-key
                        // chunk.
                        _cursor.moveToPosition(-1);
                        __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_collectionCurrency);
                        __fetchRelationshiptourDayAscomSolvodexClientV2DataModelsEntityRelationTourDayRelation(_collectionTourDay);
                        __fetchRelationshiptourPreTripItemAscomSolvodexClientV2DataModelsEntityRelationTourPreTripItemRelation(_collectionTourPreTripItem);
                        final List<TourRelation> _result = new ArrayList<TourRelation>(_cursor.getCount());
                        while(_cursor.moveToNext()) {
                            final TourRelation _item;
                            final TourEntity _tmpTour;
                            final long _tmpTourId;
                            _tmpTourId = _cursor.getLong(_cursorIndexOfTourId);
                            final long _tmpVersion;
                            _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
                            final String _tmpName;
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                            }
                            final String _tmpDescription;
                            if (_cursor.isNull(_cursorIndexOfDescription)) {
                                _tmpDescription = null;
                            } else {
                                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                            }
                            final String _tmpStartDate;
                            if (_cursor.isNull(_cursorIndexOfStartDate)) {
                                _tmpStartDate = null;
                            } else {
                                _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                            }
                            final String _tmpStartDatetime;
                            if (_cursor.isNull(_cursorIndexOfStartDatetime)) {
                                _tmpStartDatetime = null;
                            } else {
                                _tmpStartDatetime = _cursor.getString(_cursorIndexOfStartDatetime);
                            }
                            final String _tmpEndDate;
                            if (_cursor.isNull(_cursorIndexOfEndDate)) {
                                _tmpEndDate = null;
                            } else {
                                _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                            }
                            final int _tmpDayCount;
                            _tmpDayCount = _cursor.getInt(_cursorIndexOfDayCount);
                            final long _tmpDisplayCurrency;
                            _tmpDisplayCurrency = _cursor.getLong(_cursorIndexOfDisplayCurrency);
                            final String _tmpBranchioLink;
                            if (_cursor.isNull(_cursorIndexOfBranchioLink)) {
                                _tmpBranchioLink = null;
                            } else {
                                _tmpBranchioLink = _cursor.getString(_cursorIndexOfBranchioLink);
                            }
                            final Double _tmpCost;
                            if (_cursor.isNull(_cursorIndexOfCost)) {
                                _tmpCost = null;
                            } else {
                                _tmpCost = _cursor.getDouble(_cursorIndexOfCost);
                            }
                            final Long _tmpCurrencyId;
                            if (_cursor.isNull(_cursorIndexOfCurrencyId)) {
                                _tmpCurrencyId = null;
                            } else {
                                _tmpCurrencyId = _cursor.getLong(_cursorIndexOfCurrencyId);
                            }
                            final String _tmpCostPrefix;
                            if (_cursor.isNull(_cursorIndexOfCostPrefix)) {
                                _tmpCostPrefix = null;
                            } else {
                                _tmpCostPrefix = _cursor.getString(_cursorIndexOfCostPrefix);
                            }
                            final String _tmpCostUnit;
                            if (_cursor.isNull(_cursorIndexOfCostUnit)) {
                                _tmpCostUnit = null;
                            } else {
                                _tmpCostUnit = _cursor.getString(_cursorIndexOfCostUnit);
                            }
                            final String _tmpKmlFile;
                            if (_cursor.isNull(_cursorIndexOfKmlFile)) {
                                _tmpKmlFile = null;
                            } else {
                                _tmpKmlFile = _cursor.getString(_cursorIndexOfKmlFile);
                            }
                            final String _tmpPositionTrackStartDatetime;
                            if (_cursor.isNull(_cursorIndexOfPositionTrackStartDatetime)) {
                                _tmpPositionTrackStartDatetime = null;
                            } else {
                                _tmpPositionTrackStartDatetime = _cursor.getString(_cursorIndexOfPositionTrackStartDatetime);
                            }
                            final String _tmpPositionTrackEndDatetime;
                            if (_cursor.isNull(_cursorIndexOfPositionTrackEndDatetime)) {
                                _tmpPositionTrackEndDatetime = null;
                            } else {
                                _tmpPositionTrackEndDatetime = _cursor.getString(_cursorIndexOfPositionTrackEndDatetime);
                            }
                            final boolean _tmpStub;
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfStub);
                            _tmpStub = _tmp != 0;
                            final Integer _tmpLocationSharing;
                            if (_cursor.isNull(_cursorIndexOfLocationSharing)) {
                                _tmpLocationSharing = null;
                            } else {
                                _tmpLocationSharing = _cursor.getInt(_cursorIndexOfLocationSharing);
                            }
                            final String _tmpDeparture;
                            if (_cursor.isNull(_cursorIndexOfDeparture)) {
                                _tmpDeparture = null;
                            } else {
                                _tmpDeparture = _cursor.getString(_cursorIndexOfDeparture);
                            }
                            final ImageEmbedded _tmpCoverImage;
                            if (_cursor.isNull(_cursorIndexOfCoverImagePrefix) && _cursor.isNull(_cursorIndexOfCoverImageSuffix)) {
                                _tmpCoverImage = null;
                            } else {
                                final String _tmpPrefix;
                                if (_cursor.isNull(_cursorIndexOfCoverImagePrefix)) {
                                    _tmpPrefix = null;
                                } else {
                                    _tmpPrefix = _cursor.getString(_cursorIndexOfCoverImagePrefix);
                                }
                                final String _tmpSuffix;
                                if (_cursor.isNull(_cursorIndexOfCoverImageSuffix)) {
                                    _tmpSuffix = null;
                                } else {
                                    _tmpSuffix = _cursor.getString(_cursorIndexOfCoverImageSuffix);
                                }
                                _tmpCoverImage = new ImageEmbedded(_tmpPrefix,_tmpSuffix);
                            }
                            _tmpTour = new TourEntity(_tmpTourId,_tmpVersion,_tmpName,_tmpDescription,_tmpStartDate,_tmpStartDatetime,_tmpEndDate,_tmpDayCount,_tmpDisplayCurrency,_tmpBranchioLink,_tmpCost,_tmpCoverImage,_tmpCurrencyId,_tmpCostPrefix,_tmpCostUnit,_tmpKmlFile,_tmpPositionTrackStartDatetime,_tmpPositionTrackEndDatetime,_tmpStub,_tmpLocationSharing,_tmpDeparture);
                            final CurrencyEntity _tmpCurrency;
                            if (_cursor.isNull(_cursorIndexOfCurrencyId)) {
                                _tmpCurrency = null;
                            } else {
                                final long _tmpKey_3;
                                _tmpKey_3 = _cursor.getLong(_cursorIndexOfCurrencyId);
                                _tmpCurrency = _collectionCurrency.get(_tmpKey_3);
                            }
                            ArrayList<TourDayRelation> _tmpList;
                            final long _tmpKey_4;
                            _tmpKey_4 = _cursor.getLong(_cursorIndexOfTourId);
                            final ArrayList<TourDayRelation> _tmpList_1 = _collectionTourDay.get(_tmpKey_4);
                            if (_tmpList_1 != null) {
                                _tmpList = _tmpList_1;
                            } else {
                                _tmpList = new ArrayList<TourDayRelation>();
                            }
                            ArrayList<TourPreTripItemRelation> _tmpList_2;
                            final long _tmpKey_5;
                            _tmpKey_5 = _cursor.getLong(_cursorIndexOfTourId);
                            final ArrayList<TourPreTripItemRelation> _tmpList_3 = _collectionTourPreTripItem.get(_tmpKey_5);
                            if (_tmpList_3 != null) {
                                _tmpList_2 = _tmpList_3;
                            } else {
                                _tmpList_2 = new ArrayList<TourPreTripItemRelation>();
                            }
                            _item = new TourRelation(_tmpTour,_tmpCurrency,_tmpList,_tmpList_2);
                            _result.add(_item);
                        }
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            // Releases the shared query once the callable is collected, because every re-run
            // reused it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Emits the tour with the given id together with its relations, and re-emits after changes to
    // any listed table. The callable yields null when no tour has that id.
    @Override
    public Observable<TourRelation> observeById(final long id) {
        final String _sql = "SELECT * FROM tour WHERE tour_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The id is bound once, before the observable is built, so every re-run queries the same
        // tour.
        _statement.bindLong(_argIndex, id);
        // Any change to a listed table re-runs this single-tour query, even one touching a
        // different tour's rows.
        return RxRoom.createObservable(__db, true, new String[]{"currency","timeline_type","transport_type","activity_and_activity_image_join","activity_image","ontrip_document","activity_and_activity_document_join","activity_document","activity_and_activity_rating_join","activity_rating","activity","tour_activity_and_tour_activity_document_join","tour_activity_document","tour_time_slot_and_tour_activity_join","tour_activity","tour_day_and_tour_time_slot_join","tour_time_slot","tour_and_tour_day_join","tour_day","pre_trip_item_type","pre_trip_item","tour_and_tour_pre_trip_item_join","tour_pre_trip_item","tour"}, new Callable<TourRelation>() {
            @Override
            public TourRelation call() throws Exception {
                // Each run opens its own transaction, as in observeAll.
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        final int _cursorIndexOfTourId = CursorUtil.getColumnIndexOrThrow(_cursor, "tour_id");
                        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                        final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
                        final int _cursorIndexOfStartDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_datetime");
                        final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
                        final int _cursorIndexOfDayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "day_count");
                        final int _cursorIndexOfDisplayCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "display_currency");
                        final int _cursorIndexOfBranchioLink = CursorUtil.getColumnIndexOrThrow(_cursor, "branchio_link");
                        final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
                        final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_id");
                        final int _cursorIndexOfCostPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_prefix");
                        final int _cursorIndexOfCostUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_unit");
                        final int _cursorIndexOfKmlFile = CursorUtil.getColumnIndexOrThrow(_cursor, "kml_file");
                        final int _cursorIndexOfPositionTrackStartDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "position_track_start_datetime");
                        final int _cursorIndexOfPositionTrackEndDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "position_track_end_datetime");
                        final int _cursorIndexOfStub = CursorUtil.getColumnIndexOrThrow(_cursor, "stub");
                        final int _cursorIndexOfLocationSharing = CursorUtil.getColumnIndexOrThrow(_cursor, "location_sharing");
                        final int _cursorIndexOfDeparture = CursorUtil.getColumnIndexOrThrow(_cursor, "departure");
                        final int _cursorIndexOfCoverImagePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_prefix");
                        final int _cursorIndexOfCoverImageSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_suffix");
                        final LongSparseArray<CurrencyEntity> _collectionCurrency = new LongSparseArray<CurrencyEntity>();
                        final LongSparseArray<ArrayList<TourDayRelation>> _collectionTourDay = new LongSparseArray<ArrayList<TourDayRelation>>();
                        final LongSparseArray<ArrayList<TourPreTripItemRelation>> _collectionTourPreTripItem = new LongSparseArray<ArrayList<TourPreTripItemRelation>>();
                        // The id filter leaves at most one row, so the key maps hold at most one
                        // tour_id.
                        while(_cursor.moveToNext()) {
                            final long _tmpKey;
                            if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
                                _tmpKey = _cursor.getLong(_cursorIndexOfCurrencyId);
                                _collectionCurrency.put(_tmpKey, null);
                            }
                            final long _tmpKey_1;
                            _tmpKey_1 = _cursor.getLong(_cursorIndexOfTourId);
                            ArrayList<TourDayRelation> _tmpTourDayCollection_1 = _collectionTourDay.get(_tmpKey_1);
                            if (_tmpTourDayCollection_1 == null) {
                                _tmpTourDayCollection_1 = new ArrayList<TourDayRelation>();
                                _collectionTourDay.put(_tmpKey_1, _tmpTourDayCollection_1);
                            }
                            final long _tmpKey_2;
                            _tmpKey_2 = _cursor.getLong(_cursorIndexOfTourId);
                            ArrayList<TourPreTripItemRelation> _tmpTourPreTripItemCollection_1 = _collectionTourPreTripItem.get(_tmpKey_2);
                            if (_tmpTourPreTripItemCollection_1 == null) {
                                _tmpTourPreTripItemCollection_1 = new ArrayList<TourPreTripItemRelation>();
                                _collectionTourPreTripItem.put(_tmpKey_2, _tmpTourPreTripItemCollection_1);
                            }
                        }
                        _cursor.moveToPosition(-1);
                        __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_collectionCurrency);
                        __fetchRelationshiptourDayAscomSolvodexClientV2DataModelsEntityRelationTourDayRelation(_collectionTourDay);
                        __fetchRelationshiptourPreTripItemAscomSolvodexClientV2DataModelsEntityRelationTourPreTripItemRelation(_collectionTourPreTripItem);
                        final TourRelation _result;
                        // Only the first row is assembled, as in getById.
                        if(_cursor.moveToFirst()) {
                            final TourEntity _tmpTour;
                            final long _tmpTourId;
                            _tmpTourId = _cursor.getLong(_cursorIndexOfTourId);
                            final long _tmpVersion;
                            _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
                            final String _tmpName;
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                            }
                            final String _tmpDescription;
                            if (_cursor.isNull(_cursorIndexOfDescription)) {
                                _tmpDescription = null;
                            } else {
                                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                            }
                            final String _tmpStartDate;
                            if (_cursor.isNull(_cursorIndexOfStartDate)) {
                                _tmpStartDate = null;
                            } else {
                                _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                            }
                            final String _tmpStartDatetime;
                            if (_cursor.isNull(_cursorIndexOfStartDatetime)) {
                                _tmpStartDatetime = null;
                            } else {
                                _tmpStartDatetime = _cursor.getString(_cursorIndexOfStartDatetime);
                            }
                            final String _tmpEndDate;
                            if (_cursor.isNull(_cursorIndexOfEndDate)) {
                                _tmpEndDate = null;
                            } else {
                                _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                            }
                            final int _tmpDayCount;
                            _tmpDayCount = _cursor.getInt(_cursorIndexOfDayCount);
                            final long _tmpDisplayCurrency;
                            _tmpDisplayCurrency = _cursor.getLong(_cursorIndexOfDisplayCurrency);
                            final String _tmpBranchioLink;
                            if (_cursor.isNull(_cursorIndexOfBranchioLink)) {
                                _tmpBranchioLink = null;
                            } else {
                                _tmpBranchioLink = _cursor.getString(_cursorIndexOfBranchioLink);
                            }
                            final Double _tmpCost;
                            if (_cursor.isNull(_cursorIndexOfCost)) {
                                _tmpCost = null;
                            } else {
                                _tmpCost = _cursor.getDouble(_cursorIndexOfCost);
                            }
                            final Long _tmpCurrencyId;
                            if (_cursor.isNull(_cursorIndexOfCurrencyId)) {
                                _tmpCurrencyId = null;
                            } else {
                                _tmpCurrencyId = _cursor.getLong(_cursorIndexOfCurrencyId);
                            }
                            final String _tmpCostPrefix;
                            if (_cursor.isNull(_cursorIndexOfCostPrefix)) {
                                _tmpCostPrefix = null;
                            } else {
                                _tmpCostPrefix = _cursor.getString(_cursorIndexOfCostPrefix);
                            }
                            final String _tmpCostUnit;
                            if (_cursor.isNull(_cursorIndexOfCostUnit)) {
                                _tmpCostUnit = null;
                            } else {
                                _tmpCostUnit = _cursor.getString(_cursorIndexOfCostUnit);
                            }
                            final String _tmpKmlFile;
                            if (_cursor.isNull(_cursorIndexOfKmlFile)) {
                                _tmpKmlFile = null;
                            } else {
                                _tmpKmlFile = _cursor.getString(_cursorIndexOfKmlFile);
                            }
                            final String _tmpPositionTrackStartDatetime;
                            if (_cursor.isNull(_cursorIndexOfPositionTrackStartDatetime)) {
                                _tmpPositionTrackStartDatetime = null;
                            } else {
                                _tmpPositionTrackStartDatetime = _cursor.getString(_cursorIndexOfPositionTrackStartDatetime);
                            }
                            final String _tmpPositionTrackEndDatetime;
                            if (_cursor.isNull(_cursorIndexOfPositionTrackEndDatetime)) {
                                _tmpPositionTrackEndDatetime = null;
                            } else {
                                _tmpPositionTrackEndDatetime = _cursor.getString(_cursorIndexOfPositionTrackEndDatetime);
                            }
                            final boolean _tmpStub;
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfStub);
                            _tmpStub = _tmp != 0;
                            final Integer _tmpLocationSharing;
                            if (_cursor.isNull(_cursorIndexOfLocationSharing)) {
                                _tmpLocationSharing = null;
                            } else {
                                _tmpLocationSharing = _cursor.getInt(_cursorIndexOfLocationSharing);
                            }
                            final String _tmpDeparture;
                            if (_cursor.isNull(_cursorIndexOfDeparture)) {
                                _tmpDeparture = null;
                            } else {
                                _tmpDeparture = _cursor.getString(_cursorIndexOfDeparture);
                            }
                            final ImageEmbedded _tmpCoverImage;
                            if (_cursor.isNull(_cursorIndexOfCoverImagePrefix) && _cursor.isNull(_cursorIndexOfCoverImageSuffix)) {
                                _tmpCoverImage = null;
                            } else {
                                final String _tmpPrefix;
                                if (_cursor.isNull(_cursorIndexOfCoverImagePrefix)) {
                                    _tmpPrefix = null;
                                } else {
                                    _tmpPrefix = _cursor.getString(_cursorIndexOfCoverImagePrefix);
                                }
                                final String _tmpSuffix;
                                if (_cursor.isNull(_cursorIndexOfCoverImageSuffix)) {
                                    _tmpSuffix = null;
                                } else {
                                    _tmpSuffix = _cursor.getString(_cursorIndexOfCoverImageSuffix);
                                }
                                _tmpCoverImage = new ImageEmbedded(_tmpPrefix,_tmpSuffix);
                            }
                            _tmpTour = new TourEntity(_tmpTourId,_tmpVersion,_tmpName,_tmpDescription,_tmpStartDate,_tmpStartDatetime,_tmpEndDate,_tmpDayCount,_tmpDisplayCurrency,_tmpBranchioLink,_tmpCost,_tmpCoverImage,_tmpCurrencyId,_tmpCostPrefix,_tmpCostUnit,_tmpKmlFile,_tmpPositionTrackStartDatetime,_tmpPositionTrackEndDatetime,_tmpStub,_tmpLocationSharing,_tmpDeparture);
                            final CurrencyEntity _tmpCurrency;
                            if (_cursor.isNull(_cursorIndexOfCurrencyId)) {
                                _tmpCurrency = null;
                            } else {
                                final long _tmpKey_3;
                                _tmpKey_3 = _cursor.getLong(_cursorIndexOfCurrencyId);
                                _tmpCurrency = _collectionCurrency.get(_tmpKey_3);
                            }
                            ArrayList<TourDayRelation> _tmpList;
                            final long _tmpKey_4;
                            _tmpKey_4 = _cursor.getLong(_cursorIndexOfTourId);
                            final ArrayList<TourDayRelation> _tmpList_1 = _collectionTourDay.get(_tmpKey_4);
                            if (_tmpList_1 != null) {
                                _tmpList = _tmpList_1;
                            } else {
                                _tmpList = new ArrayList<TourDayRelation>();
                            }
                            ArrayList<TourPreTripItemRelation> _tmpList_2;
                            final long _tmpKey_5;
                            _tmpKey_5 = _cursor.getLong(_cursorIndexOfTourId);
                            final ArrayList<TourPreTripItemRelation> _tmpList_3 = _collectionTourPreTripItem.get(_tmpKey_5);
                            if (_tmpList_3 != null) {
                                _tmpList_2 = _tmpList_3;
                            } else {
                                _tmpList_2 = new ArrayList<TourPreTripItemRelation>();
                            }
                            _result = new TourRelation(_tmpTour,_tmpCurrency,_tmpList,_tmpList_2);
                        } else {
                            // No row yields null from the callable; the transaction is still
                            // marked successful.
                            _result = null;
                        }
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            // Releases the query bound with this id when the callable is collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Tells whether a tour with the id is stored, without a transaction.
    @Override
    public boolean isTourExists(final long id) {
        // EXISTS yields a single 0 or 1 and stops at the first match, so no tour columns are read.
        final String _sql = "SELECT EXISTS(SELECT * FROM tour WHERE tour_id = ?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final boolean _result;
            // 1 reads as true and 0 as false; the false fallback covers a cursor with no rows.
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Deletes the tours whose ids are in the list, in one transaction. The SQL is built on each
    // call because the placeholder count equals the list size.
    @Override
    public void deleteByIdsInner(final List<Long> ids) {
        __db.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Only the tour table is named; this statement itself removes no rows from other tables.
        _stringBuilder.append("DELETE FROM tour WHERE tour_id IN (");
        final int _inputSize = ids.size();
        // For three ids the statement reads DELETE FROM tour WHERE tour_id IN (?,?,?). An empty
        // list gives IN (), which SQLite accepts and which matches no row.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh on each call because the SQL text depends on the list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Ids are bound from position 1 in list order. Each Long is unboxed, so a null element
        // throws before the transaction opens.
        for (Long _item : ids) {
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // Binding happens before the transaction begins; only the execution runs inside it.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Reports no converter classes for this DAO; the two converters used when reading activities
    // are called through static methods on their classes.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Fills a map of currency ids to CurrencyEntity in place: callers put each wanted id with a
    // null value, and this method replaces the value with the loaded row. Ids with no currency row
    // keep null. It runs inside the caller's transaction and opens none of its own.
    private void __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(
            final LongSparseArray<CurrencyEntity> _map) {
        // An empty map runs no query at all, which also avoids building an empty IN list.
        if (_map.isEmpty()) {
            return;
        }
        // Maps above 999 keys are split so no single query binds more than 999 parameters, the
        // SQLite host-parameter limit on many builds. For 2,500 keys the loop loads the first 999,
        // then the next 999, then the last 502, in ascending key order.
        if (_map.size() > 999) {
            LongSparseArray<CurrencyEntity> _tmpInnerMap = new LongSparseArray<CurrencyEntity>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Chunk entries start as null placeholders, whatever the outer map already held.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                // A full chunk is loaded by a recursive call, which takes the small-map path since
                // 999 keys is not above the limit.
                if (_tmpIndex == 999) {
                    __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_tmpInnerMap);
                    // putAll copies the loaded entities back into the caller's map; the chunk is a
                    // separate map, so without this copy the results would be lost.
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<CurrencyEntity>(999);
                    _tmpIndex = 0;
                }
            }
            // Loads the last, partial chunk. With exactly 1,998 keys the counter is 0 here and no
            // extra query runs.
            if (_tmpIndex > 0) {
                __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Columns are named explicitly so their positions are fixed, from currency_id at 0 to
        // usd_rate_timestamp at 8, matching the constants below.
        _stringBuilder.append("SELECT `currency_id`,`version`,`name`,`short_name`,`iso`,`symbol`,`align`,`usd_rate`,`usd_rate_timestamp` FROM `currency` WHERE `currency_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // One bound parameter per key; the leading 0 counts parameters that come before the IN
        // list, of which there are none.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in the map's ascending key order; the IN list does not depend on order.
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // A single pass over the cursor, so the copy flag is false.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // The key column is found by name; if the result lacks it, the method returns and
            // every value stays null.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "currency_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfCurrencyId = 0;
            final int _cursorIndexOfVersion = 1;
            final int _cursorIndexOfName = 2;
            final int _cursorIndexOfShortName = 3;
            final int _cursorIndexOfIso = 4;
            final int _cursorIndexOfSymbol = 5;
            final int _cursorIndexOfAlign = 6;
            final int _cursorIndexOfUsdRate = 7;
            final int _cursorIndexOfUsdRateTimestamp = 8;
            while(_cursor.moveToNext()) {
                // A row with a NULL key is skipped, since it cannot match any requested id.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey;
                    _tmpKey = _cursor.getLong(_itemKeyIndex);
                    // Only ids the caller asked for are filled, matched by key, so the order rows
                    // come back in does not matter.
                    if (_map.containsKey(_tmpKey)) {
                        final CurrencyEntity _item_1;
                        final long _tmpCurrencyId;
                        _tmpCurrencyId = _cursor.getLong(_cursorIndexOfCurrencyId);
                        final long _tmpVersion;
                        _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpShortName;
                        if (_cursor.isNull(_cursorIndexOfShortName)) {
                            _tmpShortName = null;
                        } else {
                            _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
                        }
                        final String _tmpIso;
                        if (_cursor.isNull(_cursorIndexOfIso)) {
                            _tmpIso = null;
                        } else {
                            _tmpIso = _cursor.getString(_cursorIndexOfIso);
                        }
                        final String _tmpSymbol;
                        if (_cursor.isNull(_cursorIndexOfSymbol)) {
                            _tmpSymbol = null;
                        } else {
                            _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
                        }
                        final int _tmpAlign;
                        // align and usd_rate are primitives and are read without a null check.
                        _tmpAlign = _cursor.getInt(_cursorIndexOfAlign);
                        final double _tmpUsdRate;
                        _tmpUsdRate = _cursor.getDouble(_cursorIndexOfUsdRate);
                        final String _tmpUsdRateTimestamp;
                        if (_cursor.isNull(_cursorIndexOfUsdRateTimestamp)) {
                            _tmpUsdRateTimestamp = null;
                        } else {
                            _tmpUsdRateTimestamp = _cursor.getString(_cursorIndexOfUsdRateTimestamp);
                        }
                        _item_1 = new CurrencyEntity(_tmpCurrencyId,_tmpVersion,_tmpName,_tmpShortName,_tmpIso,_tmpSymbol,_tmpAlign,_tmpUsdRate,_tmpUsdRateTimestamp);
                        // Replaces this id's null placeholder with the built entity.
                        _map.put(_tmpKey, _item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // Same in-place fill pattern as the currency helper, for timeline types keyed by
    // timeline_type_id. The time-slot helper is its only caller in the class.
    private void __fetchRelationshiptimelineTypeAscomSolvodexClientV2DataModelsEntityTimelineTypeEntity(
            final LongSparseArray<TimelineTypeEntity> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Chunks above 999 keys exactly as the currency helper does, copying each loaded chunk
        // back with putAll.
        if (_map.size() > 999) {
            LongSparseArray<TimelineTypeEntity> _tmpInnerMap = new LongSparseArray<TimelineTypeEntity>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshiptimelineTypeAscomSolvodexClientV2DataModelsEntityTimelineTypeEntity(_tmpInnerMap);
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<TimelineTypeEntity>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshiptimelineTypeAscomSolvodexClientV2DataModelsEntityTimelineTypeEntity(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Explicit column list: positions 0 to 7 run from timeline_type_id to icon_suffix,
        // matching the constants below.
        _stringBuilder.append("SELECT `timeline_type_id`,`version`,`name`,`show_time`,`show_label`,`show_icon`,`icon_prefix`,`icon_suffix` FROM `timeline_type` WHERE `timeline_type_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // Missing key column returns early, leaving every requested timeline type null.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "timeline_type_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfTimelineTypeId = 0;
            final int _cursorIndexOfVersion = 1;
            final int _cursorIndexOfName = 2;
            final int _cursorIndexOfShowTime = 3;
            final int _cursorIndexOfShowLabel = 4;
            final int _cursorIndexOfShowIcon = 5;
            final int _cursorIndexOfIconPrefix = 6;
            final int _cursorIndexOfIconSuffix = 7;
            while(_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey;
                    _tmpKey = _cursor.getLong(_itemKeyIndex);
                    // Only requested ids are built; the rest of the rows are ignored.
                    if (_map.containsKey(_tmpKey)) {
                        final TimelineTypeEntity _item_1;
                        final long _tmpTimelineTypeId;
                        _tmpTimelineTypeId = _cursor.getLong(_cursorIndexOfTimelineTypeId);
                        final long _tmpVersion;
                        _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        // The three show flags are stored as integers; each non-zero value means
                        // true.
                        final boolean _tmpShowTime;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfShowTime);
                        _tmpShowTime = _tmp != 0;
                        final boolean _tmpShowLabel;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfShowLabel);
                        _tmpShowLabel = _tmp_1 != 0;
                        final boolean _tmpShowIcon;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfShowIcon);
                        _tmpShowIcon = _tmp_2 != 0;
                        final ImageEmbedded _tmpIcon;
                        // The icon is null when both icon columns are NULL, otherwise built from
                        // whichever halves exist.
                        if (_cursor.isNull(_cursorIndexOfIconPrefix) && _cursor.isNull(_cursorIndexOfIconSuffix)) {
                            _tmpIcon = null;
                        } else {
                            final String _tmpPrefix;
                            if (_cursor.isNull(_cursorIndexOfIconPrefix)) {
                                _tmpPrefix = null;
                            } else {
                                _tmpPrefix = _cursor.getString(_cursorIndexOfIconPrefix);
                            }
                            final String _tmpSuffix;
                            if (_cursor.isNull(_cursorIndexOfIconSuffix)) {
                                _tmpSuffix = null;
                            } else {
                                _tmpSuffix = _cursor.getString(_cursorIndexOfIconSuffix);
                            }
                            _tmpIcon = new ImageEmbedded(_tmpPrefix,_tmpSuffix);
                        }
                        // The constructor places the icon before the three flags, unlike the
                        // SELECT order.
                        _item_1 = new TimelineTypeEntity(_tmpTimelineTypeId,_tmpVersion,_tmpName,_tmpIcon,_tmpShowTime,_tmpShowLabel,_tmpShowIcon);
                        _map.put(_tmpKey, _item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // Same in-place fill pattern for transport types keyed by transport_type_id. Both the
    // time-slot helper and the tour-activity helper call it for their next-transport references.
    private void __fetchRelationshiptransportTypeAscomSolvodexClientV2DataModelsEntityTransportTypeEntity(
            final LongSparseArray<TransportTypeEntity> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Chunked at 999 keys with putAll back into the caller's map, as in the currency helper.
        if (_map.size() > 999) {
            LongSparseArray<TransportTypeEntity> _tmpInnerMap = new LongSparseArray<TransportTypeEntity>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshiptransportTypeAscomSolvodexClientV2DataModelsEntityTransportTypeEntity(_tmpInnerMap);
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<TransportTypeEntity>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshiptransportTypeAscomSolvodexClientV2DataModelsEntityTransportTypeEntity(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Six columns at fixed positions, from transport_type_id at 0 to icon_suffix at 5.
        _stringBuilder.append("SELECT `transport_type_id`,`version`,`name`,`source`,`icon_prefix`,`icon_suffix` FROM `transport_type` WHERE `transport_type_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "transport_type_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfTransportTypeId = 0;
            final int _cursorIndexOfVersion = 1;
            final int _cursorIndexOfName = 2;
            final int _cursorIndexOfSource = 3;
            final int _cursorIndexOfIconPrefix = 4;
            final int _cursorIndexOfIconSuffix = 5;
            while(_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey;
                    _tmpKey = _cursor.getLong(_itemKeyIndex);
                    // Requested ids only; each built entity replaces its null placeholder below.
                    if (_map.containsKey(_tmpKey)) {
                        final TransportTypeEntity _item_1;
                        final long _tmpTransportTypeId;
                        _tmpTransportTypeId = _cursor.getLong(_cursorIndexOfTransportTypeId);
                        final long _tmpVersion;
                        _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpSource;
                        if (_cursor.isNull(_cursorIndexOfSource)) {
                            _tmpSource = null;
                        } else {
                            _tmpSource = _cursor.getString(_cursorIndexOfSource);
                        }
                        // Icon handling matches the timeline types: null only when both halves are
                        // NULL.
                        final ImageEmbedded _tmpIcon;
                        if (_cursor.isNull(_cursorIndexOfIconPrefix) && _cursor.isNull(_cursorIndexOfIconSuffix)) {
                            _tmpIcon = null;
                        } else {
                            final String _tmpPrefix;
                            if (_cursor.isNull(_cursorIndexOfIconPrefix)) {
                                _tmpPrefix = null;
                            } else {
                                _tmpPrefix = _cursor.getString(_cursorIndexOfIconPrefix);
                            }
                            final String _tmpSuffix;
                            if (_cursor.isNull(_cursorIndexOfIconSuffix)) {
                                _tmpSuffix = null;
                            } else {
                                _tmpSuffix = _cursor.getString(_cursorIndexOfIconSuffix);
                            }
                            _tmpIcon = new ImageEmbedded(_tmpPrefix,_tmpSuffix);
                        }
                        // The constructor takes the icon before source, the reverse of the column
                        // order.
                        _item_1 = new TransportTypeEntity(_tmpTransportTypeId,_tmpVersion,_tmpName,_tmpIcon,_tmpSource);
                        _map.put(_tmpKey, _item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // Appends images to per-activity lists the caller already created. Unlike the single-value
    // helpers, the map's values are lists that get filled, not replaced. Images are reached
    // through the activity_and_activity_image_join table.
    private void __fetchRelationshipactivityImageAscomSolvodexClientV2DataModelsEntityActivityImageEntity(
            final LongSparseArray<ArrayList<ActivityImageEntity>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            LongSparseArray<ArrayList<ActivityImageEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<ActivityImageEntity>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Chunk entries point at the caller's own list objects rather than null, so a
                // recursive call appends straight into them and no putAll back is needed.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshipactivityImageAscomSolvodexClientV2DataModelsEntityActivityImageEntity(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<ActivityImageEntity>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipactivityImageAscomSolvodexClientV2DataModelsEntityActivityImageEntity(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The join returns one row per activity-image link, with the owning activity_id as the
        // seventh column. An image linked to two requested activities is added to both lists.
        _stringBuilder.append("SELECT `activity_image`.`activity_image_id` AS `activity_image_id`,`activity_image`.`sequence` AS `sequence`,`activity_image`.`caption` AS `caption`,`activity_image`.`video_url` AS `video_url`,`activity_image`.`image_prefix` AS `image_prefix`,`activity_image`.`image_suffix` AS `image_suffix`,_junction.`activity_id` FROM `activity_and_activity_image_join` AS _junction INNER JOIN `activity_image` ON (_junction.`activity_image_id` = `activity_image`.`activity_image_id`) WHERE _junction.`activity_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // Single pass, so the copy flag is false.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // _junction.activity_id
            final int _itemKeyIndex = 6;
            // Positions 0 to 5 follow the aliased SELECT list; position 6 is the join's activity
            // id.
            final int _cursorIndexOfActivityImageId = 0;
            final int _cursorIndexOfSequence = 1;
            final int _cursorIndexOfCaption = 2;
            final int _cursorIndexOfVideoUrl = 3;
            final int _cursorIndexOfImagePrefix = 4;
            final int _cursorIndexOfImageSuffix = 5;
            while(_cursor.moveToNext()) {
                // Rows whose activity id is not in the map are skipped; the get doubles as the
                // containsKey check the single-value helpers use.
                final ArrayList<ActivityImageEntity> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
                if (_tmpRelation != null) {
                    final ActivityImageEntity _item_1;
                    final long _tmpActivityImageId;
                    _tmpActivityImageId = _cursor.getLong(_cursorIndexOfActivityImageId);
                    final int _tmpSequence;
                    _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                    final String _tmpCaption;
                    if (_cursor.isNull(_cursorIndexOfCaption)) {
                        _tmpCaption = null;
                    } else {
                        _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
                    }
                    final String _tmpVideoUrl;
                    if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                        _tmpVideoUrl = null;
                    } else {
                        _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
                    }
                    // Unlike a tour's cover image, an activity image object is always built, even
                    // when both prefix and suffix are NULL, so it is never null here.
                    final ImageEmbedded _tmpImage;
                    final String _tmpPrefix;
                    if (_cursor.isNull(_cursorIndexOfImagePrefix)) {
                        _tmpPrefix = null;
                    } else {
                        _tmpPrefix = _cursor.getString(_cursorIndexOfImagePrefix);
                    }
                    final String _tmpSuffix;
                    if (_cursor.isNull(_cursorIndexOfImageSuffix)) {
                        _tmpSuffix = null;
                    } else {
                        _tmpSuffix = _cursor.getString(_cursorIndexOfImageSuffix);
                    }
                    _tmpImage = new ImageEmbedded(_tmpPrefix,_tmpSuffix);
                    // Images are added in cursor order. The query has no ORDER BY, so any ordering
                    // by sequence must use the entity's sequence field, not list position.
                    _item_1 = new ActivityImageEntity(_tmpActivityImageId,_tmpImage,_tmpSequence,_tmpCaption,_tmpVideoUrl);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // Fills a map of ontrip_document_id to OntripDocumentEntity in place; the activity-document
    // helper is its only caller here. Ids with no document row keep null.
    private void __fetchRelationshipontripDocumentAscomSolvodexClientV2DataModelsEntityOntripDocumentEntity(
            final LongSparseArray<OntripDocumentEntity> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Chunked at 999 keys, with each loaded chunk copied back into the caller's map.
        if (_map.size() > 999) {
            LongSparseArray<OntripDocumentEntity> _tmpInnerMap = new LongSparseArray<OntripDocumentEntity>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshipontripDocumentAscomSolvodexClientV2DataModelsEntityOntripDocumentEntity(_tmpInnerMap);
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<OntripDocumentEntity>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipontripDocumentAscomSolvodexClientV2DataModelsEntityOntripDocumentEntity(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Six columns at fixed positions, from ontrip_document_id at 0 to deep_link at 5.
        _stringBuilder.append("SELECT `ontrip_document_id`,`version`,`name`,`link`,`type`,`deep_link` FROM `ontrip_document` WHERE `ontrip_document_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ontrip_document_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfOntripDocumentId = 0;
            final int _cursorIndexOfVersion = 1;
            final int _cursorIndexOfName = 2;
            final int _cursorIndexOfLink = 3;
            final int _cursorIndexOfType = 4;
            final int _cursorIndexOfDeepLink = 5;
            while(_cursor.moveToNext()) {
                final long _tmpKey;
                // The key column here is the document table's own id, read directly.
                _tmpKey = _cursor.getLong(_itemKeyIndex);
                if (_map.containsKey(_tmpKey)) {
                    final OntripDocumentEntity _item_1;
                    final long _tmpOntripDocumentId;
                    _tmpOntripDocumentId = _cursor.getLong(_cursorIndexOfOntripDocumentId);
                    final long _tmpVersion;
                    _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    final String _tmpLink;
                    if (_cursor.isNull(_cursorIndexOfLink)) {
                        _tmpLink = null;
                    } else {
                        _tmpLink = _cursor.getString(_cursorIndexOfLink);
                    }
                    // type is a boxed Integer so NULL is kept; deep_link is an integer flag where
                    // non-zero means true.
                    final Integer _tmpType;
                    if (_cursor.isNull(_cursorIndexOfType)) {
                        _tmpType = null;
                    } else {
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                    }
                    final boolean _tmpDeepLink;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfDeepLink);
                    _tmpDeepLink = _tmp != 0;
                    // The built entity replaces this id's null placeholder.
                    _item_1 = new OntripDocumentEntity(_tmpOntripDocumentId,_tmpVersion,_tmpName,_tmpLink,_tmpType,_tmpDeepLink);
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // Appends ActivityDocumentRelation objects, each a link row plus the ontrip document it points
    // at, to per-activity lists found through activity_and_activity_document_join.
    private void __fetchRelationshipactivityDocumentAscomSolvodexClientV2DataModelsEntityRelationActivityDocumentRelation(
            final LongSparseArray<ArrayList<ActivityDocumentRelation>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Chunk entries share the caller's lists, so recursive calls fill them directly without a
        // copy back.
        if (_map.size() > 999) {
            LongSparseArray<ArrayList<ActivityDocumentRelation>> _tmpInnerMap = new LongSparseArray<ArrayList<ActivityDocumentRelation>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshipactivityDocumentAscomSolvodexClientV2DataModelsEntityRelationActivityDocumentRelation(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<ActivityDocumentRelation>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipactivityDocumentAscomSolvodexClientV2DataModelsEntityRelationActivityDocumentRelation(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Each row carries the link's own three fields, with ontrip_document_id at position 1 and
        // the owning activity_id at position 3.
        _stringBuilder.append("SELECT `activity_document`.`activity_document_id` AS `activity_document_id`,`activity_document`.`ontrip_document_id` AS `ontrip_document_id`,`activity_document`.`sequence` AS `sequence`,_junction.`activity_id` FROM `activity_and_activity_document_join` AS _junction INNER JOIN `activity_document` ON (_junction.`activity_document_id` = `activity_document`.`activity_document_id`) WHERE _junction.`activity_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // The copy flag is true because this cursor is walked twice: once to collect document ids,
        // once to build relations.
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            // Nested relation: every document id these rows reference is loaded before any
            // ActivityDocumentRelation is built.
            final LongSparseArray<OntripDocumentEntity> _collectionOntripDocument = new LongSparseArray<OntripDocumentEntity>();
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                // Position 1 is ontrip_document_id. Duplicate ids collapse into one map entry, so
                // each document is fetched once however many activities link to it.
                _tmpKey = _cursor.getLong(1);
                _collectionOntripDocument.put(_tmpKey, null);
            }
            // Rewinds so the build loop sees the same rows again.
            _cursor.moveToPosition(-1);
            __fetchRelationshipontripDocumentAscomSolvodexClientV2DataModelsEntityOntripDocumentEntity(_collectionOntripDocument);
            // _junction.activity_id
            final int _itemKeyIndex = 3;
            final int _cursorIndexOfActivityDocumentId = 0;
            final int _cursorIndexOfOntripDocumentId = 1;
            final int _cursorIndexOfSequence = 2;
            while(_cursor.moveToNext()) {
                // Rows for activities not in the map are skipped.
                final ArrayList<ActivityDocumentRelation> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
                if (_tmpRelation != null) {
                    final ActivityDocumentRelation _item_1;
                    final ActivityDocumentEntity _tmpActivityDocument;
                    final long _tmpActivityDocumentId;
                    _tmpActivityDocumentId = _cursor.getLong(_cursorIndexOfActivityDocumentId);
                    final long _tmpOntripDocumentId;
                    _tmpOntripDocumentId = _cursor.getLong(_cursorIndexOfOntripDocumentId);
                    final int _tmpSequence;
                    _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                    _tmpActivityDocument = new ActivityDocumentEntity(_tmpActivityDocumentId,_tmpOntripDocumentId,_tmpSequence);
                    final OntripDocumentEntity _tmpDocument;
                    final long _tmpKey_1;
                    // A link whose document row is missing gets a null document in its relation.
                    _tmpKey_1 = _cursor.getLong(_cursorIndexOfOntripDocumentId);
                    _tmpDocument = _collectionOntripDocument.get(_tmpKey_1);
                    // Appended to the caller's list for this activity; several rows for one
                    // activity append several relations.
                    _item_1 = new ActivityDocumentRelation(_tmpActivityDocument,_tmpDocument);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // Appends ratings to per-activity lists found through activity_and_activity_rating_join,
    // filling the caller's lists in place.
    private void __fetchRelationshipactivityRatingAscomSolvodexClientV2DataModelsEntityActivityRatingEntity(
            final LongSparseArray<ArrayList<ActivityRatingEntity>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Chunks share the caller's lists, so no copy back is made after each recursive call.
        if (_map.size() > 999) {
            LongSparseArray<ArrayList<ActivityRatingEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<ActivityRatingEntity>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshipactivityRatingAscomSolvodexClientV2DataModelsEntityActivityRatingEntity(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<ActivityRatingEntity>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipactivityRatingAscomSolvodexClientV2DataModelsEntityActivityRatingEntity(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Fourteen rating columns, then the owning activity_id at position 14; one row per link in
        // the join table.
        _stringBuilder.append("SELECT `activity_rating`.`activity_rating_id` AS `activity_rating_id`,`activity_rating`.`include_in_aggregate` AS `include_in_aggregate`,`activity_rating`.`pcts_instead_of_counts` AS `pcts_instead_of_counts`,`activity_rating`.`review_count_1_star` AS `review_count_1_star`,`activity_rating`.`review_count_2_star` AS `review_count_2_star`,`activity_rating`.`review_count_3_star` AS `review_count_3_star`,`activity_rating`.`review_count_4_star` AS `review_count_4_star`,`activity_rating`.`review_count_5_star` AS `review_count_5_star`,`activity_rating`.`review_count` AS `review_count`,`activity_rating`.`review_source_name` AS `review_source_name`,`activity_rating`.`review_source_url` AS `review_source_url`,`activity_rating`.`star_rating` AS `star_rating`,`activity_rating`.`date_last_updated` AS `date_last_updated`,`activity_rating`.`entry_type` AS `entry_type`,_junction.`activity_id` FROM `activity_and_activity_rating_join` AS _junction INNER JOIN `activity_rating` ON (_junction.`activity_rating_id` = `activity_rating`.`activity_rating_id`) WHERE _junction.`activity_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // _junction.activity_id
            final int _itemKeyIndex = 14;
            final int _cursorIndexOfActivityRatingId = 0;
            final int _cursorIndexOfIncludeInAggregate = 1;
            final int _cursorIndexOfPctsInsteadOfCounts = 2;
            final int _cursorIndexOfReviewCount1Star = 3;
            final int _cursorIndexOfReviewCount2Star = 4;
            final int _cursorIndexOfReviewCount3Star = 5;
            final int _cursorIndexOfReviewCount4Star = 6;
            final int _cursorIndexOfReviewCount5Star = 7;
            final int _cursorIndexOfReviewCount = 8;
            final int _cursorIndexOfReviewSourceName = 9;
            final int _cursorIndexOfReviewSourceUrl = 10;
            final int _cursorIndexOfStarRating = 11;
            final int _cursorIndexOfDateLastUpdated = 12;
            final int _cursorIndexOfEntryType = 13;
            while(_cursor.moveToNext()) {
                // The get both finds the list and filters out activities the caller did not ask
                // for.
                final ArrayList<ActivityRatingEntity> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
                if (_tmpRelation != null) {
                    final ActivityRatingEntity _item_1;
                    final long _tmpActivityRatingId;
                    _tmpActivityRatingId = _cursor.getLong(_cursorIndexOfActivityRatingId);
                    // include_in_aggregate and pcts_instead_of_counts are integer flags: 0 is
                    // false, anything else true.
                    final boolean _tmpIncludeInAggregate;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfIncludeInAggregate);
                    _tmpIncludeInAggregate = _tmp != 0;
                    final boolean _tmpPctsInsteadOfCounts;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfPctsInsteadOfCounts);
                    _tmpPctsInsteadOfCounts = _tmp_1 != 0;
                    // The per-star counts and the total are primitive longs, read without null
                    // checks.
                    final long _tmpReviewCount1Star;
                    _tmpReviewCount1Star = _cursor.getLong(_cursorIndexOfReviewCount1Star);
                    final long _tmpReviewCount2Star;
                    _tmpReviewCount2Star = _cursor.getLong(_cursorIndexOfReviewCount2Star);
                    final long _tmpReviewCount3Star;
                    _tmpReviewCount3Star = _cursor.getLong(_cursorIndexOfReviewCount3Star);
                    final long _tmpReviewCount4Star;
                    _tmpReviewCount4Star = _cursor.getLong(_cursorIndexOfReviewCount4Star);
                    final long _tmpReviewCount5Star;
                    _tmpReviewCount5Star = _cursor.getLong(_cursorIndexOfReviewCount5Star);
                    final long _tmpReviewCount;
                    _tmpReviewCount = _cursor.getLong(_cursorIndexOfReviewCount);
                    final String _tmpReviewSourceName;
                    if (_cursor.isNull(_cursorIndexOfReviewSourceName)) {
                        _tmpReviewSourceName = null;
                    } else {
                        _tmpReviewSourceName = _cursor.getString(_cursorIndexOfReviewSourceName);
                    }
                    final String _tmpReviewSourceUrl;
                    if (_cursor.isNull(_cursorIndexOfReviewSourceUrl)) {
                        _tmpReviewSourceUrl = null;
                    } else {
                        _tmpReviewSourceUrl = _cursor.getString(_cursorIndexOfReviewSourceUrl);
                    }
                    final double _tmpStarRating;
                    // star_rating is a primitive double.
                    _tmpStarRating = _cursor.getDouble(_cursorIndexOfStarRating);
                    final String _tmpDateLastUpdated;
                    if (_cursor.isNull(_cursorIndexOfDateLastUpdated)) {
                        _tmpDateLastUpdated = null;
                    } else {
                        _tmpDateLastUpdated = _cursor.getString(_cursorIndexOfDateLastUpdated);
                    }
                    final String _tmpEntryType;
                    if (_cursor.isNull(_cursorIndexOfEntryType)) {
                        _tmpEntryType = null;
                    } else {
                        _tmpEntryType = _cursor.getString(_cursorIndexOfEntryType);
                    }
                    // Constructor order follows the SELECT order, ending with date last updated
                    // and entry type.
                    _item_1 = new ActivityRatingEntity(_tmpActivityRatingId,_tmpIncludeInAggregate,_tmpPctsInsteadOfCounts,_tmpReviewCount1Star,_tmpReviewCount2Star,_tmpReviewCount3Star,_tmpReviewCount4Star,_tmpReviewCount5Star,_tmpReviewCount,_tmpReviewSourceName,_tmpReviewSourceUrl,_tmpStarRating,_tmpDateLastUpdated,_tmpEntryType);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // Fills a map of activity_id to ActivityRelation in place. Each relation gets its activity row
    // plus images, documents, ratings and currency, loaded by four nested helpers before any
    // relation is built. The tour-activity helper calls this with null placeholders.
    private void __fetchRelationshipactivityAscomSolvodexClientV2DataModelsEntityRelationActivityRelation(
            final LongSparseArray<ActivityRelation> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Chunked at 999 keys, copying each loaded chunk of relations back with putAll.
        if (_map.size() > 999) {
            LongSparseArray<ActivityRelation> _tmpInnerMap = new LongSparseArray<ActivityRelation>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshipactivityAscomSolvodexClientV2DataModelsEntityRelationActivityRelation(_tmpInnerMap);
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ActivityRelation>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipactivityAscomSolvodexClientV2DataModelsEntityRelationActivityRelation(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Twenty-seven columns in fixed order; the constants further down and the raw positions 0
        // and 21 in the key pass both depend on it. Position 21 is the column named currency,
        // which feeds currencyId.
        _stringBuilder.append("SELECT `activity_id`,`version`,`type`,`name`,`description`,`preview_text`,`country`,`website`,`address`,`email`,`phone`,`latitude`,`longitude`,`min_duration`,`max_duration`,`google_place_id`,`payment_type`,`price_type`,`price_level`,`cost_min`,`cost_max`,`currency`,`cost_prefix`,`cost_unit`,`opening_hours_`,`timezone`,`nearby` FROM `activity` WHERE `activity_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // The copy flag is true because the cursor is rewound after the key pass.
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            // Missing key column returns early and leaves every requested activity null.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "activity_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Three list maps keyed by activity_id and one currency map, each filled by its nested
            // helper.
            final LongSparseArray<ArrayList<ActivityImageEntity>> _collectionImages = new LongSparseArray<ArrayList<ActivityImageEntity>>();
            final LongSparseArray<ArrayList<ActivityDocumentRelation>> _collectionDocuments = new LongSparseArray<ArrayList<ActivityDocumentRelation>>();
            final LongSparseArray<ArrayList<ActivityRatingEntity>> _collectionRatings = new LongSparseArray<ArrayList<ActivityRatingEntity>>();
            final LongSparseArray<CurrencyEntity> _collectionCurrency = new LongSparseArray<CurrencyEntity>();
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                // Position 0 is activity_id. Each activity gets an empty list in all three list
                // maps even with no images, documents or ratings, so its relation receives empty
                // lists rather than null.
                _tmpKey = _cursor.getLong(0);
                ArrayList<ActivityImageEntity> _tmpImagesCollection = _collectionImages.get(_tmpKey);
                if (_tmpImagesCollection == null) {
                    _tmpImagesCollection = new ArrayList<ActivityImageEntity>();
                    _collectionImages.put(_tmpKey, _tmpImagesCollection);
                }
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(0);
                ArrayList<ActivityDocumentRelation> _tmpDocumentsCollection = _collectionDocuments.get(_tmpKey_1);
                if (_tmpDocumentsCollection == null) {
                    _tmpDocumentsCollection = new ArrayList<ActivityDocumentRelation>();
                    _collectionDocuments.put(_tmpKey_1, _tmpDocumentsCollection);
                }
                final long _tmpKey_2;
                _tmpKey_2 = _cursor.getLong(0);
                ArrayList<ActivityRatingEntity> _tmpRatingsCollection = _collectionRatings.get(_tmpKey_2);
                if (_tmpRatingsCollection == null) {
                    _tmpRatingsCollection = new ArrayList<ActivityRatingEntity>();
                    _collectionRatings.put(_tmpKey_2, _tmpRatingsCollection);
                }
                // Position 21 holds the currency id; NULL adds no key.
                if (!_cursor.isNull(21)) {
                    final long _tmpKey_3;
                    _tmpKey_3 = _cursor.getLong(21);
                    _collectionCurrency.put(_tmpKey_3, null);
                }
            }
            // Rewinds after the key pass so the build loop starts at the first row.
            _cursor.moveToPosition(-1);
            // These four calls do not depend on each other: each fills its own map and none reads
            // another's.
            __fetchRelationshipactivityImageAscomSolvodexClientV2DataModelsEntityActivityImageEntity(_collectionImages);
            __fetchRelationshipactivityDocumentAscomSolvodexClientV2DataModelsEntityRelationActivityDocumentRelation(_collectionDocuments);
            __fetchRelationshipactivityRatingAscomSolvodexClientV2DataModelsEntityActivityRatingEntity(_collectionRatings);
            __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_collectionCurrency);

            // Fixed positions matching the SELECT list, from activity_id at 0 to nearby at 26.
            final int _cursorIndexOfActivityId = 0;
            final int _cursorIndexOfVersion = 1;
            final int _cursorIndexOfType = 2;
            final int _cursorIndexOfName = 3;
            final int _cursorIndexOfDescription = 4;
            final int _cursorIndexOfPreviewText = 5;
            final int _cursorIndexOfCountry = 6;
            final int _cursorIndexOfWebsite = 7;
            final int _cursorIndexOfAddress = 8;
            final int _cursorIndexOfEmail = 9;
            final int _cursorIndexOfPhone = 10;
            final int _cursorIndexOfLatitude = 11;
            final int _cursorIndexOfLongitude = 12;
            final int _cursorIndexOfMinDuration = 13;
            final int _cursorIndexOfMaxDuration = 14;
            final int _cursorIndexOfGooglePlaceId = 15;
            final int _cursorIndexOfPaymentType = 16;
            final int _cursorIndexOfPriceType = 17;
            final int _cursorIndexOfPriceLevel = 18;
            final int _cursorIndexOfCostMin = 19;
            final int _cursorIndexOfCostMax = 20;
            final int _cursorIndexOfCurrencyId = 21;
            final int _cursorIndexOfCostPrefix = 22;
            final int _cursorIndexOfCostUnit = 23;
            final int _cursorIndexOfOpeningHours = 24;
            final int _cursorIndexOfTimezone = 25;
            final int _cursorIndexOfNearby = 26;
            while (_cursor.moveToNext()) {
                final long _tmpKey_4;
                _tmpKey_4 = _cursor.getLong(_itemKeyIndex);
                // Only requested ids are built; for each, the stored value changes from null to a
                // full relation.
                if (_map.containsKey(_tmpKey_4)) {
                    final ActivityRelation _item_1;
                    final ActivityEntity _tmpActivity;
                    final long _tmpActivityId;
                    _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
                    final long _tmpVersion;
                    _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
                    final int _tmpType;
                    _tmpType = _cursor.getInt(_cursorIndexOfType);
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    final String _tmpDescription;
                    if (_cursor.isNull(_cursorIndexOfDescription)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                    }
                    final String _tmpPreviewText;
                    if (_cursor.isNull(_cursorIndexOfPreviewText)) {
                        _tmpPreviewText = null;
                    } else {
                        _tmpPreviewText = _cursor.getString(_cursorIndexOfPreviewText);
                    }
                    // country is a boxed Integer, so NULL stays null.
                    final Integer _tmpCountry;
                    if (_cursor.isNull(_cursorIndexOfCountry)) {
                        _tmpCountry = null;
                    } else {
                        _tmpCountry = _cursor.getInt(_cursorIndexOfCountry);
                    }
                    final String _tmpWebsite;
                    if (_cursor.isNull(_cursorIndexOfWebsite)) {
                        _tmpWebsite = null;
                    } else {
                        _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
                    }
                    final String _tmpAddress;
                    if (_cursor.isNull(_cursorIndexOfAddress)) {
                        _tmpAddress = null;
                    } else {
                        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                    }
                    final String _tmpEmail;
                    if (_cursor.isNull(_cursorIndexOfEmail)) {
                        _tmpEmail = null;
                    } else {
                        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                    }
                    final String _tmpPhone;
                    if (_cursor.isNull(_cursorIndexOfPhone)) {
                        _tmpPhone = null;
                    } else {
                        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                    }
                    final Double _tmpLatitude;
                    if (_cursor.isNull(_cursorIndexOfLatitude)) {
                        _tmpLatitude = null;
                    } else {
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                    }
                    final Double _tmpLongitude;
                    if (_cursor.isNull(_cursorIndexOfLongitude)) {
                        _tmpLongitude = null;
                    } else {
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                    }
                    final Double _tmpMinDuration;
                    if (_cursor.isNull(_cursorIndexOfMinDuration)) {
                        _tmpMinDuration = null;
                    } else {
                        _tmpMinDuration = _cursor.getDouble(_cursorIndexOfMinDuration);
                    }
                    final Double _tmpMaxDuration;
                    if (_cursor.isNull(_cursorIndexOfMaxDuration)) {
                        _tmpMaxDuration = null;
                    } else {
                        _tmpMaxDuration = _cursor.getDouble(_cursorIndexOfMaxDuration);
                    }
                    final String _tmpGooglePlaceId;
                    if (_cursor.isNull(_cursorIndexOfGooglePlaceId)) {
                        _tmpGooglePlaceId = null;
                    } else {
                        _tmpGooglePlaceId = _cursor.getString(_cursorIndexOfGooglePlaceId);
                    }
                    final Integer _tmpPaymentType;
                    if (_cursor.isNull(_cursorIndexOfPaymentType)) {
                        _tmpPaymentType = null;
                    } else {
                        _tmpPaymentType = _cursor.getInt(_cursorIndexOfPaymentType);
                    }
                    final Integer _tmpPriceType;
                    if (_cursor.isNull(_cursorIndexOfPriceType)) {
                        _tmpPriceType = null;
                    } else {
                        _tmpPriceType = _cursor.getInt(_cursorIndexOfPriceType);
                    }
                    final Integer _tmpPriceLevel;
                    if (_cursor.isNull(_cursorIndexOfPriceLevel)) {
                        _tmpPriceLevel = null;
                    } else {
                        _tmpPriceLevel = _cursor.getInt(_cursorIndexOfPriceLevel);
                    }
                    final Double _tmpCostMin;
                    if (_cursor.isNull(_cursorIndexOfCostMin)) {
                        _tmpCostMin = null;
                    } else {
                        _tmpCostMin = _cursor.getDouble(_cursorIndexOfCostMin);
                    }
                    final Double _tmpCostMax;
                    if (_cursor.isNull(_cursorIndexOfCostMax)) {
                        _tmpCostMax = null;
                    } else {
                        _tmpCostMax = _cursor.getDouble(_cursorIndexOfCostMax);
                    }
                    final Long _tmpCurrencyId;
                    if (_cursor.isNull(_cursorIndexOfCurrencyId)) {
                        _tmpCurrencyId = null;
                    } else {
                        _tmpCurrencyId = _cursor.getLong(_cursorIndexOfCurrencyId);
                    }
                    final String _tmpCostPrefix;
                    if (_cursor.isNull(_cursorIndexOfCostPrefix)) {
                        _tmpCostPrefix = null;
                    } else {
                        _tmpCostPrefix = _cursor.getString(_cursorIndexOfCostPrefix);
                    }
                    final String _tmpCostUnit;
                    if (_cursor.isNull(_cursorIndexOfCostUnit)) {
                        _tmpCostUnit = null;
                    } else {
                        _tmpCostUnit = _cursor.getString(_cursorIndexOfCostUnit);
                    }
                    // Opening hours are stored as one string and turned into a list by
                    // OpeningHoursListConverter; a NULL column skips the converter and gives a
                    // null list.
                    final List _tmpOpeningHours;
                    final String _tmp;
                    if (_cursor.isNull(_cursorIndexOfOpeningHours)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOfOpeningHours);
                    }
                    if (_tmp == null) {
                        _tmpOpeningHours = null;
                    } else {
                        _tmpOpeningHours = OpeningHoursListConverter.to(_tmp);
                    }
                    final String _tmpTimezone;
                    if (_cursor.isNull(_cursorIndexOfTimezone)) {
                        _tmpTimezone = null;
                    } else {
                        _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
                    }
                    // Nearby ids are also stored as a string, but here the converter is called
                    // even when the column is NULL, so whatever LongListConverter.to returns for
                    // null becomes the entity's value.
                    final List<Long> _tmpNearby;
                    final String _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfNearby)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfNearby);
                    }
                    _tmpNearby = LongListConverter.to(_tmp_1);
                    // Constructor order matches the column order for this entity.
                    _tmpActivity = new ActivityEntity(_tmpActivityId,_tmpVersion,_tmpType,_tmpName,_tmpDescription,_tmpPreviewText,_tmpCountry,_tmpWebsite,_tmpAddress,_tmpEmail,_tmpPhone,_tmpLatitude,_tmpLongitude,_tmpMinDuration,_tmpMaxDuration,_tmpGooglePlaceId,_tmpPaymentType,_tmpPriceType,_tmpPriceLevel,_tmpCostMin,_tmpCostMax,_tmpCurrencyId,_tmpCostPrefix,_tmpCostUnit,_tmpOpeningHours,_tmpTimezone,_tmpNearby);
                    ArrayList<ActivityImageEntity> _tmpImagesCollection_1;
                    final long _tmpKey_5;
                    // Lists are looked up by activity_id at position 0; the first pass guarantees
                    // an entry for every row.
                    _tmpKey_5 = _cursor.getLong(0);
                    final ArrayList<ActivityImageEntity> _tmpImagesCollection_2 = _collectionImages.get(_tmpKey_5);
                    if (_tmpImagesCollection_2 != null) {
                        _tmpImagesCollection_1 = _tmpImagesCollection_2;
                    } else {
                        _tmpImagesCollection_1 = new ArrayList<ActivityImageEntity>();
                    }
                    ArrayList<ActivityDocumentRelation> _tmpDocumentsCollection_1;
                    final long _tmpKey_6;
                    _tmpKey_6 = _cursor.getLong(0);
                    final ArrayList<ActivityDocumentRelation> _tmpDocumentsCollection_2 = _collectionDocuments.get(_tmpKey_6);
                    if (_tmpDocumentsCollection_2 != null) {
                        _tmpDocumentsCollection_1 = _tmpDocumentsCollection_2;
                    } else {
                        _tmpDocumentsCollection_1 = new ArrayList<ActivityDocumentRelation>();
                    }
                    ArrayList<ActivityRatingEntity> _tmpRatingsCollection_1;
                    final long _tmpKey_7;
                    _tmpKey_7 = _cursor.getLong(0);
                    final ArrayList<ActivityRatingEntity> _tmpRatingsCollection_2 = _collectionRatings.get(_tmpKey_7);
                    if (_tmpRatingsCollection_2 != null) {
                        _tmpRatingsCollection_1 = _tmpRatingsCollection_2;
                    } else {
                        _tmpRatingsCollection_1 = new ArrayList<ActivityRatingEntity>();
                    }
                    // A NULL currency column gives a null currency; an id without a currency row
                    // also gives null.
                    final CurrencyEntity _tmpCurrency;
                    if (_cursor.isNull(_cursorIndexOfCurrencyId)) {
                        _tmpCurrency = null;
                    } else {
                        final long _tmpKey_8;
                        _tmpKey_8 = _cursor.getLong(_cursorIndexOfCurrencyId);
                        _tmpCurrency = _collectionCurrency.get(_tmpKey_8);
                    }
                    // The relation takes the helper-filled lists without copying.
                    _item_1 = new ActivityRelation(_tmpActivity,_tmpImagesCollection_1,_tmpDocumentsCollection_1,_tmpRatingsCollection_1,_tmpCurrency);
                    // Replaces the null placeholder for this activity id with the built relation.
                    _map.put(_tmpKey_4, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // Appends documents attached to a tour activity, found through
    // tour_activity_and_tour_activity_document_join, to the caller's per-tour-activity lists.
    private void __fetchRelationshiptourActivityDocumentAscomSolvodexClientV2DataModelsEntityTourActivityDocumentEntity(
            final LongSparseArray<ArrayList<TourActivityDocumentEntity>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Chunk entries reuse the caller's lists, so no copy back is needed.
        if (_map.size() > 999) {
            LongSparseArray<ArrayList<TourActivityDocumentEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<TourActivityDocumentEntity>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshiptourActivityDocumentAscomSolvodexClientV2DataModelsEntityTourActivityDocumentEntity(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<TourActivityDocumentEntity>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshiptourActivityDocumentAscomSolvodexClientV2DataModelsEntityTourActivityDocumentEntity(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Six document columns, then the owning tour_activity_id at position 6.
        _stringBuilder.append("SELECT `tour_activity_document`.`tour_activity_document_id` AS `tour_activity_document_id`,`tour_activity_document`.`name` AS `name`,`tour_activity_document`.`link` AS `link`,`tour_activity_document`.`type` AS `type`,`tour_activity_document`.`deep_link` AS `deep_link`,`tour_activity_document`.`sequence` AS `sequence`,_junction.`tour_activity_id` FROM `tour_activity_and_tour_activity_document_join` AS _junction INNER JOIN `tour_activity_document` ON (_junction.`tour_activity_document_id` = `tour_activity_document`.`tour_activity_document_id`) WHERE _junction.`tour_activity_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // _junction.tour_activity_id
            final int _itemKeyIndex = 6;
            final int _cursorIndexOfTourActivityDocumentId = 0;
            final int _cursorIndexOfName = 1;
            final int _cursorIndexOfLink = 2;
            final int _cursorIndexOfType = 3;
            final int _cursorIndexOfDeepLink = 4;
            final int _cursorIndexOfSequence = 5;
            while(_cursor.moveToNext()) {
                // Rows whose tour activity is not in the map are skipped.
                final ArrayList<TourActivityDocumentEntity> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
                if (_tmpRelation != null) {
                    final TourActivityDocumentEntity _item_1;
                    final long _tmpTourActivityDocumentId;
                    _tmpTourActivityDocumentId = _cursor.getLong(_cursorIndexOfTourActivityDocumentId);
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    final String _tmpLink;
                    if (_cursor.isNull(_cursorIndexOfLink)) {
                        _tmpLink = null;
                    } else {
                        _tmpLink = _cursor.getString(_cursorIndexOfLink);
                    }
                    final Integer _tmpType;
                    if (_cursor.isNull(_cursorIndexOfType)) {
                        _tmpType = null;
                    } else {
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                    }
                    // deep_link is an integer flag: non-zero means true.
                    final boolean _tmpDeepLink;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfDeepLink);
                    _tmpDeepLink = _tmp != 0;
                    final int _tmpSequence;
                    _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                    // Constructor order follows the SELECT order.
                    _item_1 = new TourActivityDocumentEntity(_tmpTourActivityDocumentId,_tmpName,_tmpLink,_tmpType,_tmpDeepLink,_tmpSequence);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // Appends TourActivityRelation objects to per-time-slot lists found through
    // tour_time_slot_and_tour_activity_join. Each relation combines the tour activity row with its
    // activity, next transport type, currency and documents, each loaded by a nested helper first.
    private void __fetchRelationshiptourActivityAscomSolvodexClientV2DataModelsEntityRelationTourActivityRelation(
            final LongSparseArray<ArrayList<TourActivityRelation>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Chunks share the caller's lists; recursive calls fill them in place.
        if (_map.size() > 999) {
            LongSparseArray<ArrayList<TourActivityRelation>> _tmpInnerMap = new LongSparseArray<ArrayList<TourActivityRelation>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshiptourActivityAscomSolvodexClientV2DataModelsEntityRelationTourActivityRelation(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<TourActivityRelation>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshiptourActivityAscomSolvodexClientV2DataModelsEntityRelationTourActivityRelation(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Eighteen tour activity columns, then the owning tour_time_slot_id at position 18.
        _stringBuilder.append("SELECT `tour_activity`.`tour_activity_id` AS `tour_activity_id`,`tour_activity`.`activity_id` AS `activity_id`,`tour_activity`.`sequence` AS `sequence`,`tour_activity`.`is_selected` AS `is_selected`,`tour_activity`.`next_transport_id` AS `next_transport_id`,`tour_activity`.`payment_type` AS `payment_type`,`tour_activity`.`price_type` AS `price_type`,`tour_activity`.`price_level` AS `price_level`,`tour_activity`.`cost_min` AS `cost_min`,`tour_activity`.`cost_max` AS `cost_max`,`tour_activity`.`currency_id` AS `currency_id`,`tour_activity`.`cost_prefix` AS `cost_prefix`,`tour_activity`.`cost_unit` AS `cost_unit`,`tour_activity`.`booking_state` AS `booking_state`,`tour_activity`.`confirmation` AS `confirmation`,`tour_activity`.`transport_text` AS `transport_text`,`tour_activity`.`ontrip_documents_type` AS `ontrip_documents_type`,`tour_activity`.`display_on_map` AS `display_on_map`,_junction.`tour_time_slot_id` FROM `tour_time_slot_and_tour_activity_join` AS _junction INNER JOIN `tour_activity` ON (_junction.`tour_activity_id` = `tour_activity`.`tour_activity_id`) WHERE _junction.`tour_time_slot_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // Copy flag true: the cursor is rewound after the key pass.
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            // Four maps, one per nested relation, all local to this call.
            final LongSparseArray<ActivityRelation> _collectionActivity = new LongSparseArray<ActivityRelation>();
            final LongSparseArray<TransportTypeEntity> _collectionTransportType = new LongSparseArray<TransportTypeEntity>();
            final LongSparseArray<CurrencyEntity> _collectionCurrency = new LongSparseArray<CurrencyEntity>();
            final LongSparseArray<ArrayList<TourActivityDocumentEntity>> _collectionDocuments = new LongSparseArray<ArrayList<TourActivityDocumentEntity>>();
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                // Position 1 is activity_id, collected without a NULL check since the entity field
                // is a primitive long.
                _tmpKey = _cursor.getLong(1);
                _collectionActivity.put(_tmpKey, null);
                final long _tmpKey_1;
                // Position 4, next_transport_id, is optional; NULL adds no key.
                if (!_cursor.isNull(4)) {
                    _tmpKey_1 = _cursor.getLong(4);
                    _collectionTransportType.put(_tmpKey_1, null);
                }
                final long _tmpKey_2;
                // Position 10, currency_id, is likewise optional.
                if (!_cursor.isNull(10)) {
                    _tmpKey_2 = _cursor.getLong(10);
                    _collectionCurrency.put(_tmpKey_2, null);
                }
                final long _tmpKey_3;
                // Documents are keyed by tour_activity_id at position 0, not by activity_id.
                _tmpKey_3 = _cursor.getLong(0);
                ArrayList<TourActivityDocumentEntity> _tmpDocumentsCollection = _collectionDocuments.get(_tmpKey_3);
                if (_tmpDocumentsCollection == null) {
                    _tmpDocumentsCollection = new ArrayList<TourActivityDocumentEntity>();
                    _collectionDocuments.put(_tmpKey_3, _tmpDocumentsCollection);
                }
            }
            // Rewinds after collecting keys so the build loop can read every row again.
            _cursor.moveToPosition(-1);
            // Fills the activity map, which in turn runs the image, document, rating and currency
            // queries for those activities.
            __fetchRelationshipactivityAscomSolvodexClientV2DataModelsEntityRelationActivityRelation(_collectionActivity);
            __fetchRelationshiptransportTypeAscomSolvodexClientV2DataModelsEntityTransportTypeEntity(_collectionTransportType);
            // Tour activities carry their own currency id, separate from the activity's, and get
            // their own currency map.
            __fetchRelationshipcurrencyAscomSolvodexClientV2DataModelsEntityCurrencyEntity(_collectionCurrency);
            __fetchRelationshiptourActivityDocumentAscomSolvodexClientV2DataModelsEntityTourActivityDocumentEntity(_collectionDocuments);
            // _junction.tour_time_slot_id
            final int _itemKeyIndex = 18;
            final int _cursorIndexOfTourActivityId = 0;
            final int _cursorIndexOfActivityId = 1;
            final int _cursorIndexOfSequence = 2;
            final int _cursorIndexOfIsSelected = 3;
            final int _cursorIndexOfNextTransportId = 4;
            final int _cursorIndexOfPaymentType = 5;
            final int _cursorIndexOfPriceType = 6;
            final int _cursorIndexOfPriceLevel = 7;
            final int _cursorIndexOfCostMin = 8;
            final int _cursorIndexOfCostMax = 9;
            final int _cursorIndexOfCurrencyId = 10;
            final int _cursorIndexOfCostPrefix = 11;
            final int _cursorIndexOfCostUnit = 12;
            final int _cursorIndexOfBookingState = 13;
            final int _cursorIndexOfConfirmation = 14;
            final int _cursorIndexOfTransportText = 15;
            final int _cursorIndexOfOntripDocumentsType = 16;
            final int _cursorIndexOfDisplayOnMap = 17;
            while(_cursor.moveToNext()) {
                // The get finds the slot's list and skips rows for slots the caller did not ask
                // for.
                final ArrayList<TourActivityRelation> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
                if (_tmpRelation != null) {
                    final TourActivityRelation _item_1;
                    final TourActivityEntity _tmpTourActivity;
                    final long _tmpTourActivityId;
                    _tmpTourActivityId = _cursor.getLong(_cursorIndexOfTourActivityId);
                    final long _tmpActivityId;
                    _tmpActivityId = _cursor.getLong(_cursorIndexOfActivityId);
                    final int _tmpSequence;
                    _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                    final boolean _tmpIsSelected;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
                    _tmpIsSelected = _tmp != 0;
                    final Long _tmpNextTransportId;
                    if (_cursor.isNull(_cursorIndexOfNextTransportId)) {
                        _tmpNextTransportId = null;
                    } else {
                        _tmpNextTransportId = _cursor.getLong(_cursorIndexOfNextTransportId);
                    }
                    // payment_type and price_type are primitive ints here, while the activity
                    // helper reads its same-named columns as boxed Integers.
                    final int _tmpPaymentType;
                    _tmpPaymentType = _cursor.getInt(_cursorIndexOfPaymentType);
                    final int _tmpPriceType;
                    _tmpPriceType = _cursor.getInt(_cursorIndexOfPriceType);
                    final Integer _tmpPriceLevel;
                    if (_cursor.isNull(_cursorIndexOfPriceLevel)) {
                        _tmpPriceLevel = null;
                    } else {
                        _tmpPriceLevel = _cursor.getInt(_cursorIndexOfPriceLevel);
                    }
                    final Double _tmpCostMin;
                    if (_cursor.isNull(_cursorIndexOfCostMin)) {
                        _tmpCostMin = null;
                    } else {
                        _tmpCostMin = _cursor.getDouble(_cursorIndexOfCostMin);
                    }
                    final Double _tmpCostMax;
                    if (_cursor.isNull(_cursorIndexOfCostMax)) {
                        _tmpCostMax = null;
                    } else {
                        _tmpCostMax = _cursor.getDouble(_cursorIndexOfCostMax);
                    }
                    final Long _tmpCurrencyId;
                    if (_cursor.isNull(_cursorIndexOfCurrencyId)) {
                        _tmpCurrencyId = null;
                    } else {
                        _tmpCurrencyId = _cursor.getLong(_cursorIndexOfCurrencyId);
                    }
                    final String _tmpCostPrefix;
                    if (_cursor.isNull(_cursorIndexOfCostPrefix)) {
                        _tmpCostPrefix = null;
                    } else {
                        _tmpCostPrefix = _cursor.getString(_cursorIndexOfCostPrefix);
                    }
                    final String _tmpCostUnit;
                    if (_cursor.isNull(_cursorIndexOfCostUnit)) {
                        _tmpCostUnit = null;
                    } else {
                        _tmpCostUnit = _cursor.getString(_cursorIndexOfCostUnit);
                    }
                    final Integer _tmpBookingState;
                    if (_cursor.isNull(_cursorIndexOfBookingState)) {
                        _tmpBookingState = null;
                    } else {
                        _tmpBookingState = _cursor.getInt(_cursorIndexOfBookingState);
                    }
                    final String _tmpConfirmation;
                    if (_cursor.isNull(_cursorIndexOfConfirmation)) {
                        _tmpConfirmation = null;
                    } else {
                        _tmpConfirmation = _cursor.getString(_cursorIndexOfConfirmation);
                    }
                    final String _tmpTransportText;
                    if (_cursor.isNull(_cursorIndexOfTransportText)) {
                        _tmpTransportText = null;
                    } else {
                        _tmpTransportText = _cursor.getString(_cursorIndexOfTransportText);
                    }
                    final Integer _tmpOntripDocumentsType;
                    if (_cursor.isNull(_cursorIndexOfOntripDocumentsType)) {
                        _tmpOntripDocumentsType = null;
                    } else {
                        _tmpOntripDocumentsType = _cursor.getInt(_cursorIndexOfOntripDocumentsType);
                    }
                    // display_on_map is a nullable flag: NULL gives null, 0 gives false, any other
                    // integer true. Reading through a boxed Integer keeps those three states
                    // apart.
                    final Boolean _tmpDisplayOnMap;
                    final Integer _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfDisplayOnMap)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getInt(_cursorIndexOfDisplayOnMap);
                    }
                    if (_tmp_1 == null) {
                        _tmpDisplayOnMap = null;
                    } else {
                        _tmpDisplayOnMap = _tmp_1 != 0;
                    }
                    _tmpTourActivity = new TourActivityEntity(_tmpTourActivityId,_tmpActivityId,_tmpSequence,_tmpIsSelected,_tmpNextTransportId,_tmpPaymentType,_tmpPriceType,_tmpPriceLevel,_tmpCostMin,_tmpCostMax,_tmpCurrencyId,_tmpCostPrefix,_tmpCostUnit,_tmpBookingState,_tmpConfirmation,_tmpTransportText,_tmpOntripDocumentsType,_tmpDisplayOnMap);
                    final ActivityRelation _tmpActivity;
                    final long _tmpKey_4;
                    _tmpKey_4 = _cursor.getLong(_cursorIndexOfActivityId);
                    // The activity map was filled above; an activity_id with no activity row
                    // yields a null activity.
                    _tmpActivity = _collectionActivity.get(_tmpKey_4);
                    final TransportTypeEntity _tmpNextTransportType;
                    // A NULL next_transport_id skips the lookup and leaves the transport type
                    // null.
                    if (_cursor.isNull(_cursorIndexOfNextTransportId)) {
                        _tmpNextTransportType = null;
                    } else {
                        final long _tmpKey_5;
                        _tmpKey_5 = _cursor.getLong(_cursorIndexOfNextTransportId);
                        _tmpNextTransportType = _collectionTransportType.get(_tmpKey_5);
                    }
                    final CurrencyEntity _tmpCurrency;
                    if (_cursor.isNull(_cursorIndexOfCurrencyId)) {
                        _tmpCurrency = null;
                    } else {
                        final long _tmpKey_6;
                        _tmpKey_6 = _cursor.getLong(_cursorIndexOfCurrencyId);
                        _tmpCurrency = _collectionCurrency.get(_tmpKey_6);
                    }
                    ArrayList<TourActivityDocumentEntity> _tmpDocumentsCollection_1;
                    final long _tmpKey_7;
                    // Documents are found by this row's tour_activity_id, the key used in the
                    // first pass.
                    _tmpKey_7 = _cursor.getLong(_cursorIndexOfTourActivityId);
                    final ArrayList<TourActivityDocumentEntity> _tmpDocumentsCollection_2 = _collectionDocuments.get(_tmpKey_7);
                    if (_tmpDocumentsCollection_2 != null) {
                        _tmpDocumentsCollection_1 = _tmpDocumentsCollection_2;
                    } else {
                        _tmpDocumentsCollection_1 = new ArrayList<TourActivityDocumentEntity>();
                    }
                    // Appended to the list of the owning time slot.
                    _item_1 = new TourActivityRelation(_tmpTourActivity,_tmpActivity,_tmpNextTransportType,_tmpCurrency,_tmpDocumentsCollection_1);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // Appends TourTimeSlotRelation objects, each a slot with its timeline type, next transport
    // type and activities, to per-day lists found through tour_day_and_tour_time_slot_join.
    private void __fetchRelationshiptourTimeSlotAscomSolvodexClientV2DataModelsEntityRelationTourTimeSlotRelation(
            final LongSparseArray<ArrayList<TourTimeSlotRelation>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Chunks reuse the caller's lists, so results land there directly.
        if (_map.size() > 999) {
            LongSparseArray<ArrayList<TourTimeSlotRelation>> _tmpInnerMap = new LongSparseArray<ArrayList<TourTimeSlotRelation>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshiptourTimeSlotAscomSolvodexClientV2DataModelsEntityRelationTourTimeSlotRelation(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<TourTimeSlotRelation>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshiptourTimeSlotAscomSolvodexClientV2DataModelsEntityRelationTourTimeSlotRelation(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Fifteen slot columns, then tour_day_id at position 15.
        _stringBuilder.append("SELECT `tour_time_slot`.`tour_time_slot_id` AS `tour_time_slot_id`,`tour_time_slot`.`type` AS `type`,`tour_time_slot`.`time` AS `time`,`tour_time_slot`.`title` AS `title`,`tour_time_slot`.`transport_per_activity` AS `transport_per_activity`,`tour_time_slot`.`subtitle` AS `subtitle`,`tour_time_slot`.`description` AS `description`,`tour_time_slot`.`footer` AS `footer`,`tour_time_slot`.`timeline_type_id` AS `timeline_type_id`,`tour_time_slot`.`next_transport_type_id` AS `next_transport_type_id`,`tour_time_slot`.`transport_text` AS `transport_text`,`tour_time_slot`.`order_by` AS `order_by`,`tour_time_slot`.`show_transport` AS `show_transport`,`tour_time_slot`.`image_prefix` AS `image_prefix`,`tour_time_slot`.`image_suffix` AS `image_suffix`,_junction.`tour_day_id` FROM `tour_day_and_tour_time_slot_join` AS _junction INNER JOIN `tour_time_slot` ON (_junction.`tour_time_slot_id` = `tour_time_slot`.`tour_time_slot_id`) WHERE _junction.`tour_day_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // Copy flag true: the cursor is walked twice.
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            // Three maps: timeline types and transport types by id, and activity lists by slot id.
            final LongSparseArray<TimelineTypeEntity> _collectionTimelineType = new LongSparseArray<TimelineTypeEntity>();
            final LongSparseArray<TransportTypeEntity> _collectionNextTransportType = new LongSparseArray<TransportTypeEntity>();
            final LongSparseArray<ArrayList<TourActivityRelation>> _collectionActivities = new LongSparseArray<ArrayList<TourActivityRelation>>();
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                // Position 8 timeline_type_id and position 9 next_transport_type_id are optional
                // and add keys only when set.
                if (!_cursor.isNull(8)) {
                    _tmpKey = _cursor.getLong(8);
                    _collectionTimelineType.put(_tmpKey, null);
                }
                final long _tmpKey_1;
                if (!_cursor.isNull(9)) {
                    _tmpKey_1 = _cursor.getLong(9);
                    _collectionNextTransportType.put(_tmpKey_1, null);
                }
                final long _tmpKey_2;
                // Every slot id at position 0 gets an activity list, even with no activities.
                _tmpKey_2 = _cursor.getLong(0);
                ArrayList<TourActivityRelation> _tmpActivitiesCollection = _collectionActivities.get(_tmpKey_2);
                if (_tmpActivitiesCollection == null) {
                    _tmpActivitiesCollection = new ArrayList<TourActivityRelation>();
                    _collectionActivities.put(_tmpKey_2, _tmpActivitiesCollection);
                }
            }
            // Rewinds before the nested loads.
            _cursor.moveToPosition(-1);
            __fetchRelationshiptimelineTypeAscomSolvodexClientV2DataModelsEntityTimelineTypeEntity(_collectionTimelineType);
            __fetchRelationshiptransportTypeAscomSolvodexClientV2DataModelsEntityTransportTypeEntity(_collectionNextTransportType);
            // Loads the activities of every slot, which cascades into activities, transport types,
            // currencies and documents.
            __fetchRelationshiptourActivityAscomSolvodexClientV2DataModelsEntityRelationTourActivityRelation(_collectionActivities);
            // _junction.tour_day_id
            final int _itemKeyIndex = 15;
            final int _cursorIndexOfTourTimeSlotId = 0;
            final int _cursorIndexOfType = 1;
            final int _cursorIndexOfTime = 2;
            final int _cursorIndexOfTitle = 3;
            final int _cursorIndexOfTransportPerActivity = 4;
            final int _cursorIndexOfSubtitle = 5;
            final int _cursorIndexOfDescription = 6;
            final int _cursorIndexOfFooter = 7;
            final int _cursorIndexOfTimelineTypeId = 8;
            final int _cursorIndexOfNextTransportTypeId = 9;
            final int _cursorIndexOfTransportText = 10;
            final int _cursorIndexOfOrderBy = 11;
            final int _cursorIndexOfShowTransport = 12;
            final int _cursorIndexOfImagePrefix = 13;
            final int _cursorIndexOfImageSuffix = 14;
            while(_cursor.moveToNext()) {
                // Rows for days not in the map are skipped.
                final ArrayList<TourTimeSlotRelation> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
                if (_tmpRelation != null) {
                    final TourTimeSlotRelation _item_1;
                    final TourTimeSlotEntity _tmpTimeSlot;
                    final long _tmpTourTimeSlotId;
                    _tmpTourTimeSlotId = _cursor.getLong(_cursorIndexOfTourTimeSlotId);
                    final int _tmpType;
                    _tmpType = _cursor.getInt(_cursorIndexOfType);
                    final String _tmpTime;
                    if (_cursor.isNull(_cursorIndexOfTime)) {
                        _tmpTime = null;
                    } else {
                        _tmpTime = _cursor.getString(_cursorIndexOfTime);
                    }
                    final String _tmpTitle;
                    if (_cursor.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    }
                    // transport_per_activity and show_transport are three-state flags read through
                    // boxed Integers: NULL, false or true.
                    final Boolean _tmpTransportPerActivity;
                    final Integer _tmp;
                    if (_cursor.isNull(_cursorIndexOfTransportPerActivity)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getInt(_cursorIndexOfTransportPerActivity);
                    }
                    if (_tmp == null) {
                        _tmpTransportPerActivity = null;
                    } else {
                        _tmpTransportPerActivity = _tmp != 0;
                    }
                    final String _tmpSubtitle;
                    if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                        _tmpSubtitle = null;
                    } else {
                        _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
                    }
                    final String _tmpDescription;
                    if (_cursor.isNull(_cursorIndexOfDescription)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                    }
                    final String _tmpFooter;
                    if (_cursor.isNull(_cursorIndexOfFooter)) {
                        _tmpFooter = null;
                    } else {
                        _tmpFooter = _cursor.getString(_cursorIndexOfFooter);
                    }
                    final Long _tmpTimelineTypeId;
                    if (_cursor.isNull(_cursorIndexOfTimelineTypeId)) {
                        _tmpTimelineTypeId = null;
                    } else {
                        _tmpTimelineTypeId = _cursor.getLong(_cursorIndexOfTimelineTypeId);
                    }
                    final Long _tmpNextTransportTypeId;
                    if (_cursor.isNull(_cursorIndexOfNextTransportTypeId)) {
                        _tmpNextTransportTypeId = null;
                    } else {
                        _tmpNextTransportTypeId = _cursor.getLong(_cursorIndexOfNextTransportTypeId);
                    }
                    final String _tmpTransportText;
                    if (_cursor.isNull(_cursorIndexOfTransportText)) {
                        _tmpTransportText = null;
                    } else {
                        _tmpTransportText = _cursor.getString(_cursorIndexOfTransportText);
                    }
                    final Integer _tmpOrderBy;
                    if (_cursor.isNull(_cursorIndexOfOrderBy)) {
                        _tmpOrderBy = null;
                    } else {
                        _tmpOrderBy = _cursor.getInt(_cursorIndexOfOrderBy);
                    }
                    final Boolean _tmpShowTransport;
                    final Integer _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfShowTransport)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getInt(_cursorIndexOfShowTransport);
                    }
                    if (_tmp_1 == null) {
                        _tmpShowTransport = null;
                    } else {
                        _tmpShowTransport = _tmp_1 != 0;
                    }
                    final ImageEmbedded _tmpImage;
                    // The slot image is null only when both columns are NULL.
                    if (_cursor.isNull(_cursorIndexOfImagePrefix) && _cursor.isNull(_cursorIndexOfImageSuffix)) {
                        _tmpImage = null;
                    } else {
                        final String _tmpPrefix;
                        if (_cursor.isNull(_cursorIndexOfImagePrefix)) {
                            _tmpPrefix = null;
                        } else {
                            _tmpPrefix = _cursor.getString(_cursorIndexOfImagePrefix);
                        }
                        final String _tmpSuffix;
                        if (_cursor.isNull(_cursorIndexOfImageSuffix)) {
                            _tmpSuffix = null;
                        } else {
                            _tmpSuffix = _cursor.getString(_cursorIndexOfImageSuffix);
                        }
                        _tmpImage = new ImageEmbedded(_tmpPrefix,_tmpSuffix);
                    }
                    // The constructor places the image after footer and before the timeline type
                    // id.
                    _tmpTimeSlot = new TourTimeSlotEntity(_tmpTourTimeSlotId,_tmpType,_tmpTime,_tmpTitle,_tmpTransportPerActivity,_tmpSubtitle,_tmpDescription,_tmpFooter,_tmpImage,_tmpTimelineTypeId,_tmpNextTransportTypeId,_tmpTransportText,_tmpOrderBy,_tmpShowTransport);
                    final TimelineTypeEntity _tmpTimelineType;
                    if (_cursor.isNull(_cursorIndexOfTimelineTypeId)) {
                        _tmpTimelineType = null;
                    } else {
                        final long _tmpKey_3;
                        _tmpKey_3 = _cursor.getLong(_cursorIndexOfTimelineTypeId);
                        _tmpTimelineType = _collectionTimelineType.get(_tmpKey_3);
                    }
                    final TransportTypeEntity _tmpNextTransportType;
                    if (_cursor.isNull(_cursorIndexOfNextTransportTypeId)) {
                        _tmpNextTransportType = null;
                    } else {
                        final long _tmpKey_4;
                        _tmpKey_4 = _cursor.getLong(_cursorIndexOfNextTransportTypeId);
                        _tmpNextTransportType = _collectionNextTransportType.get(_tmpKey_4);
                    }
                    ArrayList<TourActivityRelation> _tmpActivitiesCollection_1;
                    final long _tmpKey_5;
                    // Activities are looked up by this slot's id; the first pass created a list
                    // for it.
                    _tmpKey_5 = _cursor.getLong(_cursorIndexOfTourTimeSlotId);
                    final ArrayList<TourActivityRelation> _tmpActivitiesCollection_2 = _collectionActivities.get(_tmpKey_5);
                    if (_tmpActivitiesCollection_2 != null) {
                        _tmpActivitiesCollection_1 = _tmpActivitiesCollection_2;
                    } else {
                        _tmpActivitiesCollection_1 = new ArrayList<TourActivityRelation>();
                    }
                    // Appended to the owning day's list.
                    _item_1 = new TourTimeSlotRelation(_tmpTimeSlot,_tmpTimelineType,_tmpNextTransportType,_tmpActivitiesCollection_1);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // Appends TourDayRelation objects, each a day with its time slots, to per-tour lists found
    // through tour_and_tour_day_join. Every full tour reader calls it with lists keyed by tour_id.
    private void __fetchRelationshiptourDayAscomSolvodexClientV2DataModelsEntityRelationTourDayRelation(
            final LongSparseArray<ArrayList<TourDayRelation>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Chunks reuse the caller's lists, so recursive calls fill them directly.
        if (_map.size() > 999) {
            LongSparseArray<ArrayList<TourDayRelation>> _tmpInnerMap = new LongSparseArray<ArrayList<TourDayRelation>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshiptourDayAscomSolvodexClientV2DataModelsEntityRelationTourDayRelation(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<TourDayRelation>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshiptourDayAscomSolvodexClientV2DataModelsEntityRelationTourDayRelation(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Eleven day columns, then the owning tour_id at position 11.
        _stringBuilder.append("SELECT `tour_day`.`tour_day_id` AS `tour_day_id`,`tour_day`.`day_span` AS `day_span`,`tour_day`.`sequence` AS `sequence`,`tour_day`.`title` AS `title`,`tour_day`.`subtitle` AS `subtitle`,`tour_day`.`description` AS `description`,`tour_day`.`footer` AS `footer`,`tour_day`.`type` AS `type`,`tour_day`.`kml_file` AS `kml_file`,`tour_day`.`image_prefix` AS `image_prefix`,`tour_day`.`image_suffix` AS `image_suffix`,_junction.`tour_id` FROM `tour_and_tour_day_join` AS _junction INNER JOIN `tour_day` ON (_junction.`tour_day_id` = `tour_day`.`tour_day_id`) WHERE _junction.`tour_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // Copy flag true: the cursor is rewound after the key pass.
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            final LongSparseArray<ArrayList<TourTimeSlotRelation>> _collectionTimeSlots = new LongSparseArray<ArrayList<TourTimeSlotRelation>>();
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                // Position 0 is tour_day_id; every day gets a list even without slots.
                _tmpKey = _cursor.getLong(0);
                ArrayList<TourTimeSlotRelation> _tmpTimeSlotsCollection = _collectionTimeSlots.get(_tmpKey);
                if (_tmpTimeSlotsCollection == null) {
                    _tmpTimeSlotsCollection = new ArrayList<TourTimeSlotRelation>();
                    _collectionTimeSlots.put(_tmpKey, _tmpTimeSlotsCollection);
                }
            }
            // Rewinds so the build loop sees every day row again.
            _cursor.moveToPosition(-1);
            // Loads slots for every day before any day relation is built.
            __fetchRelationshiptourTimeSlotAscomSolvodexClientV2DataModelsEntityRelationTourTimeSlotRelation(_collectionTimeSlots);
            // _junction.tour_id
            final int _itemKeyIndex = 11;
            final int _cursorIndexOfTourDayId = 0;
            final int _cursorIndexOfDaySpan = 1;
            final int _cursorIndexOfSequence = 2;
            final int _cursorIndexOfTitle = 3;
            final int _cursorIndexOfSubtitle = 4;
            final int _cursorIndexOfDescription = 5;
            final int _cursorIndexOfFooter = 6;
            final int _cursorIndexOfType = 7;
            final int _cursorIndexOfKmlFile = 8;
            final int _cursorIndexOfImagePrefix = 9;
            final int _cursorIndexOfImageSuffix = 10;
            while(_cursor.moveToNext()) {
                // Rows for tours not in the map are skipped.
                final ArrayList<TourDayRelation> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
                if (_tmpRelation != null) {
                    final TourDayRelation _item_1;
                    final TourDayEntity _tmpDay;
                    final long _tmpTourDayId;
                    _tmpTourDayId = _cursor.getLong(_cursorIndexOfTourDayId);
                    final int _tmpDaySpan;
                    _tmpDaySpan = _cursor.getInt(_cursorIndexOfDaySpan);
                    final int _tmpSequence;
                    _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                    final String _tmpTitle;
                    if (_cursor.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    }
                    final String _tmpSubtitle;
                    if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                        _tmpSubtitle = null;
                    } else {
                        _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
                    }
                    final String _tmpDescription;
                    if (_cursor.isNull(_cursorIndexOfDescription)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                    }
                    final String _tmpFooter;
                    if (_cursor.isNull(_cursorIndexOfFooter)) {
                        _tmpFooter = null;
                    } else {
                        _tmpFooter = _cursor.getString(_cursorIndexOfFooter);
                    }
                    // type is a boxed Integer; NULL stays null.
                    final Integer _tmpType;
                    if (_cursor.isNull(_cursorIndexOfType)) {
                        _tmpType = null;
                    } else {
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                    }
                    final String _tmpKmlFile;
                    if (_cursor.isNull(_cursorIndexOfKmlFile)) {
                        _tmpKmlFile = null;
                    } else {
                        _tmpKmlFile = _cursor.getString(_cursorIndexOfKmlFile);
                    }
                    final ImageEmbedded _tmpImage;
                    // The day image is null only when both image columns are NULL.
                    if (_cursor.isNull(_cursorIndexOfImagePrefix) && _cursor.isNull(_cursorIndexOfImageSuffix)) {
                        _tmpImage = null;
                    } else {
                        final String _tmpPrefix;
                        if (_cursor.isNull(_cursorIndexOfImagePrefix)) {
                            _tmpPrefix = null;
                        } else {
                            _tmpPrefix = _cursor.getString(_cursorIndexOfImagePrefix);
                        }
                        final String _tmpSuffix;
                        if (_cursor.isNull(_cursorIndexOfImageSuffix)) {
                            _tmpSuffix = null;
                        } else {
                            _tmpSuffix = _cursor.getString(_cursorIndexOfImageSuffix);
                        }
                        _tmpImage = new ImageEmbedded(_tmpPrefix,_tmpSuffix);
                    }
                    // The constructor places the image after footer and before type and kml file.
                    _tmpDay = new TourDayEntity(_tmpTourDayId,_tmpDaySpan,_tmpSequence,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpFooter,_tmpImage,_tmpType,_tmpKmlFile);
                    ArrayList<TourTimeSlotRelation> _tmpTimeSlotsCollection_1;
                    final long _tmpKey_1;
                    // Slots are looked up by this day's id; the first pass created a list for it.
                    _tmpKey_1 = _cursor.getLong(_cursorIndexOfTourDayId);
                    final ArrayList<TourTimeSlotRelation> _tmpTimeSlotsCollection_2 = _collectionTimeSlots.get(_tmpKey_1);
                    if (_tmpTimeSlotsCollection_2 != null) {
                        _tmpTimeSlotsCollection_1 = _tmpTimeSlotsCollection_2;
                    } else {
                        _tmpTimeSlotsCollection_1 = new ArrayList<TourTimeSlotRelation>();
                    }
                    // Appended to the owning tour's list; days come in cursor order, with sequence
                    // kept on the entity.
                    _item_1 = new TourDayRelation(_tmpDay,_tmpTimeSlotsCollection_1);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // Fills a map of pre_trip_item_type_id to PreTripItemTypeEntity in place; the pre-trip item
    // helper is its caller. Ids with no type row keep null.
    private void __fetchRelationshippreTripItemTypeAscomSolvodexClientV2DataModelsEntityPreTripItemTypeEntity(
            final LongSparseArray<PreTripItemTypeEntity> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Chunked at 999 keys, copying each loaded chunk back with putAll.
        if (_map.size() > 999) {
            LongSparseArray<PreTripItemTypeEntity> _tmpInnerMap = new LongSparseArray<PreTripItemTypeEntity>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshippreTripItemTypeAscomSolvodexClientV2DataModelsEntityPreTripItemTypeEntity(_tmpInnerMap);
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<PreTripItemTypeEntity>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshippreTripItemTypeAscomSolvodexClientV2DataModelsEntityPreTripItemTypeEntity(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Four columns at fixed positions, from pre_trip_item_type_id at 0 to rendering_type at 3.
        _stringBuilder.append("SELECT `pre_trip_item_type_id`,`version`,`name`,`rendering_type` FROM `pre_trip_item_type` WHERE `pre_trip_item_type_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "pre_trip_item_type_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfPreTripItemTypeId = 0;
            final int _cursorIndexOfVersion = 1;
            final int _cursorIndexOfName = 2;
            final int _cursorIndexOfRenderingType = 3;
            while(_cursor.moveToNext()) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_itemKeyIndex);
                // Only requested type ids are built.
                if (_map.containsKey(_tmpKey)) {
                    final PreTripItemTypeEntity _item_1;
                    final long _tmpPreTripItemTypeId;
                    _tmpPreTripItemTypeId = _cursor.getLong(_cursorIndexOfPreTripItemTypeId);
                    final long _tmpVersion;
                    _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    // rendering_type is a primitive int.
                    final int _tmpRenderingType;
                    _tmpRenderingType = _cursor.getInt(_cursorIndexOfRenderingType);
                    _item_1 = new PreTripItemTypeEntity(_tmpPreTripItemTypeId,_tmpVersion,_tmpName,_tmpRenderingType);
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // Fills a map of pre_trip_item_id to PreTripItemRelation in place; each relation pairs an item
    // with its type, loaded by a nested helper first.
    private void __fetchRelationshippreTripItemAscomSolvodexClientV2DataModelsEntityRelationPreTripItemRelation(
            final LongSparseArray<PreTripItemRelation> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Chunked at 999 keys with putAll back, as in the other single-value helpers.
        if (_map.size() > 999) {
            LongSparseArray<PreTripItemRelation> _tmpInnerMap = new LongSparseArray<PreTripItemRelation>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshippreTripItemAscomSolvodexClientV2DataModelsEntityRelationPreTripItemRelation(_tmpInnerMap);
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<PreTripItemRelation>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshippreTripItemAscomSolvodexClientV2DataModelsEntityRelationPreTripItemRelation(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Seven columns at fixed positions; pre_trip_item_type_id sits at 3.
        _stringBuilder.append("SELECT `pre_trip_item_id`,`version`,`name`,`pre_trip_item_type_id`,`text`,`link`,`deep_link` FROM `pre_trip_item` WHERE `pre_trip_item_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // Copy flag true: the cursor is rewound after collecting type ids.
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            // Missing key column returns early and leaves every requested item null.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "pre_trip_item_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final LongSparseArray<PreTripItemTypeEntity> _collectionPreTripItemType = new LongSparseArray<PreTripItemTypeEntity>();
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                // Position 3 is pre_trip_item_type_id, read as a primitive, so every item
                // contributes a type key.
                _tmpKey = _cursor.getLong(3);
                _collectionPreTripItemType.put(_tmpKey, null);
            }
            // Rewinds, then loads every referenced type before any relation is built.
            _cursor.moveToPosition(-1);
            __fetchRelationshippreTripItemTypeAscomSolvodexClientV2DataModelsEntityPreTripItemTypeEntity(_collectionPreTripItemType);
            final int _cursorIndexOfPreTripItemId = 0;
            final int _cursorIndexOfVersion = 1;
            final int _cursorIndexOfName = 2;
            final int _cursorIndexOfPreTripItemTypeId = 3;
            final int _cursorIndexOfText = 4;
            final int _cursorIndexOfLink = 5;
            final int _cursorIndexOfDeepLink = 6;
            while(_cursor.moveToNext()) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
                // Only requested item ids are built.
                if (_map.containsKey(_tmpKey_1)) {
                    final PreTripItemRelation _item_1;
                    final PreTripItemEntity _tmpPreTripItem;
                    final long _tmpPreTripItemId;
                    _tmpPreTripItemId = _cursor.getLong(_cursorIndexOfPreTripItemId);
                    final long _tmpVersion;
                    _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    final long _tmpPreTripItemTypeId;
                    _tmpPreTripItemTypeId = _cursor.getLong(_cursorIndexOfPreTripItemTypeId);
                    final String _tmpText;
                    if (_cursor.isNull(_cursorIndexOfText)) {
                        _tmpText = null;
                    } else {
                        _tmpText = _cursor.getString(_cursorIndexOfText);
                    }
                    final String _tmpLink;
                    if (_cursor.isNull(_cursorIndexOfLink)) {
                        _tmpLink = null;
                    } else {
                        _tmpLink = _cursor.getString(_cursorIndexOfLink);
                    }
                    final boolean _tmpDeepLink;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfDeepLink);
                    _tmpDeepLink = _tmp != 0;
                    _tmpPreTripItem = new PreTripItemEntity(_tmpPreTripItemId,_tmpVersion,_tmpName,_tmpPreTripItemTypeId,_tmpText,_tmpLink,_tmpDeepLink);
                    final PreTripItemTypeEntity _tmpType;
                    final long _tmpKey_2;
                    // An item whose type row is missing gets a null type.
                    _tmpKey_2 = _cursor.getLong(_cursorIndexOfPreTripItemTypeId);
                    _tmpType = _collectionPreTripItemType.get(_tmpKey_2);
                    _item_1 = new PreTripItemRelation(_tmpPreTripItem,_tmpType);
                    // Replaces the null placeholder for this item id.
                    _map.put(_tmpKey_1, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // Appends TourPreTripItemRelation objects, each a tour-specific item link plus the shared item
    // it points at, to per-tour lists found through tour_and_tour_pre_trip_item_join.
    private void __fetchRelationshiptourPreTripItemAscomSolvodexClientV2DataModelsEntityRelationTourPreTripItemRelation(
            final LongSparseArray<ArrayList<TourPreTripItemRelation>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Chunks reuse the caller's lists, so results land there directly.
        if (_map.size() > 999) {
            LongSparseArray<ArrayList<TourPreTripItemRelation>> _tmpInnerMap = new LongSparseArray<ArrayList<TourPreTripItemRelation>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshiptourPreTripItemAscomSolvodexClientV2DataModelsEntityRelationTourPreTripItemRelation(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<TourPreTripItemRelation>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshiptourPreTripItemAscomSolvodexClientV2DataModelsEntityRelationTourPreTripItemRelation(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Five link columns, then the owning tour_id at position 5.
        _stringBuilder.append("SELECT `tour_pre_trip_item`.`tour_pre_trip_item_id` AS `tour_pre_trip_item_id`,`tour_pre_trip_item`.`pre_trip_item_id` AS `pre_trip_item_id`,`tour_pre_trip_item`.`sequence` AS `sequence`,`tour_pre_trip_item`.`is_required` AS `is_required`,`tour_pre_trip_item`.`is_checked` AS `is_checked`,_junction.`tour_id` FROM `tour_and_tour_pre_trip_item_join` AS _junction INNER JOIN `tour_pre_trip_item` ON (_junction.`tour_pre_trip_item_id` = `tour_pre_trip_item`.`tour_pre_trip_item_id`) WHERE _junction.`tour_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // Copy flag true: the cursor is walked twice.
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            final LongSparseArray<PreTripItemRelation> _collectionPreTripItem = new LongSparseArray<PreTripItemRelation>();
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                // Position 1 is pre_trip_item_id; duplicates across tours share one map entry and
                // one lookup.
                _tmpKey = _cursor.getLong(1);
                _collectionPreTripItem.put(_tmpKey, null);
            }
            _cursor.moveToPosition(-1);
            // Loads each referenced item with its type before any link relation is built.
            __fetchRelationshippreTripItemAscomSolvodexClientV2DataModelsEntityRelationPreTripItemRelation(_collectionPreTripItem);
            // _junction.tour_id
            final int _itemKeyIndex = 5;
            final int _cursorIndexOfTourPreTripItemId = 0;
            final int _cursorIndexOfPreTripItemId = 1;
            final int _cursorIndexOfSequence = 2;
            final int _cursorIndexOfIsRequired = 3;
            final int _cursorIndexOfChecked = 4;
            while(_cursor.moveToNext()) {
                // Rows for tours not in the map are skipped.
                final ArrayList<TourPreTripItemRelation> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
                if (_tmpRelation != null) {
                    final TourPreTripItemRelation _item_1;
                    final TourPreTripItemEntity _tmpPreTripItem;
                    final long _tmpTourPreTripItemId;
                    _tmpTourPreTripItemId = _cursor.getLong(_cursorIndexOfTourPreTripItemId);
                    final long _tmpPreTripItemId;
                    _tmpPreTripItemId = _cursor.getLong(_cursorIndexOfPreTripItemId);
                    final int _tmpSequence;
                    _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                    // is_required and is_checked are integer flags; non-zero means true.
                    final boolean _tmpIsRequired;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
                    _tmpIsRequired = _tmp != 0;
                    final boolean _tmpChecked;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfChecked);
                    _tmpChecked = _tmp_1 != 0;
                    _tmpPreTripItem = new TourPreTripItemEntity(_tmpTourPreTripItemId,_tmpPreTripItemId,_tmpSequence,_tmpIsRequired,_tmpChecked);
                    final PreTripItemRelation _tmpItem;
                    final long _tmpKey_1;
                    _tmpKey_1 = _cursor.getLong(_cursorIndexOfPreTripItemId);
                    // An item id with no item row yields a null item in the relation.
                    _tmpItem = _collectionPreTripItem.get(_tmpKey_1);
                    // Appended to the owning tour's list in cursor order.
                    _item_1 = new TourPreTripItemRelation(_tmpPreTripItem,_tmpItem);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
