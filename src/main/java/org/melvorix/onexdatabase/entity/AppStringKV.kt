/*
 * Key/value projection that Room fills from queries selecting just those two columns.
 */
package org.melvorix.onexdatabase.entity

import androidx.room.ColumnInfo

data class AppStringKV(
    @ColumnInfo(name = "key")
    val key: String,
    @ColumnInfo(name = "value")
    val value: String
)
