/*
 * Bet request that carries a bonus: the bonus type and id are serialized under the keys BC and BN,
 * while sum, id, language and country id are passed to BetRequest.
 */
package bonus.model

import com.google.gson.annotations.SerializedName
import games.BetRequest
import org.melvorix.core.data.BonusTypeResponse

class BonusRequest(
    @SerializedName("BC")
    private val bonusType: BonusTypeResponse,                          // Тип бонуса

    @SerializedName("BN")
    private val bonusId: Long,                  // Id бонуса

    sum: Float,                                                         // Сумма
    id: Long,
    lng: String,                                                        // Язык
    countryId: Int                                                      // Код страны
) : BetRequest(sum, id, lng, countryId)
