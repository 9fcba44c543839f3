/*
 * Room queries over the Brand table for reading, inserting, updating and deleting rows.
 */
package com.bralazo.superviser.db_room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface BrandDao {
    @Query("SELECT * FROM Brand")
    fun getAllBrand(): List<Brand>

    @Insert
    fun insertAll(vararg users: Brand)

    /**
     * Returns only the name column, sorted ascending, one entry per row, so duplicate names
     * repeat.
     */
    @Query("SELECT NAME FROM Brand ORDER BY NAME")
    fun getOnlyBrandNames(): List<String>

    /**
     * Returns null when no row has that name. When several rows match, only one of them is
     * returned.
     */
    @Query("SELECT * FROM Brand WHERE NAME = :mName")
    fun getBrandByName(mName: String): Brand?

    @Query("DELETE FROM Brand")
    fun deleteAllBrand()

    /**
     * Matches the Id column, not the uid primary key, so every row sharing that Id is removed.
     */
    @Query("DELETE FROM Brand WHERE Id = :mID")
    fun deleteByUniq(mID: Int)

    @Insert
    fun insertBrand(user: Brand)
    @Delete
    fun delete(user: Ziyaret)
    @Update
    fun updateUsers(vararg users: Brand)

}
