/*
 * Room row for the logo_entity table, keyed by id, with each column named explicitly and
 * Serializable so a whole row can be passed along.
 */
package com.tools.text.curvetextonphoto.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * The path property is stored in the column called name, so raw SQL must use that name.
 */
@Entity(tableName = "logo_entity")
data class LogoEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String = "",
    @ColumnInfo(name = "name")
    val path: String? = "",
    @ColumnInfo(name = "cover_img")
    val image: String? = "",
    @ColumnInfo(name = "isPro")
    val isPro: Boolean? = false,
    @ColumnInfo(name = "isLock")
    val isLock: Boolean? = false,
    @ColumnInfo(name = "category")
    val category: String? = ""
): Serializable
