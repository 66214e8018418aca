/*
 * Declares an injection contract: one method per screen, dialog, activity or service type that
 * takes an instance to be filled in, plus nested interfaces that each bind PresenterFactory to one
 * presenter type and NavigationRouter. SlotsComponentHolder builds a DaggerAppComponent and stores
 * it as a DiComponent, so that generated component is what callers reach through these methods.
 * Every inject method returns Unit, so its whole effect has to land on the object passed in or
 * elsewhere, never in a return value. The nested interfaces add no members of their own and differ
 * only in the presenter type argument, which is all that tells them apart.
 */
package org.melvorix.slots.di

import injection.InjectionTarget
import mvp.PresenterFactory
import org.melvorix.slots.feature.account.messages.presentation.MessageDialog
import org.melvorix.slots.feature.account.messages.presentation.MessagesFragment
import org.melvorix.slots.feature.account.messages.presentation.MessagesPresenter
import org.melvorix.slots.feature.authentication.login.presentation.LoginFragment
import org.melvorix.slots.feature.authentication.login.presentation.LoginPresenter
import org.melvorix.slots.feature.cashback.games.presentation.fragments.CashbackGamesChoosingFragment
import org.melvorix.slots.feature.cashback.games.presentation.fragments.GamesCashBackFragment
import org.melvorix.slots.feature.cashback.games.presentation.presenters.CashBackChoosingPresenter
import org.melvorix.slots.feature.cashback.presentation.NavigationCashbackFragment
import org.melvorix.slots.feature.cashback.presentation.NavigationCashbackPresenter
import org.melvorix.slots.feature.cashback.slots.presentation.SlotsCashbackFragment
import org.melvorix.slots.feature.cashback.slots.presentation.presenter.CashbackPresenter
import org.melvorix.slots.feature.casino.filter.presentation.filterbyproduct.byproduct.CasinoByProductPresenter
import org.melvorix.slots.feature.favorite.presentation.NavigationFavoriteFragment
import org.melvorix.slots.feature.favorite.presentation.NavigationFavoritePresenter
import org.melvorix.slots.feature.favorite.presentation.games.GamesFavoritePresenter
import org.melvorix.slots.feature.favorite.presentation.games.GamesFavoritesFragment
import org.melvorix.slots.feature.games.presentation.categories.fragments.CategoryGamesResultFragment
import org.melvorix.slots.feature.games.presentation.categories.fragments.GameCategoriesFragment
import org.melvorix.slots.feature.games.presentation.categories.fragments.GamesSearchResultFragment
import org.melvorix.slots.feature.games.presentation.categories.presenters.GameCategoriesPresenter
import org.melvorix.slots.feature.games.presentation.games.GamesMainFragment
import org.melvorix.slots.feature.games.presentation.games.GamesMainPresenter
import org.melvorix.slots.feature.games.presentation.search.presenters.CategoryGamesResultPresenter
import org.melvorix.slots.feature.games.presentation.search.presenters.GamesSearchResultPresenter
import org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesFragment
import org.melvorix.slots.feature.gifts.presentation.presenter.BonusesPresenter
import org.melvorix.slots.feature.lottery.presentation.LotteryFragment
import org.melvorix.slots.feature.lottery.presentation.LotteryPresenter
import org.melvorix.slots.feature.lottery.presentation.item.LotteryItemFragment
import org.melvorix.slots.feature.lottery.presentation.item.LotteryItemPresenter
import org.melvorix.slots.feature.lottery.presentation.item.winners.LotteryWinnersFragment
import org.melvorix.slots.feature.lottery.presentation.item.winners.LotteryWinnersPresenter
import org.melvorix.slots.feature.notification.presentation.XbetFirebaseMessagingService
import org.melvorix.slots.feature.prises.presentation.PrisesFragment
import org.melvorix.slots.feature.prises.presentation.PrisesPresenter
import org.melvorix.slots.feature.profile.presentation.profile.ProfileFragment
import org.melvorix.slots.feature.profile.presentation.profile.ProfilePresenter
import org.melvorix.slots.feature.promo.presentation.StocksFragment
import org.melvorix.slots.feature.promo.presentation.StocksPresenter
import org.melvorix.slots.feature.promoGames.presentation.balance.BalancePresenter
import org.melvorix.slots.feature.promoGames.presentation.bingo.BingoFragment
import org.melvorix.slots.feature.promoGames.presentation.bingo.BingoGamesFragment
import org.melvorix.slots.feature.promoGames.presentation.bingo.BingoPresenter
import org.melvorix.slots.feature.promoGames.presentation.bonus.BonusItemFragment
import org.melvorix.slots.feature.promoGames.presentation.bonus.BonusItemPresenter
import org.melvorix.slots.feature.promoGames.presentation.dailyquest.DailyQuestFragment
import org.melvorix.slots.feature.promoGames.presentation.dailyquest.DailyQuestPresenter
import org.melvorix.slots.feature.promoGames.presentation.dailytournament.DailyPresenter
import org.melvorix.slots.feature.promoGames.presentation.dailytournament.DailyTournamentFragment
import org.melvorix.slots.feature.promoGames.presentation.dailytournament.winner.DailyWinnerFragment
import org.melvorix.slots.feature.promoGames.presentation.dailytournament.winner.DailyWinnerPresenter
import org.melvorix.slots.feature.promoGames.presentation.jackpot.JackpotFragment
import org.melvorix.slots.feature.promoGames.presentation.jackpot.JackpotPresenter
import org.melvorix.slots.feature.promoGames.presentation.news.NewsFragment
import org.melvorix.slots.feature.promoGames.presentation.news.NewsPresenter
import org.melvorix.slots.feature.promoGames.presentation.promo.PromoGamesFragment
import org.melvorix.slots.feature.rules.presentation.RulesFragment
import org.melvorix.slots.feature.rules.presentation.RulesPresenter
import org.melvorix.slots.feature.rules.presentation.web.MainRulesActivity
import org.melvorix.slots.feature.support.callback.presentation.callback.SupportCallbackFragment
import org.melvorix.slots.feature.support.callback.presentation.callback.SupportCallbackMainFragment
import org.melvorix.slots.feature.support.callback.presentation.callback.SupportCallbackMainPresenter
import org.melvorix.slots.feature.support.callback.presentation.history.SupportCallbackHistoryFragment
import org.melvorix.slots.feature.support.contacts.presentation.ContactsFragment
import org.melvorix.slots.feature.support.contacts.presentation.ContactsPresenter
import org.melvorix.slots.feature.testSection.presentation.TestSectionFragment
import org.melvorix.slots.feature.testSection.presentation.TestSectionPresenter
import org.melvorix.slots.feature.tournament.presentation.TournamentsFragment
import org.melvorix.slots.feature.tournament.presentation.TournamentsPresenter
import org.melvorix.slots.feature.tournament.presentation.fullinfo.TournamentFullInfoFragment
import org.melvorix.slots.feature.tournament.presentation.fullinfo.TournamentFullInfoPresenter
import org.melvorix.slots.feature.tournament.presentation.leaders.TournamentLeadersFragment
import org.melvorix.slots.feature.tournament.presentation.leaders.TournamentLeadersPresenter
import org.melvorix.slots.feature.tournament.presentation.qualifygames.TournamentQualifyGamesFragment
import org.melvorix.slots.feature.transactionhistory.presentation.filter.FilterHistoryFragment
import org.melvorix.slots.feature.transactionhistory.presentation.filter.FilterHistoryPresenter
import org.melvorix.slots.feature.transactionhistory.presentation.history.TransactionHistoryFragment
import org.melvorix.slots.feature.transactionhistory.presentation.outPay.BradaRaPresenter
import org.melvorix.slots.feature.update.presentation.AppUpdateDialog
import org.melvorix.slots.feature.update.presentation.AppUpdaterPresenter
import org.melvorix.slots.feature.update.presentation.OptionalUpdateDialog
import org.melvorix.slots.feature.wallet.presentation.dialogs.ChooseCurrencyDialog
import org.melvorix.slots.feature.wallet.presentation.fragments.WalletFragment
import org.melvorix.slots.feature.wallet.presentation.presenters.WalletPresenter
import org.melvorix.slots.presentation.account.AccountFragment
import org.melvorix.slots.presentation.account.AccountPresenter
import org.melvorix.slots.presentation.games.NavigationGamesFragment
import org.melvorix.slots.presentation.games.NavigationGamesPresenter
import org.melvorix.slots.presentation.main.MainActivity
import org.melvorix.slots.presentation.main.MainStocksFragment
import org.melvorix.slots.presentation.main.MainStocksPresenter
import org.melvorix.slots.presentation.promotions.NavigationStocksFragment
import org.melvorix.slots.presentation.promotions.NavigationStocksPresenter
import org.melvorix.slots.presentation.support.presentation.OfficeSupportFragment
import org.melvorix.slots.presentation.support.presentation.OfficeSupportPresenter
import org.melvorix.ui_common.router.NavigationRouter
import app.di.update.WhatsNewDialog
import app.navigation2.TabContainerFragment
import org.melvorix.slots.feature.account.security.presentation.SecurityFragment

