/*
 * Room queries over the MyPicture table. Rows are looked up by their uniq value.
 */
package com.bralazo.superviser.db_room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface MyPictureDao {
    @Query("SELECT * FROM MYPICTURE")
    fun getAllImage(): List<MyPicture>

    @Insert
    fun insert(vararg images: MyPicture)

    @Delete
    fun delete(imageTest: MyPicture)

    @Query("SELECT * FROM MYPICTURE WHERE uniq = :mUniq")
    fun getImageByUniq(mUniq: Long): List<MyPicture>

    /**
     * Returns at most one row. An empty list means the table holds no rows.
     */
    @Query("SELECT * FROM MYPICTURE LIMIT 1")
    fun checkIfTableEmpty() : List<MyPicture>
}
