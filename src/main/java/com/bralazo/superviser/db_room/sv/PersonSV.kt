/*
 * Room entity for persontb; its Bitmap field can only be stored through a registered Bitmap
 * TypeConverter.
 */
package com.bralazo.superviser.db_room.sv

import android.graphics.Bitmap
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "persontb")
class PersonSV (

    var _id : Int,
    var _uniq: Long,
    var _date: String,
    var _image: Bitmap,
    var company_id:Int,
    var region_id:Int,
    var sta_id:Int,
    var sta_name:String,
    var mag_gr:Int,
    var user_name:String,
    var user_id:Int
){
    /**
     * Starting at 0 makes Room generate the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var uid : Int =0
}