/**
 * SlotsComponentHolder keeps its cached component in a field typed DiComponent, so code that gets
 * it from getComponent() can call only the methods declared here, even if the built component
 * declares more.
 */
interface DiComponent {
    /**
     * The parameter type decides what may be passed, checked at compile time: a StocksFragment or
     * any subtype of it is accepted, and an unrelated fragment will not compile against this
     * method.
     */
    fun injectStocksFragment(stocksFragment: StocksFragment)

    fun injectAccountFragment(accountFragment: AccountFragment)

    /**
     * Activities such as MainRulesActivity and MainActivity sit beside fragment targets here; no
     * parameter type appears in two methods, so each target type has its own method to call.
     */
    fun injectMainRulesActivity(mainRulesActivity: MainRulesActivity)

    fun injectMainActivity(mainActivity: MainActivity)

    fun injectSupportCallbackMainFragment(supportCallbackMainFragment: SupportCallbackMainFragment)

    fun injectGamesFavoritesFragment(gamesFavoritesFragment: GamesFavoritesFragment)

    fun injectNavigationCashbackFragment(navigationCashbackFragment: NavigationCashbackFragment)

    fun injectJackpotFragment(jackpotFragment: JackpotFragment)

    fun injectTournamentLeadersFragment(tournamentLeadersFragment: TournamentLeadersFragment)

