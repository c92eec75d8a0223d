/*
 * Suspend Room queries on logo_entity: bulk insert, read all rows, list distinct categories, and
 * read one category's rows.
 */
package com.tools.text.curvetextonphoto.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tools.text.curvetextonphoto.data.entity.LogoEntity

@Dao
interface LogoDao {
    /**
     * A row whose id already exists is skipped, so repeated inserts keep the first stored copy.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertData(data: List<LogoEntity>)

    @Query("SELECT * FROM logo_entity")
    suspend fun getAllData():List<LogoEntity>

    @Query("SELECT DISTINCT category FROM  logo_entity")
    suspend fun getDistinctCategories(): List<String>



    @Query("SELECT * FROM  logo_entity where category = :category" )
    suspend fun getFrameFromCategories(category: String): MutableList<LogoEntity>
}
