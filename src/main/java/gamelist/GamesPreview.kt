package gamelist

import com.google.gson.annotations.SerializedName

/**
 * Value of the mini-games preview reply (/XGamesPreview/GetGamesPreview) that GameCatalog reads:
 * the games, their display names (matched by nameId) and the categories. Keys are capitalized as
 * in the other games-API replies.
 */
class GamesPreview {

    class Response(
        @SerializedName("Games")
        val games: List<GameItem?>? = null,
        @SerializedName("Names")
        val names: List<Name?>? = null,
        @SerializedName("Categories")
        val categories: List<Category?>? = null
    )

    class GameItem(
        @SerializedName("Id")
        val id: Int = 0,
        @SerializedName("NameId")
        val nameId: Int = 0,
        @SerializedName("Categories")
        val categoryIds: List<Int>? = null,
        @SerializedName("Label")
        val label: String? = null,
        @SerializedName("Number")
        val number: Int = 0,
        @SerializedName("IsCompact")
        val isCompact: Boolean = false,
        @SerializedName("BonusAllowed")
        val bonusAllowed: Boolean? = null,
        @SerializedName("IsFavorite")
        val isFavorite: Boolean = false,
        @SerializedName("TypeFlag")
        val typeFlag: String = "",
        @SerializedName("IsNew")
        val isNew: Boolean = false
    )

    class Name(
        @SerializedName("Id")
        val id: Int = 0,
        @SerializedName("Name")
        val name: String? = null
    )

    class Category(
        @SerializedName("Id")
        val id: Int = 0,
        @SerializedName("Name")
        val name: String? = null
    )
}