    fun injectLoginFragment(loginFragment: LoginFragment)

    fun injectGamesSearchResultFragment(gamesSearchResultFragment: GamesSearchResultFragment)

    fun injectCategoryGamesResultFragment(categoryGamesResultFragment: CategoryGamesResultFragment)

    fun injectDailyWinnerFragment(dailyWinnerFragment: DailyWinnerFragment)

    fun injectDailyTournamentFragment(dailyTournamentFragment: DailyTournamentFragment)

    fun injectGameCategoriesFragment(gameCategoriesFragment: GameCategoriesFragment)

    fun injectTestSectionFragment(testSectionFragment: TestSectionFragment)

    /**
     * Dialog targets such as ChooseCurrencyDialog, OptionalUpdateDialog, AppUpdateDialog and
     * MessageDialog go through the same kind of Unit-returning method as the fragments.
     */
    fun injectChooseCurrencyDialog(chooseCurrencyDialog: ChooseCurrencyDialog)

    fun injectNewsFragment(newsFragment: NewsFragment)

    /**
     * Takes a messaging service rather than a UI type, so the targets of this interface are not
     * limited to fragments, dialogs and activities.
     */
    fun injectXbetFirebaseMessagingService(xbetFirebaseMessagingService: XbetFirebaseMessagingService)

    fun injectTournamentFullInfoFragment(tournamentFullInfoFragment: TournamentFullInfoFragment)

    fun injectTransactionHistoryFragment(transactionHistoryFragment: TransactionHistoryFragment)

    fun injectOfficeSupportFragment(officeSupportFragment: OfficeSupportFragment)

    fun injectOptionalUpdateDialog(optionalUpdateDialog: OptionalUpdateDialog)

    fun injectTournamentsFragment(tournamentsFragment: TournamentsFragment)

    fun injectNavigationFavoriteFragment(navigationFavoriteFragment: NavigationFavoriteFragment)

    /**
     * The parameter is named cashbackFragment but typed SlotsCashbackFragment; the games cashback
     * screen has its own method, injectGamesCashBackFragment, with a different parameter type.
     */
    fun injectSlotsCashbackFragment(cashbackFragment: SlotsCashbackFragment)

    fun injectRulesFragment(rulesFragment: RulesFragment)

    fun injectSupportCallbackFragment(supportCallbackFragment: SupportCallbackFragment)

    fun injectGamesCashBackFragment(gamesCashBackFragment: GamesCashBackFragment)

    fun injectAppUpdateDialog(appUpdateDialog: AppUpdateDialog)

    fun injectBingoGamesFragment(bingoGamesFragment: BingoGamesFragment)

    fun injectBingoFragment(bingoFragment: BingoFragment)

    fun injectWalletFragment(walletFragment: WalletFragment)

    /**
     * Shares the name injectSubcomponent with the InjectionTarget overload further down. Kotlin
     * picks the overload from the argument's static type, so a value typed WhatsNewDialog is sent
     * here, while the same object held in a variable typed InjectionTarget would go to the other
     * overload if WhatsNewDialog is one.
     */
    fun injectSubcomponent(whatsNewDialog: WhatsNewDialog)

    fun injectDailyQuestFragment(dailyQuestFragment: DailyQuestFragment)

