/*
 * Declares the injection entry points for screens, dialogs, activities and a messaging service.
 * Each single-argument method fills the given object's injected members from this component, and
 * one method hands out a tournament qualifying games presenter directly. ForegroundComponentHelper
 * builds the one shared instance through DaggerForegroundComponent.builder(), with the
 * application's app module set on it. A target must pass itself to its method before it reads any
 * injected field.
 */
package org.melvorix.slots.di

import org.melvorix.slots.account.cashback.games.GamesCashBackFragment
import org.melvorix.slots.account.cashback.games.ui.CashbackGamesChoosingFragment
import org.melvorix.slots.account.cashback.slots.SlotsCashbackFragment
import org.melvorix.slots.account.favorite.games.GamesFavoritesFragment
import org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesFragment
import org.melvorix.slots.account.main.AccountFragment
import org.melvorix.slots.feature.account.messages.presentation.MessagesFragment
import org.melvorix.slots.account.support.OfficeSupportFragment
import org.melvorix.slots.account.support.callback.SupportCallbackFragment
import org.melvorix.slots.account.support.callback.SupportCallbackHistoryFragment
import org.melvorix.slots.account.support.contacts.ContactsFragment
import org.melvorix.slots.account.transactionhistory.filter.FilterHistoryFragment
import org.melvorix.slots.account.transactionhistory.ui.TransactionHistoryFragment
import org.melvorix.slots.feature.authentication.login.presentation.LoginFragment
import org.melvorix.slots.games.main.GamesMainFragment
import org.melvorix.slots.games.main.categories.ui.CategoryGamesResultFragment
import org.melvorix.slots.games.main.categories.ui.GameCategoriesFragment
import org.melvorix.slots.games.main.categories.ui.GamesSearchResultFragment
import org.melvorix.slots.games.promo.PromoGamesFragment
import org.melvorix.slots.games.promo.bingo.BingoFragment
import org.melvorix.slots.games.promo.bingo.BingoGamesFragment
import org.melvorix.slots.games.promo.bonus.BonusItemFragment
import org.melvorix.slots.games.promo.dailyquest.DailyQuestFragment
import org.melvorix.slots.games.promo.dailytournament.DailyTournamentFragment
import org.melvorix.slots.games.promo.dailytournament.winner.DailyWinnerFragment
import org.melvorix.slots.games.promo.jackpot.JackpotFragment
import org.melvorix.slots.games.promo.news.NewsFragment
import org.melvorix.slots.main.MainActivity
import org.melvorix.slots.main.OptionalUpdateDialog
import org.melvorix.slots.main.update.AppUpdateDialog
import org.melvorix.slots.main.update.WhatsNewDialog
import org.melvorix.slots.prises.PrisesFragment
import org.melvorix.slots.profile.main.ui.ProfileFragment
import org.melvorix.slots.rules.RulesFragment
import org.melvorix.slots.rules.web.MainRulesActivity
import org.melvorix.slots.stocks.lottery.LotteryFragment
import org.melvorix.slots.stocks.lottery.item.LotteryItemFragment
import org.melvorix.slots.stocks.lottery.item.winners.LotteryWinnersFragment
import org.melvorix.slots.stocks.navigation.NavigationStocksFragment
import org.melvorix.slots.stocks.promo.StocksFragment
import org.melvorix.slots.stocks.tournament.ui.TournamentsFragment
import org.melvorix.slots.stocks.tournament.ui.fullinfo.TournamentFullInfoFragment
import org.melvorix.slots.stocks.tournament.ui.leaders.TournamentLeadersFragment
import org.melvorix.slots.stocks.tournament.ui.qualifygames.TournamentQualifyGamesFragment
import org.melvorix.slots.test.TestSectionFragment
import org.melvorix.slots.util.notification.XbetFirebaseMessagingService
import org.melvorix.slots.wallet.ui.ChooseCurrencyDialog
import org.melvorix.slots.wallet.ui.WalletFragment

/**
 * Members-injection methods fill only members declared on the parameter's type and its supertypes,
 * so a subclass passed in gets none of its own injected fields set; a new screen needs a method
 * taking its exact class.
 */
