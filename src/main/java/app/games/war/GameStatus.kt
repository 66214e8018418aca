/*
 * Gson maps the JSON strings "1", "2" and "3" to these constants.
 */
package app.games.war

import com.google.gson.annotations.SerializedName

enum class GameStatus {
	@SerializedName("1")
	IN_PROGRESS,

	@SerializedName("2")
	VICTORY,

	@SerializedName("3")
	DEFEAT
}