    /**
     * Parameter names take part in Kotlin named-argument calls, so renaming customHostFragment, or
     * other names that differ from their types such as affirmationFragment or promoGamesFragment
     * on PrisesFragment, breaks any caller that passes the argument by name.
     */
    fun injectTournamentQualifyGamesFragment(customHostFragment: TournamentQualifyGamesFragment)

    fun injectMainStocksFragment(mainStocksFragment: MainStocksFragment)

    fun injectBonusItemFragment(bonusItemFragment: BonusItemFragment)

    fun injectLotteryWinnersFragment(lotteryWinnersFragment: LotteryWinnersFragment)

    fun injectSupportCallbackHistoryFragment(supportCallbackHistoryFragment: SupportCallbackHistoryFragment)

    fun injectFilterHistoryFragment(filterHistoryFragment: FilterHistoryFragment)

    fun injectPromoGamesFragment(promoGamesFragment: PromoGamesFragment)

    fun injectGiftsAndBonusesFragment(giftsAndBonusesFragment: GiftsAndBonusesFragment)

    fun injectPrisesFragment(promoGamesFragment: PrisesFragment)

    fun injectNavigationGamesFragment(navigationGamesFragment: NavigationGamesFragment)

    /**
     * The widest target in the interface: it accepts anything typed InjectionTarget. A caller
     * whose argument has a more specific static type with its own overload, such as
     * WhatsNewDialog, resolves to that overload instead.
     */
    fun injectSubcomponent(injectionTarget: InjectionTarget)

    fun injectProfileFragment(affirmationFragment: ProfileFragment)

    fun injectGamesMainFragment(gamesMainFragment: GamesMainFragment)

    fun injectCashbackGamesChoosingFragment(cashBackChoosingFragment: CashbackGamesChoosingFragment)

    /**
     * Takes a MessageDialog even though the name ends in Subcomponent; only the parameter type,
     * not the method name, limits what can be passed.
     */
    fun injectMessagesSubcomponent(messageDetailsFragment: MessageDialog)

    fun injectMessagesFragment(messagesFragment: MessagesFragment)

    fun injectLotteryFragment(lotteryFragment: LotteryFragment)

    fun injectContactsFragment(contactsFragment: ContactsFragment)

    fun injectNavigationStocksFragment(promotionsNavigationFragment: NavigationStocksFragment)

    fun injectLotteryItemFragment(lotteryItemFragment: LotteryItemFragment)

    /**
     * The only method named plain inject, so a call inject(x) compiles only when x is typed
     * TabContainerFragment or a subtype; adding another inject overload with a more specific
     * parameter type would redirect callers holding that type.
     */
    fun inject(tabContainerFragment: TabContainerFragment)

    /**
     * Its name lacks the Fragment suffix the other screen methods carry, so callers have to use
     * injectSecurity exactly.
     */
    fun injectSecurity(securityFragment: SecurityFragment)

    // PresenterInjectors
    interface ProfilePresenterInjector: PresenterFactory<ProfilePresenter, NavigationRouter>

    /**
     * Nested interfaces in Kotlin hold no reference to an outer DiComponent instance; code names
     * this one DiComponent.MainStocksPresenterInjector and implements it apart from the inject
     * methods above.
     */
    interface MainStocksPresenterInjector: PresenterFactory<MainStocksPresenter, NavigationRouter>

    /**
     * Like every injector here, it declares nothing itself: implementing it means implementing
     * PresenterFactory's members with ContactsPresenter as the first type argument and
     * NavigationRouter as the second.
     */
    interface ContactsPresenterInjector: PresenterFactory<ContactsPresenter, NavigationRouter>

    interface NavigationStocksPresenterInjector: PresenterFactory<NavigationStocksPresenter, NavigationRouter>

    interface TournamentsPresenterInjector: PresenterFactory<TournamentsPresenter, NavigationRouter>

    interface TournamentLeadersPresenterInjector: PresenterFactory<TournamentLeadersPresenter, NavigationRouter>

    interface LotteryPresenterInjector: PresenterFactory<LotteryPresenter, NavigationRouter>

    interface AppUpdaterPresenterInjector: PresenterFactory<AppUpdaterPresenter, NavigationRouter>

    interface NavigationFavoritePresenterInjector: PresenterFactory<NavigationFavoritePresenter, NavigationRouter>

    interface LotteryWinnersPresenterInjector: PresenterFactory<LotteryWinnersPresenter, NavigationRouter>

    interface PrisesPresenterInjector: PresenterFactory<PrisesPresenter, NavigationRouter>

    interface AccountPresenterInjector: PresenterFactory<AccountPresenter, NavigationRouter>

    interface LoginPresenterInjector: PresenterFactory<LoginPresenter, NavigationRouter>

