/*
 * Room entity mapping superv_product_table rows; every column is nullable, and a null uid on
 * insert lets Room generate the key.
 */
package com.bralazo.superviser.db_room.prdct

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "superv_product_table")
data class Product (
    @PrimaryKey(autoGenerate = true)
    var uid:Int?,
    var id:Int?,
    var name:String?,
    var brand:String?,
    var brand_id:Int?,
    var category:Int?,
    var barcode:String?,
    var sale_id:Int?,
    var active: Int?,
    var price:String?,
    var company_id:Int?
    )
