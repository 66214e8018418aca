/*
 * Loads one lottery for a banner and turns it into the screen's list, while tracking whether the
 * user takes part. loadLottery fetches all lotteries, picks the banner by id and stores its
 * lottery id, title and rules. It then loads the first prize from the rules together with the
 * results table and hands both to buildItems. While the state is UNKNOWN, each load also asks
 * whether the user is taking part. A positive answer, a successful confirmation or a "not now"
 * changes participationState and calls loadLottery again with the stored banner id, so the list is
 * rebuilt for the new state.
 */
package org.melvorix.slots.stocks.lottery.item

import org.melvorix.slots.base.BasePresenter
import com.garretia.feature.info.rules.presentation.models.RuleData
import io.reactivex.Single
import org.melvorix.slots.stocks.lottery.item.models.LotteryItemPrize as LotteryPrizeItem
import items.TableItem
import models.LotteryModel
import moxy.InjectViewState
import org.melvorix.slots.newsPager.NewsPagerInteractor
import org.melvorix.slots.common.AppScreens.LoginFragmentScreen as LoginScreen
import org.melvorix.slots.common.LotteryInfoScreen
import org.melvorix.slots.common.LotteryRulesScreen
import org.melvorix.slots.common.RulesScreen
import org.melvorix.slots.stocks.lottery.LotteryInteractor
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleRecyclerItem
import com.melvorix.rx.applySchedulers
import tickets.FilterHistoryInteractor
import tickets.TableResults