interface ForegroundComponent {

    /**
     * Dagger matches these methods by parameter type, not by name; returning Unit means the caller
     * keeps its own reference to the target.
     */
    fun injectGamesFavorites(target: GamesFavoritesFragment)

    fun injectCashbackGamesChoosing(target: CashbackGamesChoosingFragment)

    fun injectPrises(target: PrisesFragment)

    fun injectDailyQuest(target: DailyQuestFragment)

    /** The tournament qualifying games presenter (the feature TournamentQualifyGamesFragment shows it too). */
    fun tournamentQualifyGamesPresenter(): org.melvorix.slots.stocks.tournament.ui.qualifygames.TournamentQualifyGamesPresenter

    fun injectNews(target: NewsFragment)

    fun injectTournamentFullInfo(target: TournamentFullInfoFragment)

    fun injectSlotsCashback(target: SlotsCashbackFragment)

    fun injectGamesMain(target: GamesMainFragment)

    fun injectFilterHistory(target: FilterHistoryFragment)

    fun injectDailyTournament(target: DailyTournamentFragment)

    fun injectLotteryItem(target: LotteryItemFragment)

    fun injectAccount(target: AccountFragment)

    fun injectGamesSearchResult(target: GamesSearchResultFragment)

    fun injectAppUpdate(target: AppUpdateDialog)

    fun injectBonusItem(target: BonusItemFragment)

    /**
     * Besides injecting the fragment, this component exposes tournamentQualifyGamesPresenter()
     * above, which returns the presenter without a target; whether that and an injected presenter
     * are the same object depends on the presenter's binding scope.
     */
    fun injectTournamentQualifyGames(target: TournamentQualifyGamesFragment)

    fun injectMessages(target: MessagesFragment)

    fun injectWhatsNew(target: WhatsNewDialog)

    fun injectRules(target: RulesFragment)

    fun injectBingoGames(target: BingoGamesFragment)

    fun injectLotteryWinners(target: LotteryWinnersFragment)

    fun injectGameCategories(target: GameCategoriesFragment)

    fun injectJackpot(target: JackpotFragment)

    fun injectProfile(target: ProfileFragment)

    fun injectDailyWinner(target: DailyWinnerFragment)

    fun injectTournaments(target: TournamentsFragment)

    fun injectStocks(target: StocksFragment)

    fun injectWallet(target: WalletFragment)

    fun injectGiftsAndBonuses(target: GiftsAndBonusesFragment)

    /**
     * The target here is a messaging service rather than a fragment or dialog, and it is filled by
     * the same members-injection rule.
     */
    fun injectFirebaseMessaging(target: XbetFirebaseMessagingService)

    fun injectContacts(target: ContactsFragment)

    /**
     * Activity targets use the same mechanism as fragments; the component makes no distinction by
     * Android type.
     */
    fun injectMain(target: MainActivity)

    fun injectTestSection(target: TestSectionFragment)

    fun injectBingo(target: BingoFragment)

    fun injectOfficeSupport(target: OfficeSupportFragment)

    fun injectSupportCallback(target: SupportCallbackFragment)

    fun injectTournamentLeaders(target: TournamentLeadersFragment)

    /**
     * Kept separate from injectRules: the activity and the fragment are different types, so each
     * needs its own method.
     */
    fun injectMainRules(target: MainRulesActivity)

    fun injectChooseCurrency(target: ChooseCurrencyDialog)

    fun injectPromoGames(target: PromoGamesFragment)

    fun injectLottery(target: LotteryFragment)

    fun injectOptionalUpdate(target: OptionalUpdateDialog)

    fun injectSupportCallbackHistory(target: SupportCallbackHistoryFragment)

    fun injectTransactionHistory(target: TransactionHistoryFragment)

    fun injectGamesCashBack(target: GamesCashBackFragment)

    fun injectLogin(target: LoginFragment)

    fun injectCategoryGamesResult(target: CategoryGamesResultFragment)

    /**
     * Each target type appears in only one method here; two methods taking the same type would
     * inject the same members.
     */
    fun injectNavigationStocks(target: NavigationStocksFragment)

}
