/*
 * Turns repository data for the cases screens into display models. getDataForCategory fetches a
 * category's cases and attaches an image and color from ObjectCasesArray by position, playCases
 * passes a play request to the repository unchanged, and getTopCategories builds the category tab
 * list with one entry marked chosen.
 */
package com.melvorix.torsaria.features.cases.Interactor

import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.torsaria.features.cases.models.CategoryItem
import com.melvorix.torsaria.features.cases.models.ObjectCasesArray
import com.melvorix.torsaria.features.cases.models.TopCategoryItems
import com.melvorix.torsaria.features.cases.models.result.PlayCasesResult
import com.melvorix.torsaria.features.cases.repositories.CasesRepository
import rx.Observable

class CasesInteractor(private val casesRepository: CasesRepository) {

    fun clear() {
        casesRepository.clearCache()
    }

    /**
     * The wallet picks the image set and each item's index picks its image and color, so wallet
     * must be 0 to 6 and at most eight items may arrive, or the lookup throws.
     */
    fun getDataForCategory(
        token: String,
        type: Long,
        wallet: Int,
        currencySymbol: String
    ): Observable<List<CategoryItem>> {
        return casesRepository.getData(token, type, wallet, currencySymbol)
                .map { list ->
                    list.mapIndexed { index, item ->
                        CategoryItem(
                                item.idCase, item.name, item.setOfCoins, item.costOfRaisingWinnings, item.max, item.min,
                                item.count, item.sumBet, item.openSum, ObjectCasesArray.getImageSets()[wallet][index],
                                ObjectCasesArray.getCategoryColors()[index], currencySymbol
                        )
                    }
                }
    }

    fun playCases(token: String, money: Float, userId: Long, casesType: Long, bonusType: LuckyWheelBonusType,
                  list: List<Int>): Observable<PlayCasesResult> {
        return casesRepository.playGames2(token, money, userId, casesType, bonusType,
                list)
    }

    /**
     * One entry per category name; a chosenIndex outside 0 to 6 leaves none chosen, and the list
     * is emitted at once through Observable.just.
     */
    fun getTopCategories(chosenIndex: Int): Observable<List<TopCategoryItems>> {
        val list = mutableListOf<TopCategoryItems>()
        for (i in 0 until ObjectCasesArray.getCategoryNames().size) {
            if (i == chosenIndex) {
                list.add(TopCategoryItems(
                        i, ObjectCasesArray.getCategoryNames()[i], ObjectCasesArray.getIconImages()[i],
                        true
                ))
            } else {
                list.add(TopCategoryItems(
                        i, ObjectCasesArray.getCategoryNames()[i], ObjectCasesArray.getIconImages()[i]
                ))
            }
        }
        return Observable.just(list)

    }

}
