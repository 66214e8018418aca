/*
 * Fetches case categories from CasesRepository and rebuilds each one with local icon resources and
 * the given currency symbol. It also builds the static top-category strip from CaseResources, and
 * passes cache clearing and bonus play straight to the repository. The network work stays inside
 * the returned Single, and buildCases runs in its map step, so any indexing failure there comes
 * out as that Single's error.
 */
package casino.cases

import app.luckywheel.model.BonusType
import casino.cases2.CaseResources
import casino.cases2.CategoryItem
import casino.cases2.TopCategoryItem
import casino.cases.models.BonusResult
import app.games.cases.CasesRepository
import io.reactivex.Single

class CasesInteractor(private val casesRepository: CasesRepository) {
    /**
     * caseId is used twice: as the argument of the repository request and as the row index into
     * CaseResources.allCaseIconSets when the categories are rebuilt.
     */
    fun getCases(token: String, userId: Long, caseId: Int, currencySymbol: String): Single<List<CategoryItem>> {
        return casesRepository.getCategories(token, userId, caseId, currencySymbol).map {
            buildCases(caseId, currencySymbol, it)
        }
    }

    /**
     * Builds one item per case name id, at that index. Only the item whose index equals caseId
     * gets the extra true argument. An out-of-range caseId marks none. iconIds must be at least
     * as long as caseNameIds.
     */
    fun getTopCategories(caseId: Int): Single<List<TopCategoryItem?>?> {
        return Single.just<List<TopCategoryItem?>?>(ArrayList<TopCategoryItem?>()
            .apply {
                for (i in CaseResources.caseNameIds().indices) {
                    if (i == caseId) {
                        add(
                            TopCategoryItem(
                                i,
                                CaseResources.caseNameIds()[i].toInt(),
                                CaseResources.iconIds()[i],
                                true
                            )
                        )
                    } else {
                        add(
                            TopCategoryItem(
                                i,
                                CaseResources.caseNameIds()[i].toInt(),
                                CaseResources.iconIds()[i]
                            )
                        )
                    }
                }
            })
    }

    fun clearCache() {
        casesRepository.clearCache()
    }

    fun getBonusGames(
        token: String,
        amount: Float,
        caseType: Long,
        itemId: Long,
        bonusType: BonusType,
        list: List<Int>
    ): Single<BonusResult> {
        // Passes every argument through to playGames unchanged.
        return casesRepository.playGames(token, amount, caseType, itemId, bonusType, list)
    }

    companion object {
        /**
         * Copies every field of each category but replaces the icon and the default id by list
         * position. With idCase 1, the third category (index 2) takes allCaseIconSets[1][2] and
         * defaultCaseIds()[2]. So the repository's order decides which icon each category shows. A
         * list longer than either array, or an idCase outside allCaseIconSets, throws
         * IndexOutOfBoundsException.
         */
        private fun buildCases(idCase: Int, currencySymbol: String, categoryList: List<CategoryItem>): List<CategoryItem> {
            val cases = ArrayList<CategoryItem>(categoryList.size)
            var index = 0
            for (category in categoryList) {
                cases.add(
                    CategoryItem(
                        category.idCase,
                        category.name,
                        category.setOfCoins,
                        category.costOfRaisingWinnings,
                        category.max,
                        category.min,
                        category.count,
                        category.sumBet,
                        category.openSum,
                        CaseResources.allCaseIconSets[idCase][index],
                        CaseResources.defaultCaseIds()[index],
                        currencySymbol
                    )
                )
                // index follows the loop position, so it stays in step with the order of
                // categoryList.
                index++
            }
            return cases
        }
    }
}
