/*
 * Room queries over the Ziyaret table. They filter visits by company, user, mag_gr, region, brand
 * and uniq. The "Once" variants add active = 0, and the update queries set active for every row
 * sharing a uniq. Several queries select only some columns, so the Ziyaret objects they return
 * carry just those fields.
 */
package com.bralazo.superviser.db_room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface ZiyaretDao {
    @Query("SELECT * FROM Ziyaret ORDER BY DATE desc")
    fun getAllDefault(): List<Ziyaret>

    @Query("SELECT * FROM Ziyaret WHERE company_id = :mID")
    fun getAll(mID: Int): List<Ziyaret>

    @Query("SELECT * FROM Ziyaret WHERE User = :mUser")
    fun getListByUser(mUser: String): List<Ziyaret>

    /**
     * Same filter as getListByUser, limited to rows whose active flag is 0.
     */
    @Query("SELECT * FROM Ziyaret WHERE User = :mUser AND active = 0")
    fun getListByUserZiyaretOnce(mUser: String): List<Ziyaret>

    @Query("SELECT * FROM Ziyaret WHERE mag_gr = :mMag_gr")
    fun getListByMagGr(mMag_gr: Int): List<Ziyaret>

    @Query("SELECT * FROM Ziyaret WHERE mag_gr = :mMag_gr AND active = 0")
    fun getListByMagGrZiyaretOnce(mMag_gr: Int): List<Ziyaret>

    @Query("SELECT * FROM Ziyaret WHERE region = :mRegion_id")
    fun getListByRegion(mRegion_id: Int): List<Ziyaret>

    @Query("DELETE FROM Ziyaret")
    fun deleteAllZiyaret()

    @Insert
    fun insertZiyaret(user: Ziyaret)

    @Insert
    fun insertAll(vararg users: Ziyaret)

    /**
     * Updates every row with this uniq, not a single row.
     */
    @Query("UPDATE Ziyaret SET active = :on WHERE uniq = :mUniq ")
    fun updateActiveByTick(mUniq: Long, on: Int)

    @Delete
    fun delete(user: Ziyaret)

    @Update
    fun updateUsers(vararg users: Ziyaret)

    @Query("UPDATE Ziyaret SET active = :on WHERE uniq = :mUniq ")
    fun updateSaved(mUniq: Long, on: Int)

    /**
     * Removes all rows with this uniq, since one uniq can span several rows, as the list returned
     * by getSelectedUniq shows.
     */
    @Query("DELETE FROM Ziyaret WHERE uniq = :mUniq")
    fun deleteByUniq(mUniq: Long)

    @Query("SELECT * FROM Ziyaret WHERE uniq = :mUniq")
    fun getSelectedUniq(mUniq: Long): List<Ziyaret>

    /**
     * Brand != '' drops empty names. In SQL, a NULL brand also fails that comparison, so NULL
     * brands are left out too.
     */
    @Query("SELECT DISTINCT brand FROM Ziyaret WHERE Brand != '' ORDER BY brand")
    fun getOnlyBrand(): List<String>

    @Query("SELECT DISTINCT source FROM Ziyaret WHERE source = 'manuel' AND gp_rs = 'green_phone' AND brand = :mBrand")
    fun getListByBrand(mBrand: String): List<Ziyaret>

    /**
     * SQLite treats the identifiers User and user as the same column, so this filter and the
     * selected column refer to one field.
     */
    @Query("SELECT DISTINCT user FROM Ziyaret WHERE User != ''" )
    fun getOnlyPersonel(): List<String>

    @Query("SELECT DISTINCT user FROM Ziyaret WHERE User != ''" )
    fun getOnlyUserNames() : List<String>

    @Query("SELECT DISTINCT region FROM Ziyaret")
    fun getOnlyRegions(): List<Int>

    @Query("SELECT DISTINCT mag_gr FROM Ziyaret")
    fun getOnlyMagGr(): List<Int>


    /**
     * Paging over one uniq ordered by depo1. For example, limit 10 and offset 20 return the 21st
     * to 30th rows whose depo1 is above -10.
     */
    @Query("SELECT * FROM Ziyaret WHERE depo1 > -10 AND uniq = :mUniq ORDER BY depo1 ASC LIMIT :limit OFFSET :offset")
    fun getFirstColumn(mUniq: Long, limit: Int, offset: Int): List<Ziyaret>

    @Query("SELECT * FROM Ziyaret WHERE mag_gr = :mMaggr AND region = :mPer")
    fun getPerandMaggr(mPer: String, mMaggr: Int): List<Ziyaret>

    @Query("SELECT * FROM Ziyaret WHERE mag_gr = :mMg_gr")
    fun getFilterMagGr(mMg_gr: Int): List<Ziyaret>

    @Query("SELECT * FROM Ziyaret WHERE region = :mRegion_id")
    fun getFilterRegion(mRegion_id: Int): List<Ziyaret>

    /**
     * Only the depo columns and uniq are selected, so the other fields of each returned Ziyaret
     * are not filled from the row. DISTINCT merges rows whose selected values are identical.
     */
    @Query("SELECT DISTINCT depo1,depo2,depo3,depo4,depo5,depo6,depo7,depo8,depo9,depo10,depo11,depo12,depo13,depo14,depo15,depo16,uniq FROM Ziyaret WHERE satisnok = 1")
    fun getOnlySatisNok(): List<Ziyaret>

    @Query("SELECT * FROM Ziyaret WHERE uniq = :mUniq")
    fun getifSaved(mUniq: Long): Int

    /**
     * Same column set as getOnlySatisNok, narrowed to one date and one station.
     */
    @Query("SELECT DISTINCT depo1,depo2,depo3,depo4,depo5,depo6,depo7,depo8,depo9,depo10,depo11,depo12,depo13,depo14,depo15,depo16,uniq FROM Ziyaret WHERE satisnok = 1 AND date = :mDate AND station = :mID")
    fun getOnlySatisNok2(mDate: String, mID: Int): List<Ziyaret>

    /**
     * Unlike the two queries above, this one returns full rows, newest date first.
     */
    @Query("SELECT * FROM Ziyaret WHERE satisnok = 1 ORDER BY date desc")
    fun getOnlySatisNok2Default(): List<Ziyaret>

    @Query("SELECT * FROM Ziyaret WHERE active = 0")
    fun getAllZiyaretOnce(): List<Ziyaret>
}
