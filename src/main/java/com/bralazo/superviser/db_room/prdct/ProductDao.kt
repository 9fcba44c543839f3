/*
 * Room data-access interface over superv_product_table: queries read rows whole or filtered by uid
 * or brand, and inserts and deletes change them.
 */
package com.bralazo.superviser.db_room.prdct

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface ProductDao {

    @Query("SELECT * FROM superv_product_table")
    fun getAll(): List<Product>

    /**
     * Returns only rows whose uid is in the array; ids with no matching row are skipped.
     */
    @Query("SELECT * FROM superv_product_table WHERE uid IN (:userIds)")
    fun loadAllByIds(userIds: IntArray): List<Product>

    @Query("SELECT * FROM superv_product_table where brand = :brandy")
    fun getProductsByBrand(brandy:String):List<Product>

    // Brands starting with the given prefix
    @Query("SELECT * FROM superv_product_table WHERE brand like :brandy || '%'")
    fun getSelectedBrands(brandy: String): List<Product>

    @Insert
    fun insertProduct(user: Product)

    @Insert
    fun insertAll(vararg users: Product)

    @Delete
    fun delete(user: Product)

    @Query("DELETE FROM superv_product_table")
    fun deleteAllProduct()

    /**
     * DISTINCT collapses repeated brand values, so each brand appears once.
     */
    @Query("SELECT DISTINCT brand FROM  superv_product_table")
    fun getOnlyBrands():List<String>
}
