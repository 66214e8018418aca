/*
 * Turns a coefficient response into a FruitSlot, copying the coefficient and id and replacing a
 * null name with an empty string.
 */
package app.galrolor.mapper

import casino.galrolor.FruitSlot
import fruit.GalroLorCoefsResponse

class GalroLorCoefsMapper {
    fun mapCoefs(galroLorCoefsResponse: GalroLorCoefsResponse): FruitSlot = FruitSlot(
        galroLorCoefsResponse.getFruitCoef(),
        galroLorCoefsResponse.getFruitId(),
        galroLorCoefsResponse.getFruitName() ?: ""
    )
}
