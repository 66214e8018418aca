/*
 * Maps one round response into a CrystalRoundModel holding the game field grid, its win
 * combinations and the crystals that fall into each line. Crystal codes are parsed as integers and
 * resolved through CrystalType.fromValue, and any code that does not resolve rejects the round.
 */
package app.crystal.mappers

import com.melvorix.onexcore.BadDataResponseException
import crystal.CrystalRoundResponse
import crystal2.CrystalRoundModel
import crystal2.CrystalType

class CrystalRoundMapper(
    private val winComboModelMapper: WinComboMapper,
) {

    operator fun invoke(crystalRoundResponse: CrystalRoundResponse): CrystalRoundModel =
        with(crystalRoundResponse) {
            CrystalRoundModel(
                field = with(gameField ?: throw BadDataResponseException()) {
                    map { crystalItems ->
                        crystalItems.map { type ->
                            CrystalType.fromValue(type.toInt()) ?: throw BadDataResponseException()
                        }
                    }
                },
                winCombos = winCombos?.map { winComboModelMapper(it) } ?: listOf(),
                newCrystals = newItems?.map { (line, crystalItems) ->
                    (line ?: throw BadDataResponseException()).toInt() to
                        (crystalItems?.filterNotNull()?.map { type ->
                            CrystalType.fromValue(type.toInt()) ?: throw BadDataResponseException()
                        } ?: listOf())
                }?.toMap() ?: mapOf()
            )
        }
}
