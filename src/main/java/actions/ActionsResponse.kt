package actions

import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Reply of /XGamesPreview/GetXGamesActions in the games API envelope: the games that run an
 * action, each with its caption, description and the action's items.
 */
class ActionsResponse : GamesBaseResponse<ActionsResponse.GameActionsResponse>() {

    class GameActionsResponse(
        @SerializedName("Games")
        val games: List<GameActionResponse?>? = null
    ) {

        class GameActionResponse(
            @SerializedName("Id")
            val id: Int? = null,
            @SerializedName("Name")
            val name: String? = null,
            @SerializedName("Description")
            val description: String? = null,
            @SerializedName("Items")
            val items: List<Item?>? = null
        )

        class Item(
            @SerializedName("Id")
            val id: Int? = null,
            @SerializedName("Name")
            val name: String? = null
        )
    }
}
