package app.games.cases

import casino.cases.models.BonusResult
import casino.cases.models.DomainBetItem
import casino.cases.models.DomainDetails
import casino.cases.responses.AllInfoResponse
import casino.cases.responses.PlayCasesResponse
import casino.cases2.CaseResources
import mapper.DtoMapper

/*
 * The names CasesRepository reads, over the cases models as they stand.
 */

/** DtoMapper's mapping of the cases overview, called with the response as argument. */
internal fun DtoMapper.map(response: AllInfoResponse): DomainDetails = with(this) { response.map() }

/** DtoMapper's mapping of a played round, called with the response as argument. */
internal fun DtoMapper.mapDetails(response: PlayCasesResponse): BonusResult =
    with(this) { response.mapDetails() }

/** The cases on offer. */
internal val DomainDetails.items: List<DomainBetItem>
    get() = betItem

internal val DomainBetItem.name: String
    get() = nameCase

internal val DomainBetItem.max: Float
    get() = maxWin

internal val DomainBetItem.min: Float
    get() = minWin

/** Cases opened (the item's count). */
internal val DomainBetItem.count: Int
    get() = countOpenCase

/** The price of the case, what a round bets. */
internal val DomainBetItem.sumBet: Float
    get() = costCase

/** The money the case's rounds paid out. */
internal val DomainBetItem.openSum: Float
    get() = countWimMoneyCase

/** Image sets per currency (category), as CasesInteractor.buildCases reads allCaseIconSets. */
internal val CaseResources.photoAssets: List<IntArray>
    get() = allCaseIconSets

/** One icon per case position, as CasesInteractor.buildCases reads defaultCaseIds(). */
internal val CaseResources.connectivityIcons: IntArray
    get() = defaultCaseIds()
