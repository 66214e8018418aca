/*
 * Gson wrapper for the list of cards on one game field.
 */
package dalrebex

import app.casino.cards.TableCard
import com.google.gson.annotations.SerializedName

class GameField(
    @SerializedName("GF") val gameField: List<TableCard>? = null
)
