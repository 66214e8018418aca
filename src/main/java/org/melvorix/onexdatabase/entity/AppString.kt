/*
 * Room entity for one localized string, keyed by key plus locale; the JvmName annotations rename
 * the Java getters to getKeyText and similar.
 */
package org.melvorix.onexdatabase.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = "strings",
    primaryKeys = ["key", "locale"]
)
data class AppString(
    @ColumnInfo(name = "locale")
    @get:JvmName("getLocaleText")
    val locale: String,
    @ColumnInfo(name = "key")
    @get:JvmName("getKeyText")
    val key: String,
    @ColumnInfo(name = "value")
    @get:JvmName("getValueText")
    val value: String
)
