/*
 * The player's choice, read by Gson from "1" or "2"; toCode yields the same numbers as an Int.
 */
package app.games.war

import com.google.gson.annotations.SerializedName

enum class WarChoice {
	@SerializedName("1")
	SURRENDER,
	@SerializedName("2")
	WAR;

	companion object {
		fun toCode(warChoice: WarChoice): Int =
			when (warChoice) {
				SURRENDER -> 1
				WAR -> 2
			}
	}
}
