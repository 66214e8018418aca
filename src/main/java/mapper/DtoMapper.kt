/*
 * Turns casino case network responses into domain models through extension functions. mapDetails
 * and map are the public entry points, and the private helpers convert the nested jackpot, package
 * and case items. A missing list fails the whole mapping with BadDataResponseException, while a
 * missing string inside an item becomes empty.
 */
package mapper

import casino.cases.models.BonusResult
import casino.cases.models.DomainBetItem
import casino.cases.models.DomainDetails
import casino.cases.models.DomainEntry
import casino.cases.models.DomainOption
import casino.cases.responses.AllInfoResponse
import casino.cases.responses.InfoCaseResponse
import casino.cases.responses.JackpotResponse
import casino.cases.responses.PackageExtremeWinResponse
import casino.cases.responses.PlayCasesResponse
import com.melvorix.onexcore.BadDataResponseException

object DtoMapper {
    /**
     * Fields are renamed rather than copied by name: for example, accountId becomes caseId,
     * balanceNew becomes uid and packageCoins becomes countCoin.
     */
    fun PlayCasesResponse.mapDetails() = BonusResult(
        coefficientOfWinning = coefWin,
        entry = jackpot.mapEntry(),
        status = status,
        sumWin = sumWin,
        countCoin = packageCoins,
        caseValue = faceValueOfTheDroppedCoin,
        amountIncrease = increaseInAmount,
        caseId = accountId,
        uid = balanceNew,
    )

    fun AllInfoResponse.map(): DomainDetails {
        return DomainDetails(
            option = packagesExtremeWin?.map { it.mapOption() }
                ?: throw BadDataResponseException(),
            betItem = infoAllCases?.map { it.mapBetItem() }
                ?: throw BadDataResponseException(),
        )
    }

    private fun PackageExtremeWinResponse.mapOption() = DomainOption(
        idCase = idCase,
        sumWin = sumWin,
        id = idUser.orEmpty(),
    )

    private fun InfoCaseResponse.mapBetItem() = DomainBetItem(
        idCase = idCase,
        setOfCoins = setOfCoins.orEmpty(),
        costOfRaisingWinnings = costOfRaisingWinnings.orEmpty(),
        maxWin = maxWin,
        minWin = minWin,
        nameCase = nameCase.orEmpty(),
        costCase = costCase,
        countOpenCase = countOpenCase,
        countWimMoneyCase = countWimMoneyCase,
    )

    private fun JackpotResponse.mapEntry() = DomainEntry(
        day = day,
        hour = hour,
        month = month,
        week = week,
    )
}
