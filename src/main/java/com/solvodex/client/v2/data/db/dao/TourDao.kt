/*
 * Room DAO for the tours table, covering reads, Rx observation, deletes and version-guarded
 * upserts. Each upsert batch loads every stored tourId/version pair once, inside a transaction,
 * into a map looked up by tourId. It then inserts entities that are absent and updates present
 * ones only when the incoming version is strictly higher. Deletes by id run as several IN queries
 * inside one transaction. Relation reads are marked @Transaction so the tour and its related rows
 * load together.
 */
package com.solvodex.client.v2.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.solvodex.client.v2.data.models.entity.TourDatesEntity
import com.solvodex.client.v2.data.models.entity.TourEntity
import com.solvodex.client.v2.data.models.entity.TourPreviewEntity
import com.solvodex.client.v2.data.models.entity.TourVersionPart
import com.solvodex.client.v2.data.models.entity.relation.TourRelation
import com.solvodex.client.v2.data.models.entity.toMap

import io.reactivex.Observable

@Dao
interface TourDao {
    // Deletes in chunks to stay below SQLite's bound-variable limit
    @Transaction
    fun deleteByIds(ids: List<Long>) {
        // For example, 2500 ids run three deletes of 999, 999 and 502 ids.
        ids.chunked(999).forEach {
            deleteByIdsInner(it)
        }
    }

    @Query("SELECT t.tourId, t.version FROM tours AS t")
    fun getVersionByIds(): List<TourVersionPart>

    /**
     * A null stored version means the row is absent, so it is inserted. Otherwise the row is
     * updated only when the entity's version is greater, so equal or older data is left as stored.
     * The entity's own tourId is returned in every case, not the insert's row id.
     */
    fun innerUpsert(e: TourEntity, version: Long?): Long {
        with(e) {
            if (version == null) {
                insert(this)
            } else {
                if (this.version > version) {
                    update(this)
                }
            }
            return tourId
        }
    }

    /**
     * Returns null when no tour has this id.
     */
    @Query("SELECT t.version FROM tours AS t WHERE tourId = :tourId ")
    fun getTourVersion(tourId: Long): Long?

    @Transaction
    fun upsertTourPreviews(entities: List<TourPreviewEntity>) {
        // The map is built once before the loop, so each entity costs no extra version query.
        val versionMap = getVersionByIds().toMap()
        entities.forEach {
            upsertTourPreview(it, versionMap[it.tourId])
        }
    }

    /**
     * Applies the same insert-if-absent, update-if-newer rule as innerUpsert, but to tour
     * previews.
     */
    fun upsertTourPreview(entity: TourPreviewEntity, version: Long?) {
        if (version == null) {
            insertTourPreview(entity)
        } else {
            if (entity.version > version) {
                updateTourPreview(entity)
            }
        }
    }
    @Insert
    fun insertTourPreview(entity: TourPreviewEntity)

    @Update
    fun updateTourPreview(entity: TourPreviewEntity)
    /**
     * Writes only the tour entity of each relation and returns the tourIds in input order.
     */
    @Transaction
    fun upsert(e: List<TourRelation>) = getVersionByIds().toMap().let { versionMap ->
        e.map { innerUpsert(it.tour, versionMap[it.tour.tourId]) }
    }

    @Query("DELETE FROM tours WHERE tourId IN (:ids)")
    fun deleteByIdsInner(ids: List<Long>)

    @Insert
    fun insert(e: List<TourEntity>): List<Long>

    @Insert
    fun insert(e: TourEntity): Long

    @Update
    fun update(e: TourEntity): Int

    @Transaction
    @Query("SELECT * FROM tours t")
    fun getAll(): List<TourRelation>

    @Transaction
    @Query("SELECT * FROM tours t")
    fun observeAll(): Observable<List<TourRelation>>

    @Transaction
    @Query("SELECT * FROM tours t WHERE userId IS NOT NULL")
    fun observeByUserId(): Observable<List<TourRelation>>

    @Transaction
    @Query("SELECT * FROM tours t WHERE userId IS NOT NULL")
    fun getByUserId(): List<TourRelation>

    @Query("DELETE FROM tours")
    fun deleteAll()

    @Query("SELECT COUNT(*) FROM tours")
    fun count(): Int

    @Transaction
    @Query("SELECT * FROM tours t WHERE tourId=:id")
    fun getById(id: Long): TourRelation?

    @Transaction
    @Query("SELECT * FROM tours t WHERE tourId=:id")
    fun observeById(id: Long): Observable<TourRelation>

    @Query("SELECT * FROM tour_dates")
    fun getAllTourDates(): List<TourDatesEntity>

    /**
     * The 0 or 1 that EXISTS yields is read as a Boolean.
     */
    @Query("SELECT EXISTS (SELECT * FROM tours WHERE tourId = :id)")
    fun isTourExists(id: Long): Boolean
}