@InjectViewState
class LotteryItemPresenter(
    private val lotteryInteractor: LotteryInteractor,
    private val ticketsInteractor: FilterHistoryInteractor,
    private val newsPagerInteractor: NewsPagerInteractor,
    router: OneXRouter
) : BasePresenter<LotteryItemView>(router) {

    /**
     * Filled from the matched banner in loadLottery. Until then lotteryId is -1 and the strings
     * are empty, and openLotteryInfo, openRules and loadPrizes use whatever is stored.
     */
    private var lotteryId = -1
    private var lotteryTitle: String = ""
    private var rules: String = ""

    /**
     * The banner id last passed to loadLottery, kept so that every state change reloads the same
     * banner. It is a banner id, not a lottery id.
     */
    private var requestedLotteryId: Int = -1

    /**
     * Decides which list buildItems returns and whether loadLottery queries participation again.
     */
    private var participationState = ParticipationState.UNKNOWN

    /**
     * Every state yields the banner, prize and winners header items. CONFIRM and NOT_CONFIRM add
     * the results table, flagged true and false respectively, while UNKNOWN leaves it out. The
     * prize text is the interactor's currency followed by prize.second; for example, currency "$"
     * and "500" give "$500".
     */
    private fun buildItems(
        prize: Pair<String?, String?>,
        results: TableResults,
        banner: LotteryModel
    ): List<MultipleRecyclerItem> = when (participationState) {
        ParticipationState.CONFIRM -> listOf(
            LotteryPrizeItem(
                image = banner.image,
                legacy = banner.tag1,
                lottery = banner.tag2,
                type = LotteryPrizeItem.Type.BANNER
            ),
            LotteryPrizeItem(
                prize.first ?: "",
                "",
                "${lotteryInteractor.getCurrency()}${prize.second}",
                LotteryPrizeItem.Type.PRIZE
            ),
            LotteryPrizeItem(type = LotteryPrizeItem.Type.WINNERS),
            TableItem(results.table, true)
        )
        ParticipationState.NOT_CONFIRM -> listOf(
            LotteryPrizeItem(
                image = banner.image,
                legacy = banner.tag1,
                lottery = banner.tag2,
                type = LotteryPrizeItem.Type.BANNER
            ),
            LotteryPrizeItem(
                prize.first ?: "",
                "",
                "${lotteryInteractor.getCurrency()}${prize.second}",
                LotteryPrizeItem.Type.PRIZE
            ),
            LotteryPrizeItem(type = LotteryPrizeItem.Type.WINNERS),
            TableItem(results.table, false)
        )
        ParticipationState.UNKNOWN -> listOf(
            LotteryPrizeItem(
                image = banner.image,
                legacy = banner.tag1,
                lottery = banner.tag2,
                type = LotteryPrizeItem.Type.BANNER
            ),
            LotteryPrizeItem(
                prize.first ?: "",
                "",
                "${lotteryInteractor.getCurrency()}${prize.second}",
                LotteryPrizeItem.Type.PRIZE
            ),
            LotteryPrizeItem(type = LotteryPrizeItem.Type.WINNERS)
        )
    }

    private fun loadRules(data: RuleData) =
        lotteryInteractor.getRules(
            ruleData = data
        )

    /**
     * The id is the banner's lottery id. The answer goes to checkParticipationSuccess and any
     * error goes to handleError.
     */
    private fun checkParticipation(id: Int) {
        newsPagerInteractor.isTakingPart(id)
            .applySchedulers()
            .subscribe({ isTakingPart -> checkParticipationSuccess(id, isTakingPart) }, ::handleError)
            .also { disposeOnDetach(it) }
    }

    private fun loadPrizes(banner: LotteryModel) {
        // Both requests run together, and the list is built only when both succeed; if either
        // fails, handleError receives the error. first() throws on an empty rules result, and
        // because it runs inside the zip function, that exception also reaches handleError.
        Single.zip(
            loadRules(
                RuleData(rules)
            ),
            ticketsInteractor.getTableResults(lotteryId)
        ) { prizes, results ->
            Triple(prizes.first().run { name to prize.value }, results, banner)
        }
            .applySchedulers()
            .subscribe({
                // buildItems reads participationState when the results arrive, not when loading
                // began, so a state change made in between is reflected.
                viewState.updateList(buildItems(it.first, it.second, it.third))
            }, ::handleError)
            .also { disposeOnDestroy(it) }
    }

    /**
     * Also serves as the reload entry point after every state change, and it refetches the whole
     * lottery list each time.
     */
    fun loadLottery(id: Int) {
        requestedLotteryId = id
        lotteryInteractor.allLotteries
            .applySchedulers()
            .subscribe({ (_, lotteries) ->
                val banner = lotteries.single { it.id == id }

                lotteryId = banner.lotteryId
                lotteryTitle = banner.lotteryTitle
                rules = banner.rules

                // Participation is only queried while the state is UNKNOWN, so the reloads after
                // CONFIRM or NOT_CONFIRM do not ask again.
                if (participationState == ParticipationState.UNKNOWN) {
                    checkParticipation(banner.lotteryId)
                }

                // Runs without waiting for the participation check. A first list may therefore
                // appear without the table and then be replaced by the reload that a positive
                // check triggers.
                loadPrizes(banner)
            }, ::handleError)
            .also { disposeOnDestroy(it) }
    }

    fun openAuth() {
        router.replaceScreen(LoginScreen())
    }

    fun openRules() {
        router.navigateTo(RulesScreen(RuleData(rules), lotteryTitle))
    }

    fun openLotteryRules() {
        router.replaceScreen(LotteryRulesScreen(lotteryTitle, true))
    }

    fun openLotteryInfo() {
        router.navigateTo(LotteryInfoScreen(lotteryId, lotteryTitle))
    }

    /**
     * Switching to NOT_CONFIRM and reloading skips the participation check and rebuilds the list
     * with the table flagged false.
     */
    fun onNotConfirmed() {
        participationState = ParticipationState.NOT_CONFIRM
        loadLottery(requestedLotteryId)
    }

    fun confirmParticipation() {
        // A false result changes nothing: there is no animation, dialog or reload. On true, the
        // prompt is closed and the dialog shown, then the state becomes CONFIRM and the reload
        // shows the table flagged true.
        newsPagerInteractor.confirmParticipation(lotteryId)
            .applySchedulers()
            .subscribe({ isConfirmed ->
                if (isConfirmed) {
                    viewState.actionConfirmed()
                    viewState.showDialog()
                    participationState = ParticipationState.CONFIRM
                    loadLottery(requestedLotteryId)
                }
            }, ::handleError)
            .also { disposeOnDetach(it) }
    }

    @Suppress("MagicNumber")
    private fun checkParticipationSuccess(id: Int, isTakingPart: Boolean) {
        // The confirm view state is left unchanged for lottery 135
        if (id != 135) {
            viewState.showConfirmView(!isTakingPart)
        }
        // A negative answer maps to UNKNOWN rather than NOT_CONFIRM, so the table stays hidden
        // until the user answers the prompt. Only a positive answer reloads, and that reload skips
        // the check because the state is then CONFIRM.
        participationState = if (isTakingPart) {
            ParticipationState.CONFIRM
        } else {
            ParticipationState.UNKNOWN
        }
        if (isTakingPart) {
            loadLottery(requestedLotteryId)
        }
    }

    companion object
}

/**
 * Private to this file, so only LotteryItemPresenter reads and sets it.
 */
private enum class ParticipationState { CONFIRM, NOT_CONFIRM, UNKNOWN }
