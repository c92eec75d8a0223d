package com.dravebex.profile.picture.border.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.tools.text.curvetextonphoto.data.dao.LogoDao
import com.tools.text.curvetextonphoto.data.entity.LogoEntity

/**
 * Room checks the schema against this version, so changing LogoEntity means raising it and supplying
 * a migration.
 */
@Database(entities = [LogoEntity::class], version = 1)
abstract class AppDatabase : RoomDatabase() {
    abstract fun getLogoDao(): LogoDao

    companion object {
        // For Singleton instantiation
        @Volatile
        private var instance: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase {
            return instance ?: synchronized(this) {
                // Checked again under the lock, so two first callers still share one instance.
                // The application context is used so the singleton never keeps an Activity alive.
                instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "AppDatabase")
                    .build().also { instance = it }
            }
        }

    }


}
