/*
 * Copies one server bingo field's activation count and prize data into a BingoField, taking its
 * cell number from the caller's index.
 */
package cashback.factory2

import response.GamesResponse
import model.BingoField

class BingoFieldMapper {

    fun mapBingoField(bingoFieldInfo: GamesResponse.BingoFieldInfo, index: Int): BingoField {
        return BingoField(
            activateQuantity = bingoFieldInfo.getActivateQuantity(),
            prizeCellIndex = bingoFieldInfo.getPrizeCellIndex(),
            prizeId = bingoFieldInfo.getPrizeId(),
            prizeSum = bingoFieldInfo.getPrizeSum(),
            cellNumber = index
        )
    }
}
