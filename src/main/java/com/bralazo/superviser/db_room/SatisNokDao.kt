/*
 * Room queries over the SatisNok table. Lookups by the Id column, by uid and by city serve
 * different callers.
 */
package com.bralazo.superviser.db_room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface SatisNokDao {
    @Query("SELECT * FROM SatisNok")
    fun getAllSatisNokList(): List<SatisNok>

    /**
     * Filters on the Id column, not on the uid key, and returns every row with that Id.
     */
    @Query("SELECT * FROM SatisNok WHERE Id = :mID")
    fun getByID(mID: Int) : List<SatisNok>?

    @Insert
    fun insertAll(vararg users: SatisNok)

    @Insert
    fun insertProduct(user: SatisNok)

    @Delete
    fun delete(user: SatisNok)

    /**
     * Takes uid keys. Ids that have no matching row are skipped, so the result can be shorter than
     * the input.
     */
    @Query("SELECT * FROM SatisNok WHERE uid IN (:userIds)")
    fun loadAllByIds(userIds: IntArray): List<SatisNok>

    @Query("DELETE FROM SatisNok")
    fun deleteAllSatisNok()

    /**
     * Returns each distinct city value once, in no guaranteed order.
     */
    @Query("SELECT DISTINCT city FROM SatisNok")
    fun getCity(): List<String>

    @Query("SELECT * FROM SatisNok WHERE city = :mCity")
    fun getByCity(mCity: String): List<SatisNok>
}
