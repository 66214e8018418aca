package org.melvorix.onexdatabase.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

// The tables OnexDatabase lists beside Currency and AppString. Columns follow the CREATE TABLE
// statements of the migrations; events, event_groups and sports were created by version 1, whose
// schema no migration repeats, so only their id is declared.

@Entity(tableName = "country")
data class CountryModel(
    @PrimaryKey @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "country_name") val name: String,
    @ColumnInfo(name = "country_phone_code") val phoneCode: Int,
    @ColumnInfo(name = "country_code") val countryCode: String,
    @ColumnInfo(name = "country_currency_id") val currencyId: Long,
    @ColumnInfo(name = "country_image") val countryImage: String
)

@Entity(tableName = "bet_events")
data class BetEventModel(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "game_id") val gameId: Long,
    @ColumnInfo(name = "player_id") val playerId: Long,
    @ColumnInfo(name = "sport_id") val sportId: Long,
    @ColumnInfo(name = "player_name") val playerName: String,
    @ColumnInfo(name = "game_match_name") val gameMatchName: String,
    @ColumnInfo(name = "group_name") val groupName: String,
    @ColumnInfo(name = "express_number") val expressNumber: Long,
    @ColumnInfo(name = "coefficient") val coefficient: String,
    @ColumnInfo(name = "param") val param: String,
    @ColumnInfo(name = "time") val time: String,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "kind") val kind: Int,
    @ColumnInfo(name = "type") val type: Int
)

@Entity(tableName = "favorite_champs")
data class FavoriteChampsModel(
    @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "is_live") val isLive: Boolean,
    @PrimaryKey @ColumnInfo(name = "primary_key") val primaryKey: String,
    @ColumnInfo(name = "screen_type") val screenType: String
)

@Entity(tableName = "favorite_games")
data class FavoriteGamesModel(
    @PrimaryKey @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "main_game_id") val mainGameId: Long,
    @ColumnInfo(name = "is_live") val isLive: Boolean
)

@Entity(tableName = "last_action")
data class LastActionModel(
    @PrimaryKey @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "type") val type: Int,
    @ColumnInfo(name = "date") val date: Long
)

@Entity(tableName = "events")
data class EventModel(
    @PrimaryKey @ColumnInfo(name = "id") val id: Long
)

@Entity(tableName = "event_groups")
data class EventGroupModel(
    @PrimaryKey @ColumnInfo(name = "id") val id: Long
)

@Entity(tableName = "sports")
data class SportModel(
    @PrimaryKey @ColumnInfo(name = "id") val id: Long
)