    /**
     * Binds BradaRaPresenter, imported from the transaction history outPay package.
     */
    interface BradaRaPresenterInjector: PresenterFactory<BradaRaPresenter, NavigationRouter>

    interface JackpotPresenterInjector: PresenterFactory<JackpotPresenter, NavigationRouter>

    interface LotteryItemPresenterInjector: PresenterFactory<LotteryItemPresenter, NavigationRouter>

    interface BonusesPresenterInjector: PresenterFactory<BonusesPresenter, NavigationRouter>

    interface BonusItemPresenterInjector: PresenterFactory<BonusItemPresenter, NavigationRouter>

    interface BingoPresenterInjector: PresenterFactory<BingoPresenter, NavigationRouter>

    interface DailyQuestPresenterInjector: PresenterFactory<DailyQuestPresenter, NavigationRouter>

    interface BalancePresenterInjector: PresenterFactory<BalancePresenter, NavigationRouter>

    interface DailyPresenterInjector: PresenterFactory<DailyPresenter, NavigationRouter>

    interface DailyWinnerPresenterInjector: PresenterFactory<DailyWinnerPresenter, NavigationRouter>

    interface NavigationGamesPresenterInjector: PresenterFactory<NavigationGamesPresenter, NavigationRouter>

    interface GamesMainPresenterInjector: PresenterFactory<GamesMainPresenter, NavigationRouter>

    interface GameCategoriesPresenterInjector: PresenterFactory<GameCategoriesPresenter, NavigationRouter>

    interface GamesFavoritePresenterInjector: PresenterFactory<GamesFavoritePresenter, NavigationRouter>

    /**
     * The fully qualified name is required because the simple name CashbackPresenter already
     * refers to the imported slots presenter; writing it short here would bind this injector to
     * the slots class, leaving it and SlotsCashbackPresenterInjector with identical type
     * arguments.
     */
    interface CashbackGamesPresenterInjector: PresenterFactory<org.melvorix.slots.feature.cashback.games.presentation.presenters.CashbackPresenter, NavigationRouter>

    /**
     * Refers to the imported
     * org.melvorix.slots.feature.cashback.slots.presentation.presenter.CashbackPresenter, not the
     * games cashback presenter above.
     */
    interface SlotsCashbackPresenterInjector: PresenterFactory<CashbackPresenter, NavigationRouter>

    /**
     * All injectors share NavigationRouter from ui_common as the second type argument; changing it
     * on one injector makes that one incompatible with code written against PresenterFactory of
     * its presenter and NavigationRouter.
     */
    interface NavigationCashbackPresenterInjector: PresenterFactory<NavigationCashbackPresenter, NavigationRouter>

    interface GamesSearchResultPresenterInjector: PresenterFactory<GamesSearchResultPresenter, NavigationRouter>

    interface CategoryGamesResultPresenterInjector: PresenterFactory<CategoryGamesResultPresenter, NavigationRouter>

    interface CashBackChoosingPresenterInjector: PresenterFactory<CashBackChoosingPresenter, NavigationRouter>

    interface OfficeSupportPresenterInjector: PresenterFactory<OfficeSupportPresenter, NavigationRouter>

    interface TestSectionPresenterInjector: PresenterFactory<TestSectionPresenter, NavigationRouter>

    interface TournamentFullInfoPresenterInjector: PresenterFactory<TournamentFullInfoPresenter, NavigationRouter>

    interface FilterHistoryPresenterInjector: PresenterFactory<FilterHistoryPresenter, NavigationRouter>

    interface MessagesPresenterInjector: PresenterFactory<MessagesPresenter, NavigationRouter>

    interface WalletPresenterInjector: PresenterFactory<WalletPresenter, NavigationRouter>

    interface SupportCallbackMainPresenterInjector: PresenterFactory<SupportCallbackMainPresenter, NavigationRouter>

    interface RulesPresenterInjector: PresenterFactory<RulesPresenter, NavigationRouter>

    interface StocksPresenterInjector: PresenterFactory<StocksPresenter, NavigationRouter>

    /**
     * Binds CasinoByProductPresenter from the casino filter byproduct package. The position of a
     * nested declaration inside the interface has no effect, so injectors can be reordered freely.
     */
    interface CasinoByProductPresenterInjector: PresenterFactory<CasinoByProductPresenter, NavigationRouter>

    /**
     * Two injectors naming the same presenter and router would still be separate, unrelated
     * interfaces to Kotlin; only the type arguments, not the interface name, decide what an
     * implementation has to satisfy.
     */
    interface NewsPresenterInjector: PresenterFactory<NewsPresenter, NavigationRouter>
}
