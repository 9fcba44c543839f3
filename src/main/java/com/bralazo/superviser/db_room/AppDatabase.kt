/*
 * Room database that declares four entity tables at schema version 1 and hands out one DAO per
 * area through abstract getters. Room generates their bodies. Changing a listed entity's columns
 * requires raising the version.
 */
package com.bralazo.superviser.db_room

import androidx.room.Database
import androidx.room.RoomDatabase

import com.bralazo.superviser.db_room.prdct.Product
import com.bralazo.superviser.db_room.prdct.ProductDao
import com.bralazo.superviser.db_room.sv.MyDao

@Database(
    entities = arrayOf(Ziyaret::class, Brand::class, SatisNok::class, Product::class),
    version = 1
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun ziyaretDao(): ZiyaretDao
    abstract fun brand(): BrandDao
    abstract fun productDao(): ProductDao
    abstract fun satisDao(): SatisNokDao
    abstract fun person(): MyDao

}
