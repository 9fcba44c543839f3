/*
 * Room access to the persontb table: reads all rows or those matching one UNIQ value, inserts rows
 * and deletes one row or all of them.
 */
package com.bralazo.superviser.db_room.sv

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface MyDao {

    @Query("SELECT * FROM persontb")
    fun readPerson() : List<PersonSV>

    @Query("SELECT * FROM persontb where UNIQ =:mUniq")
     fun getImageByUniq(mUniq :  Long): List<PersonSV>

    /**
     * Suspending form of the same UNIQ query, callable from a coroutine.
     */
    @Query("SELECT * FROM persontb where UNIQ =:mUniq")
    suspend fun geByUniq(mUniq : Long): List<PersonSV>



    @Insert
    fun insertPerson(person: PersonSV)

    @Delete
    fun deleteImage(user: PersonSV)

    @Query("DELETE FROM persontb")
    fun deleteAll()



}
