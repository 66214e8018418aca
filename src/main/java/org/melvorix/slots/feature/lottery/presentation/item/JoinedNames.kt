package org.melvorix.slots.feature.lottery.presentation.item

import app.banners.interactor.BannersInteractor
import app.banners.interactor.UserTokenGateway
import app.content.Banner
import app.rx.utils.applySingleSchedulers
import app.tickets.TicketWinnersRepository
import com.garretia.feature.info.rules.presentation.models.RuleData
import moxy.InjectViewState
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.slots.tickets.Ticket
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleItem
import ui.lottery.items.LotteryItem
import ui.lottery.items.TicketListItem

/**
 * Presenter of the current lottery item screen, built by LotteryItemPresenterFactory. The rules
 * follow the older twin (stocks.lottery.item.LotteryItemPresenter): the banner given to
 * loadLottery is looked up among all banners, participation is checked only while its state is
 * UNKNOWN, and confirming or "not now" sets the state before the same banner is reloaded.
 */
@InjectViewState
class LotteryItemPresenter(
    private val bannersInteractor: BannersInteractor,
    private val ticketsRepository: TicketWinnersRepository,
    private val participationGateway: UserTokenGateway,
    private val router: NavigationRouter,
    errorHandler: ErrorHandler
) : BasePresenter<LotteryItemView>(errorHandler) {

    private var lotteryId = -1
    private var translationId: String = ""

    /**
     * The banner id given to loadLottery; confirm and "not now" reload the same banner.
     */
    private var requestedBannerId: Int = -1

    private var confirmState = ConfirmState.UNKNOWN

    fun loadLottery(bannerId: Int) {
        requestedBannerId = bannerId
        bannersInteractor.getAllBanners()
            .map { (_, banners) -> banners.single { it.id == bannerId } }
            .applySingleSchedulers()
            .subscribe({ banner ->
                lotteryId = banner.lotteryId
                translationId = banner.translateId
                if (confirmState == ConfirmState.UNKNOWN) {
                    checkParticipation(banner.lotteryId)
                }
                loadTickets(banner)
            }, { handleError(it) })
            .disposeOnDestroy()
    }

    private fun checkParticipation(id: Int) {
        participationGateway.checkToken(id)
            .applySingleSchedulers()
            .subscribe({ onParticipationChecked(id, it) }, { handleError(it) })
            .disposeOnDetach()
    }

    @Suppress("MagicNumber")
    private fun onParticipationChecked(id: Int, isTakingPart: Boolean) {
        // The confirm panel is left unchanged for lottery 135
        if (id != 135) {
            viewState.setConfirmVisible(isTakingPart)
        }
        // Not taking part maps to UNKNOWN; only onNotConfirmed sets NOT_CONFIRM.
        confirmState = if (isTakingPart) ConfirmState.CONFIRM else ConfirmState.UNKNOWN
        // The list was built while the state was UNKNOWN: a participant's tickets need a reload.
        if (isTakingPart) loadLottery(requestedBannerId)
    }

    private fun loadTickets(banner: Banner) {
        if (confirmState == ConfirmState.UNKNOWN) {
            viewState.showItems(buildItems(banner, emptyList()))
            return
        }
        ticketsRepository.getUserTickets(lotteryId)
            .applySingleSchedulers()
            .subscribe({ viewState.showItems(buildItems(banner, it.tickets)) }, { handleError(it) })
            .disposeOnDestroy()
    }

    /**
     * All states share the banner, prize and winners rows; only CONFIRM and NOT_CONFIRM append
     * the tickets row, highlighted when confirmed.
     */
    private fun buildItems(banner: Banner, tickets: List<Ticket>): List<MultipleItem> {
        val items = mutableListOf<MultipleItem>(
            LotteryItem(banner.title, banner.description, banner.url, LotteryItem.LotteryItemType.BANNER),
            LotteryItem(banner.prizeText, "", banner.previewUrl, LotteryItem.LotteryItemType.PRIZE),
            LotteryItem(type = LotteryItem.LotteryItemType.WINNERS)
        )
        if (confirmState != ConfirmState.UNKNOWN) {
            items.add(TicketListItem(tickets, confirmState == ConfirmState.CONFIRM))
        }
        return items
    }

    fun onNotConfirmed() {
        confirmState = ConfirmState.NOT_CONFIRM
        loadLottery(requestedBannerId)
    }

    fun confirmParticipation() {
        participationGateway.checkTokenSecondary(lotteryId)
            .applySingleSchedulers()
            .subscribe({ isConfirmed ->
                if (isConfirmed) {
                    viewState.animateConfirm()
                    viewState.showConfirmDialog()
                    confirmState = ConfirmState.CONFIRM
                    loadLottery(requestedBannerId)
                }
            }, { handleError(it) })
            .disposeOnDetach()
    }

    fun openAuth() {
        router.replaceScreen(AppScreens.LoginScreen())
    }

    fun openRules() {
        router.navigateTo(AppScreens.RulesScreen(RuleData(translationId)))
    }

    /** The winners row of the list. */
    fun onApplyClick() {
        router.navigateTo(AppScreens.LotteryWinnersScreen(lotteryId, translationId))
    }

    /** The "show all prizes" button of the prize row. */
    fun onCancelClick() {
        router.navigateTo(AppScreens.PrisesScreen(RuleData(translationId), translationId))
    }

    fun onBackClick() {
        router.closeAll()
    }
}
