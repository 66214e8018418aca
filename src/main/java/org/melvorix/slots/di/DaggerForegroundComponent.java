/*
 * Wires an object graph from a single AppModule and uses it to fill presenters, routers, image
 * managers and push helpers into the app's activities, fragments, dialogs and Firebase messaging
 * service. A Builder takes the module, and the private constructor then assigns the Provider
 * fields in two passes, initializeRepositories then initializePresenters, where each factory
 * captures providers assigned earlier. Each public ForegroundComponent method forwards to a
 * private inject method that hands the target a DoubleCheck.lazy presenter, so nothing is built
 * until the screen first asks for it. Some targets also get objects fetched straight from the
 * module at injection time. The messages, gifts and login screens are passed on to the component
 * held by SlotsComponentHolder instead.
 */
package org.melvorix.slots.di;

import android.content.Context;

import com.google.gson.Gson;
import com.garretia.tournaments.data.repository.TournamentRepository;
import com.garretia.tournaments.data.repository.TournamentRepository_Factory;
import com.drarorix.gamesmodel.bingo.repositories.BingoRepository;
import com.drarorix.gamesmodel.bingo.repositories.BingoRepository_Factory;
import com.drarorix.gamesmodel.cashback.repositories.CashBackRepository;
import com.drarorix.gamesmodel.cashback.repositories.CashBackRepository_Factory;
import com.drarorix.gamesmodel.common.stores.TorsaRiaDataStore;
import com.drarorix.gamesmodel.daily.interactor.DailyInteractor;
import com.drarorix.gamesmodel.daily.interactor.DailyInteractor_Factory;
import com.drarorix.gamesmodel.daily.repository.DailyRepository;
import com.drarorix.gamesmodel.daily.repository.DailyRepository_Factory;
import com.drarorix.gamesmodel.dailyquest.repositories.DailyQuestRepository;
import com.drarorix.gamesmodel.dailyquest.repositories.DailyQuestRepository_Factory;
import com.drarorix.gamesmodel.favorites.managers.TorsaRiaFavoritesManager;
import com.drarorix.gamesmodel.favorites.managers.TorsaRiaFavoritesManager_Factory;
import com.drarorix.gamesmodel.games.domain.GamesMainConfig;
import com.drarorix.gamesmodel.games.managers.TorsaRiaManager;
import com.drarorix.gamesmodel.games.managers.TorsaRiaManager_Factory;
import com.drarorix.gamesmodel.games.repositories.TorsaRiaRepository;
import com.drarorix.gamesmodel.games.repositories.TorsaRiaRepository_Factory;
import com.drarorix.gamesmodel.jackpot.repositories.JackpotRepository;
import com.drarorix.gamesmodel.jackpot.repositories.JackpotRepository_Factory;
import com.drarorix.gamesui.di.FeatureGamesManager;
import com.melvorix.blocking.GeoCoderInteractor_Factory;
import com.melvorix.di.WaitDialogManager;
import com.melvorix.domainresolver.providers.TxtDomainResolverProvider;
import com.melvorix.onexcore.data.network.ServiceGenerator;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexcore.utils.ILogManager;
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator;
import com.melvorix.torsaria.features.luckywheel.managers.LuckyWheelInteractor;
import com.melvorix.torsaria.features.luckywheel.managers.LuckyWheelInteractor_Factory;
import com.melvorix.torsaria.features.luckywheel.repositories.LuckyWheelRepository;
import com.melvorix.torsaria.features.luckywheel.repositories.LuckyWheelRepository_Factory;
import com.melvorix.onexnews.data.store.BannerDataStore;
import com.melvorix.onexnews.interactor.BannersManager;
import com.melvorix.onexnews.interactor.BannersManager_Factory;
import com.melvorix.onexnews.mapper.BannerMapper_Factory;
import com.melvorix.onexnews.repository.BannersRepository;
import com.melvorix.onexnews.repository.BannersRepository_Factory;
import com.melvorix.onexnews.repository.CurrencyRepository;
import com.melvorix.onexnews.repository.CurrencyRepository_Factory;
import com.melvorix.onexnews.rules.RulesInteractor;
import com.melvorix.onexnews.rules.RulesInteractor_Factory;
import com.melvorix.onexuser.data.models.temporary.TemporaryTokenDataSource_Factory;
import com.melvorix.onexuser.data.network.CaptchaLogger;
import com.melvorix.onexuser.data.store.BalanceDataStore;
import com.melvorix.onexuser.data.store.GeoDataStore;
import com.melvorix.onexuser.data.store.TwoFaDataStore;
import com.melvorix.onexuser.domain.IGeoRepository;
import com.melvorix.onexuser.domain.PrefsManager;
import com.melvorix.onexuser.domain.ProofOfWorkManager;
import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.repositories.CaptchaRepository;
import com.melvorix.onexuser.domain.repositories.CaptchaRepository_Factory;
import com.melvorix.onexuser.domain.repositories.LogonRepository;
import com.melvorix.onexuser.domain.repositories.LogonRepository_Factory;
import com.melvorix.onexuser.domain.repositories.SmsRepository;
import com.melvorix.onexuser.domain.repositories.SmsRepository_Factory;
import com.melvorix.onexuser.domain.repositories.UserRepository;
import com.melvorix.onexuser.domain.repositories.UserRepository_Factory;
import com.melvorix.onexuser.utils.ITMXRepository;
import com.melvorix.ui_common.router.WelmeTecViewProvider;
import com.melvorix.utils.Prefs;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.melvorix.client1.new_arch.repositories.stocks.tickets.DailyWinnersDataStore_Factory;
import org.melvorix.onexdatabase.repository.AppStringsRepository;
import org.melvorix.onexlocalization.LocalizedStringsRepository;
import org.melvorix.slots.account.cashback.games.GamesCashBackFragment;
import org.melvorix.slots.account.cashback.games.GamesCashBackFragment_MembersInjector;
import org.melvorix.slots.account.cashback.games.presenters.CashBackChoosingPresenter;
import org.melvorix.slots.account.cashback.games.presenters.CashBackChoosingPresenter_Factory;
import org.melvorix.slots.account.cashback.games.presenters.CashbackPresenter;
import org.melvorix.slots.account.cashback.games.presenters.CashbackPresenter_Factory;
import org.melvorix.slots.account.cashback.games.ui.CashbackGamesChoosingFragment;
import org.melvorix.slots.account.cashback.games.ui.CashbackGamesChoosingFragment_MembersInjector;
import org.melvorix.slots.account.cashback.slots.CashbackInteractor;
import org.melvorix.slots.account.cashback.slots.CashbackInteractor_Factory;
import org.melvorix.slots.account.cashback.slots.SlotsCashbackFragment;
import org.melvorix.slots.account.cashback.slots.SlotsCashbackFragment_MembersInjector;
import org.melvorix.slots.account.cashback.slots.repository.CashbackRepository;
import org.melvorix.slots.account.cashback.slots.repository.CashbackRepository_Factory;
import org.melvorix.slots.account.favorite.games.GamesFavoritePresenter;
import org.melvorix.slots.account.favorite.games.GamesFavoritePresenter_Factory;
import org.melvorix.slots.account.favorite.games.GamesFavoritesFragment;
import org.melvorix.slots.account.favorite.games.GamesFavoritesFragment_MembersInjector;
import org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesFragment;
import org.melvorix.slots.account.gifts.presenter.BonusesPresenter;
import org.melvorix.slots.account.gifts.presenter.BonusesPresenter_Factory;
import org.melvorix.slots.account.main.AccountFragment;
import org.melvorix.slots.account.main.AccountFragment_MembersInjector;
import org.melvorix.slots.account.main.AccountInteractor;
import org.melvorix.slots.account.main.AccountInteractor_Factory;
import org.melvorix.slots.account.main.AccountPresenter;
import org.melvorix.slots.account.main.AccountPresenter_Factory;
import org.melvorix.slots.account.main.AccountRepository;
import org.melvorix.slots.account.main.AccountRepository_Factory;
import org.melvorix.slots.account.main.mappers.AppLinkModelMapper_Factory;
import org.melvorix.slots.feature.account.messages.presentation.MessagesFragment;
import org.melvorix.slots.account.messages.MessagesPresenter;
import org.melvorix.slots.account.messages.MessagesPresenter_Factory;
import app.messages.MessageDataStore;
import org.melvorix.slots.feature.account.messages.data.repository.MessagesRepository;
import org.melvorix.slots.account.support.OfficeSupportFragment;
import org.melvorix.slots.account.support.OfficeSupportFragment_MembersInjector;
import org.melvorix.slots.account.support.OfficeSupportPresenter;
import org.melvorix.slots.account.support.OfficeSupportPresenter_Factory;
import org.melvorix.slots.account.support.callback.SupportCallbackFragment;
import org.melvorix.slots.account.support.callback.SupportCallbackFragment_MembersInjector;
import org.melvorix.slots.account.support.callback.SupportCallbackHistoryFragment;
import org.melvorix.slots.account.support.callback.SupportCallbackHistoryFragment_MembersInjector;
import org.melvorix.slots.account.support.callback.interactors.SupportCallbackInteractor;
import org.melvorix.slots.account.support.callback.interactors.SupportCallbackInteractor_Factory;
import org.melvorix.slots.account.support.callback.mappers.CallbackHistoryMapper_Factory;
import org.melvorix.slots.account.support.callback.presenters.SupportCallbackHistoryPresenter;
import org.melvorix.slots.account.support.callback.presenters.SupportCallbackHistoryPresenter_Factory;
import org.melvorix.slots.account.support.callback.presenters.SupportCallbackPresenter;
import org.melvorix.slots.account.support.callback.presenters.SupportCallbackPresenter_Factory;
import org.melvorix.slots.account.support.callback.repositories.SupportCallbackRepository;
import org.melvorix.slots.account.support.callback.repositories.SupportCallbackRepository_Factory;
import org.melvorix.slots.account.support.callback.store.SupportCallbackHistoryUnauthStorage;
import org.melvorix.slots.account.support.contacts.ContactsFragment;
import org.melvorix.slots.account.support.contacts.ContactsFragment_MembersInjector;
import org.melvorix.slots.account.support.contacts.ContactsPresenter;
import org.melvorix.slots.account.support.contacts.ContactsPresenter_Factory;
import org.melvorix.slots.account.support.voicechat.sip.SipPrefs;
import org.melvorix.slots.account.transactionhistory.BradaRaPresenter;
import org.melvorix.slots.account.transactionhistory.BradaRaPresenter_Factory;
import org.melvorix.slots.account.transactionhistory.BradaRaRepository;
import org.melvorix.slots.account.transactionhistory.BradaRaRepository_Factory;
import org.melvorix.slots.account.transactionhistory.filter.FilterHistoryDataStore;
import org.melvorix.slots.account.transactionhistory.filter.FilterHistoryFragment;
import org.melvorix.slots.account.transactionhistory.filter.FilterHistoryFragment_MembersInjector;
import org.melvorix.slots.account.transactionhistory.filter.FilterHistoryInteractor;
import org.melvorix.slots.account.transactionhistory.filter.FilterHistoryInteractor_Factory;
import org.melvorix.slots.account.transactionhistory.filter.FilterHistoryPresenter;
import org.melvorix.slots.account.transactionhistory.filter.FilterHistoryPresenter_Factory;
import org.melvorix.slots.account.transactionhistory.filter.FilterHistoryRepository;
import org.melvorix.slots.account.transactionhistory.filter.FilterHistoryRepository_Factory;
import org.melvorix.slots.account.transactionhistory.ui.HistoryInteractor;
import org.melvorix.slots.account.transactionhistory.ui.HistoryInteractor_Factory;
import org.melvorix.slots.account.transactionhistory.ui.TransactionHistoryFragment;
import org.melvorix.slots.account.transactionhistory.ui.TransactionHistoryFragment_MembersInjector;
import org.melvorix.slots.authentication.login.interactor.LoginInteractor;
import org.melvorix.slots.authentication.login.interactor.LoginInteractor_Factory;
import org.melvorix.slots.authentication.login.presenters.LoginPresenter;
import org.melvorix.slots.authentication.login.presenters.LoginPresenter_Factory;
import org.melvorix.slots.feature.authentication.login.presentation.LoginFragment;
import org.melvorix.slots.balance.BalanceInteractor;
import org.melvorix.slots.balance.BalanceInteractor_Factory;
import org.melvorix.slots.casino.base.mappers.AggregatorParamsMapper;
import org.melvorix.slots.casino.base.mappers.AggregatorParamsMapper_Factory;
import org.melvorix.slots.casino.maincasino.repository.CasinoRepository;
import org.melvorix.slots.casino.maincasino.repository.CasinoRepository_Factory;
import org.melvorix.slots.casino.maincasino.repository.InfoRepository;
import org.melvorix.slots.casino.maincasino.repository.InfoRepository_Factory;
import org.melvorix.slots.common.AppSettingsManagerImpl;
import org.melvorix.slots.common.AppSettingsManagerImpl_Factory;
import org.melvorix.slots.common.TargetStatsDataStore;
import org.melvorix.slots.configs.domain.MainConfigRepository;
import org.melvorix.slots.cutcurrency.CutCurrencyRepository;
import org.melvorix.slots.cutcurrency.CutCurrencyRepository_Factory;
import org.melvorix.slots.dictionary.repository.DictionariesRepository;
import org.melvorix.slots.dictionary.repository.DictionariesRepository_Factory;
import org.melvorix.slots.dictionary.repository.DictionaryAppRepository;
import org.melvorix.slots.feature.domainResolve.DomainResolver;
import org.melvorix.slots.games.main.GamesMainFragment;
import org.melvorix.slots.games.main.GamesMainFragment_MembersInjector;
import org.melvorix.slots.games.main.GamesMainPresenter;
import org.melvorix.slots.games.main.GamesMainPresenter_Factory;
import org.melvorix.slots.games.main.categories.CategoryInteractor;
import org.melvorix.slots.games.main.categories.CategoryInteractor_Factory;
import org.melvorix.slots.games.main.categories.presenters.GameCategoriesPresenter;
import org.melvorix.slots.games.main.categories.presenters.GameCategoriesPresenter_Factory;
import org.melvorix.slots.games.main.categories.ui.CategoryGamesResultFragment;
import org.melvorix.slots.games.main.categories.ui.CategoryGamesResultFragment_MembersInjector;
import org.melvorix.slots.games.main.categories.ui.GameCategoriesFragment;
import org.melvorix.slots.games.main.categories.ui.GameCategoriesFragment_MembersInjector;
import org.melvorix.slots.games.main.categories.ui.GamesSearchResultFragment;
import org.melvorix.slots.games.main.categories.ui.GamesSearchResultFragment_MembersInjector;
import org.melvorix.slots.games.main.search.presenters.CategoryGamesResultPresenter;
import org.melvorix.slots.games.main.search.presenters.CategoryGamesResultPresenter_Factory;
import org.melvorix.slots.games.main.search.presenters.GamesSearchResultPresenter;
import org.melvorix.slots.games.main.search.presenters.GamesSearchResultPresenter_Factory;
import org.melvorix.slots.games.promo.BalancePresenter;
import org.melvorix.slots.games.promo.BalancePresenter_Factory;
import org.melvorix.slots.games.promo.PromoGamesFragment;
import org.melvorix.slots.games.promo.PromoGamesFragment_MembersInjector;
import org.melvorix.slots.games.promo.bingo.BingoFragment;
import org.melvorix.slots.games.promo.bingo.BingoFragment_MembersInjector;
import org.melvorix.slots.games.promo.bingo.BingoGamesFragment;
import org.melvorix.slots.games.promo.bingo.BingoGamesFragment_MembersInjector;
import org.melvorix.slots.games.promo.bingo.BingoPresenter;
import org.melvorix.slots.games.promo.bingo.BingoPresenter_Factory;
import org.melvorix.slots.games.promo.bonus.BonusItemFragment;
import org.melvorix.slots.games.promo.bonus.BonusItemFragment_MembersInjector;
import org.melvorix.slots.games.promo.bonus.BonusItemPresenter;
import org.melvorix.slots.games.promo.bonus.BonusItemPresenter_Factory;
import org.melvorix.slots.games.promo.dailyquest.DailyQuestFragment;
import org.melvorix.slots.games.promo.dailyquest.DailyQuestFragment_MembersInjector;
import org.melvorix.slots.games.promo.dailyquest.DailyQuestPresenter;
import org.melvorix.slots.games.promo.dailyquest.DailyQuestPresenter_Factory;
import org.melvorix.slots.games.promo.dailytournament.DailyPresenter;
import org.melvorix.slots.games.promo.dailytournament.DailyPresenter_Factory;
import org.melvorix.slots.games.promo.dailytournament.DailyTournamentFragment;
import org.melvorix.slots.games.promo.dailytournament.DailyTournamentFragment_MembersInjector;
import org.melvorix.slots.games.promo.dailytournament.winner.DailyWinnerFragment;
import org.melvorix.slots.games.promo.dailytournament.winner.DailyWinnerFragment_MembersInjector;
import org.melvorix.slots.games.promo.dailytournament.winner.DailyWinnerPresenter;
import org.melvorix.slots.games.promo.dailytournament.winner.DailyWinnerPresenter_Factory;
import org.melvorix.slots.games.promo.jackpot.JackpotFragment;
import org.melvorix.slots.games.promo.jackpot.JackpotFragment_MembersInjector;
import org.melvorix.slots.games.promo.jackpot.JackpotPresenter;
import org.melvorix.slots.games.promo.jackpot.JackpotPresenter_Factory;
import org.melvorix.slots.games.promo.news.NewsFragment;
import org.melvorix.slots.games.promo.news.NewsFragment_MembersInjector;
import org.melvorix.slots.games.promo.news.NewsPresenter;
import org.melvorix.slots.games.promo.news.NewsPresenter_Factory;
import org.melvorix.slots.geo.managers.GeoInteractor;
import org.melvorix.slots.geo.managers.GeoInteractor_Factory;
import org.melvorix.slots.geo.repositories.GeoRepository;
import org.melvorix.slots.main.MainActivity;
import org.melvorix.slots.main.MainActivity_MembersInjector;
import org.melvorix.slots.main.MainPresenter;
import org.melvorix.slots.main.MainPresenter_Factory;
import org.melvorix.slots.main.OptionalUpdateDialog;
import org.melvorix.slots.main.OptionalUpdateDialog_MembersInjector;
import org.melvorix.slots.main.logout.LogoutRepository;
import org.melvorix.slots.main.logout.LogoutRepository_Factory;
import org.melvorix.slots.main.update.AppUpdateDialog;
import org.melvorix.slots.main.update.AppUpdateDialog_MembersInjector;
import org.melvorix.slots.main.update.AppUpdaterPresenter;
import org.melvorix.slots.main.update.AppUpdaterPresenter_Factory;
import org.melvorix.slots.main.update.WhatsNewDialog;
import org.melvorix.slots.main.update.WhatsNewDialog_MembersInjector;
import org.melvorix.slots.main.update.repository.AppUpdaterRepository;
import org.melvorix.slots.main.update.repository.AppUpdaterRepository_Factory;
import org.melvorix.slots.main.video.StarterRepository;
import org.melvorix.slots.main.video.StarterRepository_Factory;
import org.melvorix.slots.newsPager.NewsPagerInteractor;
import org.melvorix.slots.newsPager.NewsPagerInteractor_Factory;
import org.melvorix.slots.newsPager.NewsPagerRepository;
import org.melvorix.slots.newsPager.NewsPagerRepository_Factory;
import org.melvorix.slots.prises.PrisesFragment;
import org.melvorix.slots.prises.PrisesFragment_MembersInjector;
import org.melvorix.slots.prises.PrisesInteractor;
import org.melvorix.slots.prises.PrisesInteractor_Factory;
import org.melvorix.slots.prises.PrisesPresenter;
import org.melvorix.slots.prises.PrisesPresenter_Factory;
import app.bonuses.BonusesInteractor;
import org.melvorix.slots.profile.main.change_phone.AnswerTypesDataStore;
import org.melvorix.slots.profile.main.presenters.ProfilePresenter;
import org.melvorix.slots.profile.main.presenters.ProfilePresenter_Factory;
import org.melvorix.slots.profile.main.ui.ProfileFragment;
import org.melvorix.slots.profile.main.ui.ProfileFragment_MembersInjector;
import org.melvorix.slots.prophylaxis.service.ProphylaxisRepository;
import org.melvorix.slots.rules.RulesFragment;
import org.melvorix.slots.rules.RulesFragment_MembersInjector;
import org.melvorix.slots.rules.RulesPresenter;
import org.melvorix.slots.rules.RulesPresenter_Factory;
import org.melvorix.slots.rules.pdf.PdfRuleInteractor;
import org.melvorix.slots.rules.pdf.PdfRuleInteractor_Factory;
import org.melvorix.slots.rules.pdf.repository.PdfRuleRepository;
import org.melvorix.slots.rules.pdf.repository.PdfRuleRepository_Factory;
import org.melvorix.slots.rules.web.MainRulesActivity;
import org.melvorix.slots.rules.web.MainRulesActivity_MembersInjector;
import org.melvorix.slots.rules.web.MainRulesPresenter;
import org.melvorix.slots.rules.web.MainRulesPresenter_Factory;
import org.melvorix.slots.settings.prefs.SettingsPrefsRepository;
import org.melvorix.slots.settings.prefs.TestPrefsRepository;
import org.melvorix.slots.stocks.lottery.LotteryFragment;
import org.melvorix.slots.stocks.lottery.LotteryFragment_MembersInjector;
import org.melvorix.slots.stocks.lottery.LotteryInteractor;
import org.melvorix.slots.stocks.lottery.LotteryInteractor_Factory;
import org.melvorix.slots.stocks.lottery.LotteryPresenter;
import org.melvorix.slots.stocks.lottery.LotteryPresenter_Factory;
import org.melvorix.slots.stocks.lottery.item.LotteryItemFragment;
import org.melvorix.slots.stocks.lottery.item.LotteryItemFragment_MembersInjector;
import org.melvorix.slots.stocks.lottery.item.LotteryItemPresenter;
import org.melvorix.slots.stocks.lottery.item.LotteryItemPresenter_Factory;
import org.melvorix.slots.stocks.lottery.item.winners.LotteryWinnersFragment;
import org.melvorix.slots.stocks.lottery.item.winners.LotteryWinnersFragment_MembersInjector;
import org.melvorix.slots.stocks.lottery.item.winners.LotteryWinnersPresenter;
import org.melvorix.slots.stocks.lottery.item.winners.LotteryWinnersPresenter_Factory;
import org.melvorix.slots.stocks.navigation.NavigationStocksFragment;
import org.melvorix.slots.stocks.navigation.NavigationStocksFragment_MembersInjector;
import org.melvorix.slots.stocks.navigation.NavigationStocksPresenter;
import org.melvorix.slots.stocks.navigation.NavigationStocksPresenter_Factory;
import org.melvorix.slots.stocks.promo.StocksFragment;
import org.melvorix.slots.stocks.promo.StocksFragment_MembersInjector;
import org.melvorix.slots.stocks.promo.StocksPresenter;
import org.melvorix.slots.stocks.promo.StocksPresenter_Factory;
import org.melvorix.slots.stocks.tournament.TournamentInteractor;
import org.melvorix.slots.stocks.tournament.TournamentInteractor_Factory;
import org.melvorix.slots.stocks.tournament.ui.TournamentsFragment;
import org.melvorix.slots.stocks.tournament.ui.TournamentsFragment_MembersInjector;
import org.melvorix.slots.stocks.tournament.ui.TournamentsPresenter;
import org.melvorix.slots.stocks.tournament.ui.TournamentsPresenter_Factory;
import org.melvorix.slots.stocks.tournament.ui.fullinfo.TournamentFullInfoFragment;
import org.melvorix.slots.stocks.tournament.ui.fullinfo.TournamentFullInfoFragment_MembersInjector;
import org.melvorix.slots.stocks.tournament.ui.fullinfo.TournamentFullInfoPresenter;
import org.melvorix.slots.stocks.tournament.ui.fullinfo.TournamentFullInfoPresenter_Factory;
import org.melvorix.slots.stocks.tournament.ui.leaders.TournamentLeadersFragment;
import org.melvorix.slots.stocks.tournament.ui.leaders.TournamentLeadersFragment_MembersInjector;
import org.melvorix.slots.stocks.tournament.ui.leaders.TournamentLeadersPresenter;
import org.melvorix.slots.stocks.tournament.ui.leaders.TournamentLeadersPresenter_Factory;
import org.melvorix.slots.stocks.tournament.ui.qualifygames.TournamentQualifyGamesFragment;
import org.melvorix.slots.stocks.tournament.ui.qualifygames.TournamentQualifyGamesFragment_MembersInjector;
import org.melvorix.slots.stocks.tournament.ui.qualifygames.TournamentQualifyGamesPresenter;
import org.melvorix.slots.stocks.tournament.ui.qualifygames.TournamentQualifyGamesPresenter_Factory;
import org.melvorix.slots.test.TestSectionFragment;
import org.melvorix.slots.test.TestSectionFragment_MembersInjector;
import org.melvorix.slots.test.TestSectionPresenter;
import org.melvorix.slots.test.TestSectionPresenter_Factory;
import org.melvorix.slots.tickets.TicketWinnersDataStore_Factory;
import org.melvorix.slots.tickets.TicketsInteractor;
import org.melvorix.slots.tickets.TicketsInteractor_Factory;
import org.melvorix.slots.tickets.TicketsRepository;
import org.melvorix.slots.tickets.TicketsRepository_Factory;
import org.melvorix.slots.util.Security_Factory;
import org.melvorix.slots.util.SlotsPrefsManager;
import org.melvorix.slots.util.analytics.OneXLog;
import org.melvorix.slots.util.mns.MnsManager;
import org.melvorix.slots.util.mns.MnsManager_Factory;
import org.melvorix.slots.util.mns.MnsRepository;
import org.melvorix.slots.util.mns.MnsRepository_Factory;
import org.melvorix.slots.util.notification.FirebasePushInteractor;
import org.melvorix.slots.util.notification.XbetFirebaseMessagingService;
import org.melvorix.slots.util.notification.XbetFirebaseMessagingService_MembersInjector;
import org.melvorix.slots.util.notification.datastore.PushSlotIntentDataStore;
import org.melvorix.slots.util.notification.service.PushRepository;
import org.melvorix.slots.wallet.presenters.ChooseCurrencyPresenter;
import org.melvorix.slots.wallet.presenters.ChooseCurrencyPresenter_Factory;
import org.melvorix.slots.wallet.presenters.WalletPresenter;
import org.melvorix.slots.wallet.presenters.WalletPresenter_Factory;
import org.melvorix.slots.wallet.repositories.WalletRepository;
import org.melvorix.slots.wallet.repositories.WalletRepository_Factory;
import org.melvorix.slots.wallet.ui.ChooseCurrencyDialog;
import org.melvorix.slots.wallet.ui.ChooseCurrencyDialog_MembersInjector;
import org.melvorix.slots.wallet.ui.WalletFragment;
import org.melvorix.slots.wallet.ui.WalletFragment_MembersInjector;
import org.melvorix.ui_common.router.OneXRouter;

public final class DaggerForegroundComponent implements ForegroundComponent {
  private Provider<TxtDomainResolverProvider> txtDomainResolverProvider;

  private Provider<OneXLog> getLoggerProvider;

  /**
   * The module's Context. It feeds AppSettingsManagerImpl and DictionariesRepository.
   */
  private Provider<Context> getContextProvider;

  /**
   * A widely shared input: settings, geo, aggregator mapping, contacts, the test section and most
   * game-list presenters read test preferences through this one provider.
   */
  private Provider<TestPrefsRepository> getTestPrefsRepositoryProvider;

  private Provider<AppSettingsManagerImpl> appSettingsManagerImplProvider;

  /**
   * Holds the module's getSiteDomainResolver result. It is read by the main, office support and
   * app updater presenters.
   */
  private Provider<DomainResolver> domainResolverProvider;

  /**
   * The module's UserManager. It is passed to a large share of the repositories, interactors and
   * presenters below. The push interactor fetches the same module method directly instead of going
   * through this field.
   */
  private Provider<UserManager> getProvideUserManagerProvider;

  /**
   * The module's AppSettingsManager, which most factories here take. It is distinct from
   * appSettingsManagerImplProvider, which is built locally.
   */
  private Provider<AppSettingsManager> getAppSettingsManagerProvider;

  /**
   * Written with its full name because an onexnews CurrencyRepository is also imported. This
   * module-backed one goes to DictionariesRepository and GeoInteractor, while
   * currencyRepositoryProvider holds the other type.
   */
  private Provider<org.melvorix.onexdatabase.repository.CurrencyRepository> getCurrencyRepositoryProvider;

  /**
   * Read by DictionariesRepository and by LogoutRepository.
   */
  private Provider<DictionaryAppRepository> getDictionaryAppRepositoryProvider;

  private Provider<LocalizedStringsRepository> getLocalizedStringsProvider;

  private Provider<AppStringsRepository> getAppStringsRepositoryProvider;

  /**
   * Built from seven providers, and only the main presenter takes it.
   */
  private Provider<DictionariesRepository> dictionariesRepositoryProvider;

  private Provider<ILogManager> getLogManagerProvider;

  /**
   * The network ServiceGenerator behind nearly all repositories here. LuckyWheelRepository instead
   * takes provideGamesServiceGeneratorProvider.
   */
  private Provider<ServiceGenerator> getServiceGeneratorProvider;

  /**
   * Read by the main presenter and the login interactor.
   */
  private Provider<StarterRepository> starterRepositoryProvider;

  private Provider<AppUpdaterRepository> appUpdaterRepositoryProvider;

  private Provider<MnsRepository> mnsRepositoryProvider;

  /**
   * Built from MnsRepository and the user manager. It is read by the main presenter and by
   * LogoutRepository.
   */
  private Provider<MnsManager> mnsManagerProvider;

  private Provider<SettingsPrefsRepository> getSettingsPrefsRepositoryProvider;

  private Provider<TargetStatsDataStore> getTargetStatsDataStoreProvider;

  private Provider<PushSlotIntentDataStore> getPushSlotIntentDataStoreProvider;

  private Provider<ProofOfWorkManager> getProofOfWorkManagerProvider;

  private Provider<CaptchaLogger> getCaptchaLoggerProvider;

  /**
   * Combines settings, proof-of-work, captcha logging and the service generator. GeoInteractor,
   * LoginInteractor, SmsRepository and SupportCallbackInteractor all take it, so it must be
   * assigned before them.
   */
  private Provider<CaptchaRepository> captchaRepositoryProvider;

  /**
   * GeoRepository from the module's getGeoRepository, used by GeoInteractor. It is a separate
   * module method and type from provideGeoRepositoryProvider (IGeoRepository), which
   * BannersRepository uses.
   */
  private Provider<GeoRepository> getGeoRepositoryProvider;

  private Provider<CutCurrencyRepository> cutCurrencyRepositoryProvider;

  private Provider<Prefs> getAppPrefsProvider;

  /**
   * Read by the main, login, wallet and tournament presenters, and by the login, support callback
   * and casino layers.
   */
  private Provider<GeoInteractor> geoInteractorProvider;

  /**
   * The router from the module's getRouter, handed to the presenter factories. Most fragments
   * instead receive getRouterForTorsaRia directly at injection time.
   */
  private Provider<OneXRouter> getRouterProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  private Provider<PrefsManager> getProvidePrefsManagerProvider;

  private Provider<MessageDataStore> getMessageDataStoreProvider;

  /**
   * Holds the module's getMessagesRepository result despite the field name. The account interactor
   * and the messages presenter read it.
   */
  private Provider<MessagesRepository> messageManagerProvider;

  /**
   * The module's BonusesInteractor. It feeds the gifts BonusesRepository, the profile presenter
   * and the history interactor.
   */
  private Provider<BonusesInteractor> bonusesInteractorProvider;

  private Provider<Gson> getGsonProvider;

  /**
   * The gifts BonusesRepository, written in full beside the app.bonuses types the bonuses
   * interactor uses.
   */
  private Provider<org.melvorix.slots.account.gifts.repository.BonusesRepository> giftsBonusesRepositoryProvider;

  private Provider<PdfRuleRepository> pdfRuleRepositoryProvider;

  private Provider<PdfRuleInteractor> pdfRuleInteractorProvider;

  private Provider<IGeoRepository> provideGeoRepositoryProvider;

  /**
   * Read by BannersManager and also directly by the games main presenter, which bypasses the
   * manager.
   */
  private Provider<BannersRepository> bannersRepositoryProvider;

  private Provider<BannerDataStore> getBannerDataStoreProvider;

  /**
   * The onexnews CurrencyRepository built from the service generator alone. Only BannersManager
   * reads it.
   */
  private Provider<CurrencyRepository> currencyRepositoryProvider;

  /**
   * Shared banner logic read by the account, rules, prises and lottery interactors, the casino
   * repository, and the rules, daily, news and stocks presenters.
   */
  private Provider<BannersManager> bannersManagerProvider;

  private Provider<AccountRepository> accountRepositoryProvider;

  private Provider<AccountInteractor> accountInteractorProvider;

  private Provider<MainConfigRepository> getMainConfigRepositoryProvider;

  private Provider<AccountPresenter> accountPresenterProvider;

  private Provider<ITMXRepository> getTmxRepositoryProvider;

  private Provider<LogonRepository> logonRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<PushRepository> getPushRepositoryProvider;

  private Provider<LoginInteractor> loginInteractorProvider;

  private Provider<GeoDataStore> getGeoDataStoreProvider;

  private Provider<BalanceDataStore> getBalanceDataStoreProvider;

  private Provider<AnswerTypesDataStore> getAnswerTypesDataStoreProvider;

  private Provider<TwoFaDataStore> getTwoFaDataStoreProvider;

  /**
   * Built from twelve inputs, mostly module data stores that sign-out touches. The login and
   * profile presenters read it.
   */
  private Provider<LogoutRepository> logoutRepositoryProvider;

  private Provider<WelmeTecViewProvider> getWelmeTecProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private Provider<MessagesPresenter> messagesPresenterProvider;

  private Provider<ProfilePresenter> profilePresenterProvider;

  private Provider<WalletRepository> walletRepositoryProvider;

  private Provider<WalletPresenter> walletPresenterProvider;

  private Provider<SipPrefs> getSipPrefsProvider;

  private Provider<OfficeSupportPresenter> officeSupportPresenterProvider;

  private Provider<SupportCallbackRepository> supportCallbackRepositoryProvider;

  private Provider<SmsRepository> smsRepositoryProvider;

  private Provider<SupportCallbackHistoryUnauthStorage> getCallbackDataStoreProvider;

  private Provider<SupportCallbackInteractor> supportCallbackInteractorProvider;

  private Provider<SupportCallbackPresenter> supportCallbackPresenterProvider;

  private Provider<SupportCallbackHistoryPresenter> supportCallbackHistoryPresenterProvider;

  private Provider<RulesInteractor> rulesInteractorProvider;

  private Provider<ContactsPresenter> contactsPresenterProvider;

  /**
   * Module filter store shared by BradaRaRepository and FilterHistoryRepository, so the history
   * list and its filter screen read the same source.
   */
  private Provider<FilterHistoryDataStore> getFilterHistoryDataStoreProvider;

  private Provider<BradaRaRepository> bradaRaRepositoryProvider;

  private Provider<HistoryInteractor> historyInteractorProvider;

  private Provider<BradaRaPresenter> bradaRaPresenterProvider;

  /**
   * The games-model CashBackRepository, capital B. The games cashback and choosing presenters take
   * it. cashbackRepositoryProvider below is a different slots-package type.
   */
  private Provider<CashBackRepository> cashBackRepositoryProvider;

  private Provider<WaitDialogManager> getWaitDialogManagerProvider;

  private Provider<TorsaRiaDataStore> getTorsaRiaDataStoreProvider;

  private Provider<GamesMainConfig> getGamesMainConfigProvider;

  private Provider<TorsaRiaRepository> torsaRiaRepositoryProvider;

  /**
   * Built on torsaRiaRepositoryProvider. The favorites manager and most game-list presenters take
   * it.
   */
  private Provider<TorsaRiaManager> torsaRiaManagerProvider;

  private Provider<TorsaRiaFavoritesManager> torsaRiaFavoritesManagerProvider;

  private Provider<CasinoUrlDataSource> casinoUrlDataSourceProvider;

  private Provider<FeatureGamesManager> provideFeatureManagerProvider;

  private Provider<SlotsPrefsManager> getSlotsPrefsManagerProvider;

  /**
   * The games-package CashbackPresenter, used by GamesCashBackFragment.
   * cashbackSlotsPresenterProvider holds the slots-package class of the same simple name.
   */
  private Provider<CashbackPresenter> cashBackGamesPresenterProvider;

  private Provider<CashBackChoosingPresenter> cashBackChoosingPresenterProvider;

  private Provider<CashbackRepository> cashbackRepositoryProvider;

  private Provider<CashbackInteractor> cashbackInteractorProvider;

  private Provider<org.melvorix.slots.account.cashback.slots.presenter.CashbackPresenter> cashbackSlotsPresenterProvider;

  private Provider<RulesPresenter> rulesPresenterProvider;

  private Provider<AggregatorParamsMapper> aggregatorParamsMapperProvider;

  private Provider<CasinoRepository> casinoRepositoryProvider;

  private Provider<BonusesPresenter> bonusesPresenterProvider;

  /**
   * Assigned near the end of initializeRepositories. Earlier lines there build their own
   * BalanceInteractor factory, and later consumers read this field.
   */
  private Provider<BalanceInteractor> balanceInteractorProvider;

  private Provider<GamesMainPresenter> gamesMainPresenterProvider;

  private Provider<BalancePresenter> balancePresenterProvider;

  private Provider<JackpotRepository> jackpotRepositoryProvider;

  private Provider<JackpotPresenter> jackpotPresenterProvider;

  /**
   * A second service generator from the module. Only LuckyWheelRepository takes it.
   */
  private Provider<GamesServiceGenerator> provideGamesServiceGeneratorProvider;

  private Provider<LuckyWheelRepository> luckyWheelRepositoryProvider;

  private Provider<LuckyWheelInteractor> luckyWheelInteractorProvider;

  private Provider<BonusItemPresenter> bonusItemPresenterProvider;

  private Provider<DailyQuestRepository> dailyQuestRepositoryProvider;

  private Provider<DailyQuestPresenter> dailyQuestPresenterProvider;

  private Provider<BingoRepository> bingoRepositoryProvider;

  private Provider<BingoPresenter> bingoPresenterProvider;

  private Provider<GamesSearchResultPresenter> gamesSearchResultPresenterProvider;

  private Provider<CategoryInteractor> categoryInteractorProvider;

  private Provider<GameCategoriesPresenter> gameCategoriesPresenterProvider;

  private Provider<CategoryGamesResultPresenter> categoryGamesResultPresenterProvider;

  /**
   * Shared by DailyPresenter and DailyInteractor.
   */
  private Provider<DailyRepository> dailyRepositoryProvider;

  private Provider<DailyPresenter> dailyPresenterProvider;

  private Provider<DailyInteractor> dailyInteractorProvider;

  private Provider<DailyWinnerPresenter> dailyWinnerPresenterProvider;

  private Provider<NewsPresenter> newsPresenterProvider;

  private Provider<GamesFavoritePresenter> gamesFavoritePresenterProvider;

  private Provider<InfoRepository> infoRepositoryProvider;

  private Provider<MainRulesPresenter> mainRulesPresenterProvider;

  private Provider<AppUpdaterPresenter> appUpdaterPresenterProvider;

  private Provider<NavigationStocksPresenter> navigationStocksPresenterProvider;

  private Provider<StocksPresenter> stocksPresenterProvider;

  private Provider<ChooseCurrencyPresenter> chooseCurrencyPresenterProvider;

  /**
   * Read only by TournamentInteractor, which in turn serves the four tournament presenters.
   */
  private Provider<TournamentRepository> tournamentRepositoryProvider;

  private Provider<TournamentInteractor> tournamentInteractorProvider;

  private Provider<TournamentsPresenter> tournamentsPresenterProvider;

  private Provider<TournamentFullInfoPresenter> tournamentFullInfoPresenterProvider;

  private Provider<TournamentLeadersPresenter> tournamentLeadersPresenterProvider;

  private Provider<TournamentQualifyGamesPresenter> tournamentQualifyGamesPresenterProvider;

  private Provider<TestSectionPresenter> testSectionPresenterProvider;

  /**
   * Shared by the lottery and lottery item presenters.
   */
  private Provider<LotteryInteractor> lotteryInteractorProvider;

  private Provider<LotteryPresenter> lotteryPresenterProvider;

  private Provider<FilterHistoryRepository> filterHistoryRepositoryProvider;

  private Provider<FilterHistoryInteractor> filterHistoryInteractorProvider;

  private Provider<FilterHistoryPresenter> filterHistoryPresenterProvider;

  private Provider<PrisesInteractor> prisesInteractorProvider;

  private Provider<PrisesPresenter> prisesPresenterProvider;

  private Provider<TicketsRepository> ticketsRepositoryProvider;

  /**
   * Shared by the lottery winners and lottery item presenters.
   */
  private Provider<TicketsInteractor> ticketsInteractorProvider;

  private Provider<LotteryWinnersPresenter> lotteryWinnersPresenterProvider;

  private Provider<NewsPagerRepository> newsPagerRepositoryProvider;

  private Provider<NewsPagerInteractor> newsPagerInteractorProvider;

  private Provider<LotteryItemPresenter> lotteryItemPresenterProvider;

  /**
   * Kept for the inject and create methods, which call module methods directly at injection time
   * rather than through the Provider fields.
   */
  private final AppModule appModule;

  /**
   * The two initialize calls must stay in this order. initializePresenters reads fields that only
   * initializeRepositories assigns, such as balanceInteractorProvider, torsaRiaManagerProvider,
   * bannersManagerProvider, casinoRepositoryProvider, geoInteractorProvider and getRouterProvider.
   * Swapping the calls would hand those factories null in place of the providers.
   */
  private DaggerForegroundComponent(AppModule appModuleParam) {
    this.appModule = appModuleParam;
    // The module is passed as a parameter, so both initializers read it without depending on the
    // field set just above.
    initializeRepositories(appModuleParam);
    initializePresenters(appModuleParam);
  }

  /**
   * The constructor is private, so a component is only reached through Builder.setAppModule
   * followed by build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the provider objects held in its argument fields at that moment. A
   * field read before its own assignment passes null, so assignments follow dependency order.
   * Despite the name, this method also wires the main, account, login, messages, profile, wallet,
   * support, contacts, history, cashback, rules, bonuses and games main presenters.
   */
  private void initializeRepositories(final AppModule appModuleParam) {
    // Module-backed factories only wrap the module and call its method when asked, so their order
    // among themselves is free. What matters is that they are assigned before any factory that
    // takes them.
    this.txtDomainResolverProvider = AppModule_GetTxtDomainResolverProviderFactory.create(appModuleParam);
    this.getLoggerProvider = AppModule_GetLoggerFactory.create(appModuleParam);
    this.getContextProvider = AppModule_GetContextFactory.create(appModuleParam);
    this.getTestPrefsRepositoryProvider = AppModule_GetTestPrefsRepositoryFactory.create(appModuleParam);
    // This AppSettingsManagerImpl is built here from the context and test prefs, apart from
    // getAppSettingsManagerProvider, which comes from AppModule. Only starterRepositoryProvider
    // takes this one. The rest of the graph takes the module's
    // AppSettingsManager, so changing one does not change the other.
    this.appSettingsManagerImplProvider = AppSettingsManagerImpl_Factory.create(getContextProvider, getTestPrefsRepositoryProvider);
    this.domainResolverProvider = AppModule_GetSiteDomainResolverFactory.create(appModuleParam);
    this.getProvideUserManagerProvider = AppModule_GetProvideUserManagerFactory.create(appModuleParam);
    this.getAppSettingsManagerProvider = AppModule_GetAppSettingsManagerFactory.create(appModuleParam);
    this.getCurrencyRepositoryProvider = AppModule_GetCurrencyRepositoryFactory.create(appModuleParam);
    this.getDictionaryAppRepositoryProvider = AppModule_GetDictionaryAppRepositoryFactory.create(appModuleParam);
    this.getLocalizedStringsProvider = AppModule_GetLocalizedStringsFactory.create(appModuleParam);
    this.getAppStringsRepositoryProvider = AppModule_GetAppStringsRepositoryFactory.create(appModuleParam);
    // All seven inputs are assigned above. Moving this line above getAppStringsRepositoryProvider,
    // for example, would capture null for the last argument.
    this.dictionariesRepositoryProvider = DictionariesRepository_Factory.create(getContextProvider, getProvideUserManagerProvider, getAppSettingsManagerProvider, getCurrencyRepositoryProvider, getDictionaryAppRepositoryProvider, getLocalizedStringsProvider, getAppStringsRepositoryProvider);
    this.getLogManagerProvider = AppModule_GetLogManagerFactory.create(appModuleParam);
    this.getServiceGeneratorProvider = AppModule_GetServiceGeneratorFactory.create(appModuleParam);
    this.starterRepositoryProvider = StarterRepository_Factory.create(getServiceGeneratorProvider, appSettingsManagerImplProvider);
    this.appUpdaterRepositoryProvider = AppUpdaterRepository_Factory.create(getServiceGeneratorProvider, getAppSettingsManagerProvider);
    // MnsManager on the next line takes this repository, so this line must come first.
    this.mnsRepositoryProvider = MnsRepository_Factory.create(getAppSettingsManagerProvider, getServiceGeneratorProvider);
    this.mnsManagerProvider = MnsManager_Factory.create(mnsRepositoryProvider, getProvideUserManagerProvider);
    this.getSettingsPrefsRepositoryProvider = AppModule_GetSettingsPrefsRepositoryFactory.create(appModuleParam);
    this.getTargetStatsDataStoreProvider = AppModule_GetTargetStatsDataStoreFactory.create(appModuleParam);
    this.getPushSlotIntentDataStoreProvider = AppModule_GetPushSlotIntentDataStoreFactory.create(appModuleParam);
    this.getProofOfWorkManagerProvider = AppModule_GetProofOfWorkManagerFactory.create(appModuleParam);
    this.getCaptchaLoggerProvider = AppModule_GetCaptchaLoggerFactory.create(appModuleParam);
    // Must precede GeoInteractor (below), LoginInteractor, SmsRepository and
    // SupportCallbackInteractor, which all capture this field.
    this.captchaRepositoryProvider = CaptchaRepository_Factory.create(getAppSettingsManagerProvider, getProofOfWorkManagerProvider, getCaptchaLoggerProvider, getServiceGeneratorProvider);
    this.getGeoRepositoryProvider = AppModule_GetGeoRepositoryFactory.create(appModuleParam);
    this.cutCurrencyRepositoryProvider = CutCurrencyRepository_Factory.create(getAppSettingsManagerProvider, getServiceGeneratorProvider);
    this.getAppPrefsProvider = AppModule_GetAppPrefsFactory.create(appModuleParam);
    this.geoInteractorProvider = GeoInteractor_Factory.create(getCurrencyRepositoryProvider, captchaRepositoryProvider, getGeoRepositoryProvider, cutCurrencyRepositoryProvider, getTestPrefsRepositoryProvider, getAppPrefsProvider);
    // Assigned before the first presenter factory on the next line, since presenters capture the
    // router.
    this.getRouterProvider = AppModule_GetRouterFactory.create(appModuleParam);
    // Takes fourteen inputs. GeoCoderInteractor_Factory.create() needs nothing and is built inline
    // rather than kept in a field.
    this.mainPresenterProvider = MainPresenter_Factory.create(domainResolverProvider, dictionariesRepositoryProvider, getLogManagerProvider, getProvideUserManagerProvider, starterRepositoryProvider, appUpdaterRepositoryProvider, mnsManagerProvider, getSettingsPrefsRepositoryProvider, getTargetStatsDataStoreProvider, getTestPrefsRepositoryProvider, getPushSlotIntentDataStoreProvider, geoInteractorProvider, GeoCoderInteractor_Factory.create(), getRouterProvider);
    this.getProvidePrefsManagerProvider = AppModule_GetProvidePrefsManagerFactory.create(appModuleParam);
    this.getMessageDataStoreProvider = AppModule_GetMessageDataStoreFactory.create(appModuleParam);
    // The module's getMessagesRepository is stored under the name messageManagerProvider.
    this.messageManagerProvider = AppModule_GetMessagesRepositoryFactory.create(appModuleParam);
    this.bonusesInteractorProvider = AppModule_GetBonusesInteractorFactory.create(appModuleParam);
    this.getGsonProvider = AppModule_GetGsonFactory.create(appModuleParam);
    // The gifts BonusesRepository takes bonusesInteractorProvider, so that interactor has to be
    // assigned before this line.
    this.giftsBonusesRepositoryProvider = org.melvorix.slots.account.gifts.repository.BonusesRepository_Factory.create(getServiceGeneratorProvider, getAppSettingsManagerProvider, getProvideUserManagerProvider, bonusesInteractorProvider, getGsonProvider, AppModule_GetCurrencyManagerFactory.create(appModuleParam));
    this.pdfRuleRepositoryProvider = PdfRuleRepository_Factory.create(getServiceGeneratorProvider, getAppSettingsManagerProvider);
    // Depends on pdfRuleRepositoryProvider from the line above. The account interactor is its only
    // reader.
    this.pdfRuleInteractorProvider = PdfRuleInteractor_Factory.create(getProvideUserManagerProvider, pdfRuleRepositoryProvider);
    this.provideGeoRepositoryProvider = AppModule_ProvideGeoRepositoryFactory.create(appModuleParam);
    // Uses the IGeoRepository from provideGeoRepositoryProvider, not the GeoRepository that
    // GeoInteractor takes.
    this.bannersRepositoryProvider = BannersRepository_Factory.create(provideGeoRepositoryProvider, getProvideUserManagerProvider, getServiceGeneratorProvider);
    this.getBannerDataStoreProvider = AppModule_GetBannerDataStoreFactory.create(appModuleParam);
    this.currencyRepositoryProvider = CurrencyRepository_Factory.create(getServiceGeneratorProvider);
    // Needs bannersRepositoryProvider, the banner store and the onexnews currency repository, all
    // assigned just above. BannerMapper_Factory.create() is built inline.
    this.bannersManagerProvider = BannersManager_Factory.create(bannersRepositoryProvider, getBannerDataStoreProvider, BannerMapper_Factory.create(), getProvideUserManagerProvider, currencyRepositoryProvider, getAppSettingsManagerProvider);
    this.accountRepositoryProvider = AccountRepository_Factory.create(getServiceGeneratorProvider, getAppSettingsManagerProvider, AppLinkModelMapper_Factory.create());
    // Eight inputs. The gifts bonuses repository, PDF rules interactor, banners manager and
    // account repository must all be assigned before this line.
    this.accountInteractorProvider = AccountInteractor_Factory.create(getProvideUserManagerProvider, getProvidePrefsManagerProvider, messageManagerProvider, giftsBonusesRepositoryProvider, pdfRuleInteractorProvider, bannersManagerProvider, getAppSettingsManagerProvider, accountRepositoryProvider);
    this.getMainConfigRepositoryProvider = AppModule_GetMainConfigRepositoryFactory.create(appModuleParam);
    // Combines the account interactor with the main config and the router.
    this.accountPresenterProvider = AccountPresenter_Factory.create(accountInteractorProvider, getMainConfigRepositoryProvider, getRouterProvider);
    this.getTmxRepositoryProvider = AppModule_GetTmxRepositoryFactory.create(appModuleParam);
    this.logonRepositoryProvider = LogonRepository_Factory.create(getServiceGeneratorProvider, getTmxRepositoryProvider);
    this.userRepositoryProvider = UserRepository_Factory.create(getAppSettingsManagerProvider, getServiceGeneratorProvider);
    this.getPushRepositoryProvider = AppModule_GetPushRepositoryFactory.create(appModuleParam);
    // Ten inputs, including the starter repository, geo interactor and captcha repository. The
    // login presenter below captures it.
    this.loginInteractorProvider = LoginInteractor_Factory.create(getAppSettingsManagerProvider, getProvideUserManagerProvider, getProvidePrefsManagerProvider, logonRepositoryProvider, userRepositoryProvider, captchaRepositoryProvider, starterRepositoryProvider, geoInteractorProvider, getLogManagerProvider, getPushRepositoryProvider);
    this.getGeoDataStoreProvider = AppModule_GetGeoDataStoreFactory.create(appModuleParam);
    this.getBalanceDataStoreProvider = AppModule_GetBalanceDataStoreFactory.create(appModuleParam);
    this.getAnswerTypesDataStoreProvider = AppModule_GetAnswerTypesDataStoreFactory.create(appModuleParam);
    this.getTwoFaDataStoreProvider = AppModule_GetTwoFaDataStoreFactory.create(appModuleParam);
    this.logoutRepositoryProvider = LogoutRepository_Factory.create(mnsManagerProvider, getDictionaryAppRepositoryProvider, getGeoDataStoreProvider, getBannerDataStoreProvider, getBalanceDataStoreProvider, getTargetStatsDataStoreProvider, getProvideUserManagerProvider, getAppPrefsProvider, getMessageDataStoreProvider, getAnswerTypesDataStoreProvider, getTwoFaDataStoreProvider, getServiceGeneratorProvider);
    this.getWelmeTecProvider = AppModule_GetWelmeTecFactory.create(appModuleParam);
    // Takes the login interactor and logout repository plus the WelmeTec view provider, the geo
    // interactor and the config.
    this.loginPresenterProvider = LoginPresenter_Factory.create(loginInteractorProvider, logoutRepositoryProvider, getWelmeTecProvider, geoInteractorProvider, getMainConfigRepositoryProvider, getRouterProvider);
    this.messagesPresenterProvider = MessagesPresenter_Factory.create(messageManagerProvider, getRouterProvider);
    this.profilePresenterProvider = ProfilePresenter_Factory.create(getProvideUserManagerProvider, bonusesInteractorProvider, logoutRepositoryProvider, getMainConfigRepositoryProvider, getRouterProvider);
    this.walletRepositoryProvider = WalletRepository_Factory.create(getServiceGeneratorProvider);
    this.walletPresenterProvider = WalletPresenter_Factory.create(walletRepositoryProvider, getProvideUserManagerProvider, BalanceInteractor_Factory.create(getProvideUserManagerProvider), AppModule_GetProfileInteractorFactory.create(appModuleParam), AppModule_GetCurrencyInteractorFactory.create(appModuleParam), geoInteractorProvider, getRouterProvider);
    this.getSipPrefsProvider = AppModule_GetSipPrefsFactory.create(appModuleParam);
    // Reads the SIP prefs from the module and the site domain resolver.
    this.officeSupportPresenterProvider = OfficeSupportPresenter_Factory.create(domainResolverProvider, getProvideUserManagerProvider, getSipPrefsProvider, getWelmeTecProvider, getMainConfigRepositoryProvider, getRouterProvider);
    // CallbackHistoryMapper_Factory.create() needs no inputs. Gson and the service generator are
    // shared with the other repositories.
    this.supportCallbackRepositoryProvider = SupportCallbackRepository_Factory.create(CallbackHistoryMapper_Factory.create(), getGsonProvider, getServiceGeneratorProvider);
    // TemporaryTokenDataSource_Factory.create() is inline with no inputs. Captcha must already be
    // assigned.
    this.smsRepositoryProvider = SmsRepository_Factory.create(getServiceGeneratorProvider, captchaRepositoryProvider, getProvideUserManagerProvider, TemporaryTokenDataSource_Factory.create());
    this.getCallbackDataStoreProvider = AppModule_GetCallbackDataStoreFactory.create(appModuleParam);
    // Gathers captcha, geo, the two repositories from the lines above, settings and the module's
    // unauthenticated callback storage. Both support callback presenters capture it.
    this.supportCallbackInteractorProvider = SupportCallbackInteractor_Factory.create(captchaRepositoryProvider, geoInteractorProvider, supportCallbackRepositoryProvider, smsRepositoryProvider, getProvideUserManagerProvider, getAppSettingsManagerProvider, getCallbackDataStoreProvider);
    this.supportCallbackPresenterProvider = SupportCallbackPresenter_Factory.create(supportCallbackInteractorProvider, getLogManagerProvider, getRouterProvider);
    // Shares the interactor provider with the callback presenter above. Each asks the same factory
    // for its own instance.
    this.supportCallbackHistoryPresenterProvider = SupportCallbackHistoryPresenter_Factory.create(supportCallbackInteractorProvider, getRouterProvider);
    this.rulesInteractorProvider = RulesInteractor_Factory.create(getProvideUserManagerProvider, bannersManagerProvider, getAppSettingsManagerProvider, AppModule_GetCurrencyManagerFactory.create(appModuleParam));
    this.contactsPresenterProvider = ContactsPresenter_Factory.create(getTestPrefsRepositoryProvider, rulesInteractorProvider, getRouterProvider);
    this.getFilterHistoryDataStoreProvider = AppModule_GetFilterHistoryDataStoreFactory.create(appModuleParam);
    // Reads the shared filter history store, so filters chosen on the filter screen can reach this
    // repository.
    this.bradaRaRepositoryProvider = BradaRaRepository_Factory.create(getProvideUserManagerProvider, getAppSettingsManagerProvider, getFilterHistoryDataStoreProvider, getServiceGeneratorProvider);
    // Combines the BradaRa repository with the bonuses interactor and the user manager.
    // BradaRaPresenter, used by TransactionHistoryFragment, reads it.
    this.historyInteractorProvider = HistoryInteractor_Factory.create(bradaRaRepositoryProvider, bonusesInteractorProvider, getProvideUserManagerProvider);
    this.bradaRaPresenterProvider = BradaRaPresenter_Factory.create(historyInteractorProvider, getRouterProvider);
    this.cashBackRepositoryProvider = CashBackRepository_Factory.create(getServiceGeneratorProvider, getAppSettingsManagerProvider);
    this.getWaitDialogManagerProvider = AppModule_GetWaitDialogManagerFactory.create(appModuleParam);
    this.getTorsaRiaDataStoreProvider = AppModule_GetTorsaRiaDataStoreFactory.create(appModuleParam);
    this.getGamesMainConfigProvider = AppModule_GetGamesMainConfigFactory.create(appModuleParam);
    // Four inputs, including the module's TorsaRia data store and games main config. The manager
    // and favorites manager below build on it.
    this.torsaRiaRepositoryProvider = TorsaRiaRepository_Factory.create(getServiceGeneratorProvider, getTorsaRiaDataStoreProvider, getAppSettingsManagerProvider, getGamesMainConfigProvider);
    this.torsaRiaManagerProvider = TorsaRiaManager_Factory.create(torsaRiaRepositoryProvider);
    // Takes both the repository and the manager from the two lines above.
    this.torsaRiaFavoritesManagerProvider = TorsaRiaFavoritesManager_Factory.create(torsaRiaRepositoryProvider, torsaRiaManagerProvider);
    this.casinoUrlDataSourceProvider = AppModule_GetCasinoUrlDataSourceFactory.create(appModuleParam);
    this.provideFeatureManagerProvider = AppModule_GetProvideFeatureManagerFactory.create(appModuleParam);
    this.getSlotsPrefsManagerProvider = AppModule_GetSlotsPrefsManagerFactory.create(appModuleParam);
    // Thirteen inputs. Most are the game-list set also seen in the bonus item, bingo and search
    // presenters, here joined by the games-model CashBackRepository.
    this.cashBackGamesPresenterProvider = CashbackPresenter_Factory.create(cashBackRepositoryProvider, getLogManagerProvider, getMainConfigRepositoryProvider, getWaitDialogManagerProvider, torsaRiaManagerProvider, torsaRiaFavoritesManagerProvider, getProvideUserManagerProvider, getAppSettingsManagerProvider, getTestPrefsRepositoryProvider, casinoUrlDataSourceProvider, provideFeatureManagerProvider, getSlotsPrefsManagerProvider, getRouterProvider);
    this.cashBackChoosingPresenterProvider = CashBackChoosingPresenter_Factory.create(torsaRiaManagerProvider, cashBackRepositoryProvider, getProvideUserManagerProvider, getLogManagerProvider, casinoUrlDataSourceProvider, getMainConfigRepositoryProvider, getRouterProvider);
    this.cashbackRepositoryProvider = CashbackRepository_Factory.create(getServiceGeneratorProvider, getAppSettingsManagerProvider);
    this.cashbackInteractorProvider = CashbackInteractor_Factory.create(cashbackRepositoryProvider, getProvideUserManagerProvider);
    // Written with its full name because the games-package CashbackPresenter is imported.
    this.cashbackSlotsPresenterProvider = org.melvorix.slots.account.cashback.slots.presenter.CashbackPresenter_Factory.create(cashbackInteractorProvider, getRouterProvider);
    this.rulesPresenterProvider = RulesPresenter_Factory.create(getProvideUserManagerProvider, bannersManagerProvider, getAppSettingsManagerProvider, getRouterProvider);
    this.aggregatorParamsMapperProvider = AggregatorParamsMapper_Factory.create(getAppSettingsManagerProvider, getTestPrefsRepositoryProvider);
    // Needs the aggregator mapper, banners manager and geo interactor from above. The bonuses,
    // favorites and two tournament presenters take it.
    this.casinoRepositoryProvider = CasinoRepository_Factory.create(aggregatorParamsMapperProvider, getProvideUserManagerProvider, getServiceGeneratorProvider, bannersManagerProvider, getAppSettingsManagerProvider, geoInteractorProvider);
    // balanceInteractorProvider is still null here, so another inline BalanceInteractor factory is
    // used. appModuleParam::getShortcutManager serves as a Provider that calls the module method
    // on each get.
    this.bonusesPresenterProvider = BonusesPresenter_Factory.create(AppModule_GetCurrencyInteractorFactory.create(appModuleParam), giftsBonusesRepositoryProvider, casinoRepositoryProvider, BalanceInteractor_Factory.create(getProvideUserManagerProvider), appModuleParam::getShortcutManager, getRouterProvider);
    // From here on, consumers read this field. That covers the games main presenter below and many
    // factories in initializePresenters.
    this.balanceInteractorProvider = BalanceInteractor_Factory.create(getProvideUserManagerProvider);
    // Takes bannersRepositoryProvider directly rather than the banners manager. Otherwise it uses
    // the game-list set plus the balance interactor.
    this.gamesMainPresenterProvider = GamesMainPresenter_Factory.create(bannersRepositoryProvider, balanceInteractorProvider, getWaitDialogManagerProvider, torsaRiaManagerProvider, torsaRiaFavoritesManagerProvider, getProvideUserManagerProvider, getAppSettingsManagerProvider, casinoUrlDataSourceProvider, getTestPrefsRepositoryProvider, provideFeatureManagerProvider, getSlotsPrefsManagerProvider, getMainConfigRepositoryProvider, getRouterProvider);
  }

  /**
   * Runs second and captures fields assigned only in the first pass: the router, user manager,
   * settings, service generator, TorsaRia managers, balance interactor, banners manager, casino
   * repository and geo interactor. Within this method the same order rule holds, so each
   * repository line comes before the interactor or presenter that takes it.
   */
  private void initializePresenters(final AppModule appModuleParam) {
    // This presenter goes to PromoGamesFragment.
    this.balancePresenterProvider = BalancePresenter_Factory.create(balanceInteractorProvider, getRouterProvider);
    this.jackpotRepositoryProvider = JackpotRepository_Factory.create(getServiceGeneratorProvider, getAppSettingsManagerProvider);
    this.jackpotPresenterProvider = JackpotPresenter_Factory.create(jackpotRepositoryProvider, getProvideUserManagerProvider, getMainConfigRepositoryProvider, getRouterProvider);
    this.provideGamesServiceGeneratorProvider = AppModule_ProvideGamesServiceGeneratorFactory.create(appModuleParam);
    // Uses the games service generator, not the shared one.
    this.luckyWheelRepositoryProvider = LuckyWheelRepository_Factory.create(provideGamesServiceGeneratorProvider, getAppSettingsManagerProvider);
    this.luckyWheelInteractorProvider = LuckyWheelInteractor_Factory.create(luckyWheelRepositoryProvider);
    // Eleven inputs: the lucky wheel interactor from the line above, then the same game-list
    // providers that the bingo and daily quest presenters take.
    this.bonusItemPresenterProvider = BonusItemPresenter_Factory.create(luckyWheelInteractorProvider, getWaitDialogManagerProvider, torsaRiaManagerProvider, torsaRiaFavoritesManagerProvider, getProvideUserManagerProvider, getAppSettingsManagerProvider, getTestPrefsRepositoryProvider, casinoUrlDataSourceProvider, provideFeatureManagerProvider, getSlotsPrefsManagerProvider, getRouterProvider);
    this.dailyQuestRepositoryProvider = DailyQuestRepository_Factory.create(getServiceGeneratorProvider, getAppSettingsManagerProvider);
    // Same game-list inputs as the bonus item presenter, with the daily quest repository first and
    // the balance interactor last.
    this.dailyQuestPresenterProvider = DailyQuestPresenter_Factory.create(dailyQuestRepositoryProvider, getWaitDialogManagerProvider, torsaRiaManagerProvider, torsaRiaFavoritesManagerProvider, getProvideUserManagerProvider, getAppSettingsManagerProvider, getTestPrefsRepositoryProvider, casinoUrlDataSourceProvider, provideFeatureManagerProvider, getSlotsPrefsManagerProvider, getRouterProvider, balanceInteractorProvider);
    // Reads the same TorsaRia data store as torsaRiaRepositoryProvider.
    this.bingoRepositoryProvider = BingoRepository_Factory.create(getServiceGeneratorProvider, getTorsaRiaDataStoreProvider, getAppSettingsManagerProvider);
    // Both BingoFragment and BingoGamesFragment take this provider.
    this.bingoPresenterProvider = BingoPresenter_Factory.create(bingoRepositoryProvider, getWaitDialogManagerProvider, torsaRiaManagerProvider, torsaRiaFavoritesManagerProvider, getProvideUserManagerProvider, getAppSettingsManagerProvider, getTestPrefsRepositoryProvider, casinoUrlDataSourceProvider, provideFeatureManagerProvider, getSlotsPrefsManagerProvider, getRouterProvider);
    // Adds the app prefs and the main config to the game-list inputs, with a different argument
    // order than the bonus item presenter.
    this.gamesSearchResultPresenterProvider = GamesSearchResultPresenter_Factory.create(getAppPrefsProvider, getWaitDialogManagerProvider, torsaRiaManagerProvider, torsaRiaFavoritesManagerProvider, getProvideUserManagerProvider, getAppSettingsManagerProvider, casinoUrlDataSourceProvider, getTestPrefsRepositoryProvider, provideFeatureManagerProvider, getSlotsPrefsManagerProvider, getMainConfigRepositoryProvider, getRouterProvider);
    // Wraps only the TorsaRia manager.
    this.categoryInteractorProvider = CategoryInteractor_Factory.create(torsaRiaManagerProvider);
    this.gameCategoriesPresenterProvider = GameCategoriesPresenter_Factory.create(categoryInteractorProvider, getRouterProvider);
    this.categoryGamesResultPresenterProvider = CategoryGamesResultPresenter_Factory.create(getWaitDialogManagerProvider, torsaRiaManagerProvider, torsaRiaFavoritesManagerProvider, getProvideUserManagerProvider, getAppSettingsManagerProvider, casinoUrlDataSourceProvider, getTestPrefsRepositoryProvider, provideFeatureManagerProvider, getSlotsPrefsManagerProvider, getMainConfigRepositoryProvider, getRouterProvider);
    this.dailyRepositoryProvider = DailyRepository_Factory.create(getAppSettingsManagerProvider, getServiceGeneratorProvider);
    // Wraps the module's currency, user and profile interactors in inline factories, alongside the
    // daily repository and balance interactor.
    this.dailyPresenterProvider = DailyPresenter_Factory.create(dailyRepositoryProvider, bannersManagerProvider, getProvideUserManagerProvider, bannersManagerProvider, getAppSettingsManagerProvider, getTestPrefsRepositoryProvider, getRouterProvider, balanceInteractorProvider, AppModule_GetCurrencyInteractorFactory.create(appModuleParam), AppModule_GetUserInteractorFactory.create(appModuleParam), AppModule_GetProfileInteractorFactory.create(appModuleParam));
    // DailyWinnersDataStore_Factory.getInstance() needs no inputs and is built inline.
    this.dailyInteractorProvider = DailyInteractor_Factory.create(getProvideUserManagerProvider, dailyRepositoryProvider, DailyWinnersDataStore_Factory.getInstance());
    // Reads the daily interactor assigned on the line above.
    this.dailyWinnerPresenterProvider = DailyWinnerPresenter_Factory.create(dailyInteractorProvider, getRouterProvider);
    this.newsPresenterProvider = NewsPresenter_Factory.create(bannersManagerProvider, getAppSettingsManagerProvider, getTestPrefsRepositoryProvider, getRouterProvider);
    // The module's user interactor is wrapped inline again. The casino repository comes from the
    // first pass.
    this.gamesFavoritePresenterProvider = GamesFavoritePresenter_Factory.create(AppModule_GetUserInteractorFactory.create(appModuleParam), casinoRepositoryProvider, getWaitDialogManagerProvider, torsaRiaManagerProvider, torsaRiaFavoritesManagerProvider, getProvideUserManagerProvider, getAppSettingsManagerProvider, casinoUrlDataSourceProvider, getTestPrefsRepositoryProvider, provideFeatureManagerProvider, getSlotsPrefsManagerProvider, getMainConfigRepositoryProvider, getRouterProvider);
    this.infoRepositoryProvider = InfoRepository_Factory.create(getServiceGeneratorProvider);
    // The info repository on the line above is its only source beyond settings and the router.
    this.mainRulesPresenterProvider = MainRulesPresenter_Factory.create(infoRepositoryProvider, getAppSettingsManagerProvider, getRouterProvider);
    // Reuses the rules interactor from the first pass. Both AppUpdateDialog and
    // OptionalUpdateDialog get this provider.
    this.appUpdaterPresenterProvider = AppUpdaterPresenter_Factory.create(domainResolverProvider, rulesInteractorProvider, getAppSettingsManagerProvider, getMainConfigRepositoryProvider, getRouterProvider);
    this.navigationStocksPresenterProvider = NavigationStocksPresenter_Factory.create(balanceInteractorProvider, getRouterProvider);
    this.stocksPresenterProvider = StocksPresenter_Factory.create(balanceInteractorProvider, getAppSettingsManagerProvider, bannersManagerProvider, getTestPrefsRepositoryProvider, getMainConfigRepositoryProvider, getRouterProvider);
    // Needs nothing but the router.
    this.chooseCurrencyPresenterProvider = ChooseCurrencyPresenter_Factory.create(getRouterProvider);
    this.tournamentRepositoryProvider = TournamentRepository_Factory.create(getServiceGeneratorProvider, getAppSettingsManagerProvider);
    // The four tournament presenters below all capture this interactor.
    this.tournamentInteractorProvider = TournamentInteractor_Factory.create(getProvideUserManagerProvider, tournamentRepositoryProvider);
    this.tournamentsPresenterProvider = TournamentsPresenter_Factory.create(balanceInteractorProvider, tournamentInteractorProvider, geoInteractorProvider, getMainConfigRepositoryProvider, getRouterProvider);
    this.tournamentFullInfoPresenterProvider = TournamentFullInfoPresenter_Factory.create(tournamentInteractorProvider, getAppSettingsManagerProvider, getProvideUserManagerProvider, casinoRepositoryProvider, geoInteractorProvider, getRouterProvider);
    // The lambda runs only when the provider is asked, so it reads ApplicationLoader's app
    // component at that moment and not while this constructor runs. That component must exist
    // before a TournamentLeadersPresenter is first built.
    this.tournamentLeadersPresenterProvider = TournamentLeadersPresenter_Factory.create(tournamentInteractorProvider, () -> org.melvorix.slots.presentation.application.ApplicationLoader.Companion.getInstance().getAppComponent().collapserAuthPrefsRepository(), geoInteractorProvider, getRouterProvider);
    this.tournamentQualifyGamesPresenterProvider = TournamentQualifyGamesPresenter_Factory.create(tournamentInteractorProvider, getAppSettingsManagerProvider, getProvideUserManagerProvider, casinoRepositoryProvider, geoInteractorProvider, getRouterProvider);
    this.testSectionPresenterProvider = TestSectionPresenter_Factory.create(getTestPrefsRepositoryProvider, getRouterProvider);
    // Seven inputs, including the balance interactor and banners manager from the first pass and
    // an inline currency manager factory.
    this.lotteryInteractorProvider = LotteryInteractor_Factory.create(balanceInteractorProvider, bannersManagerProvider, getProvideUserManagerProvider, getAppSettingsManagerProvider, getTestPrefsRepositoryProvider, getMainConfigRepositoryProvider, AppModule_GetCurrencyManagerFactory.create(appModuleParam));
    this.lotteryPresenterProvider = LotteryPresenter_Factory.create(lotteryInteractorProvider, getMainConfigRepositoryProvider, getRouterProvider);
    this.filterHistoryRepositoryProvider = FilterHistoryRepository_Factory.create(getFilterHistoryDataStoreProvider);
    // Reads the filter history store through the repository on the line above.
    this.filterHistoryInteractorProvider = FilterHistoryInteractor_Factory.create(filterHistoryRepositoryProvider, getProvideUserManagerProvider, AppModule_GetCurrencyManagerFactory.create(appModuleParam));
    this.filterHistoryPresenterProvider = FilterHistoryPresenter_Factory.create(filterHistoryInteractorProvider, getRouterProvider);
    this.prisesInteractorProvider = PrisesInteractor_Factory.create(getProvideUserManagerProvider, bannersManagerProvider, getAppSettingsManagerProvider, AppModule_GetCurrencyManagerFactory.create(appModuleParam));
    this.prisesPresenterProvider = PrisesPresenter_Factory.create(prisesInteractorProvider, getRouterProvider);
    this.ticketsRepositoryProvider = TicketsRepository_Factory.create(getAppSettingsManagerProvider, getServiceGeneratorProvider);
    // TicketWinnersDataStore_Factory.create() is inline with no inputs.
    this.ticketsInteractorProvider = TicketsInteractor_Factory.create(ticketsRepositoryProvider, TicketWinnersDataStore_Factory.create(), getProvideUserManagerProvider);
    this.lotteryWinnersPresenterProvider = LotteryWinnersPresenter_Factory.create(ticketsInteractorProvider, getRouterProvider);
    this.newsPagerRepositoryProvider = NewsPagerRepository_Factory.create(getServiceGeneratorProvider);
    this.newsPagerInteractorProvider = NewsPagerInteractor_Factory.create(getProvideUserManagerProvider, newsPagerRepositoryProvider);
    // Last because it takes the lottery, tickets and news pager interactors, all assigned above.
    this.lotteryItemPresenterProvider = LotteryItemPresenter_Factory.create(lotteryInteractorProvider, ticketsInteractorProvider, newsPagerInteractorProvider, getRouterProvider);
  }

  private MainRulesActivity injectMainRulesActivity(MainRulesActivity instance) {
    // DoubleCheck.lazy wraps the provider in a Lazy that builds the presenter on its first get and
    // returns that same object afterwards. A new Lazy is made per injection, so this component
    // keeps no presenter between injections.
    MainRulesActivity_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(mainRulesPresenterProvider));
    return instance;
  }

  /**
   * The messages, gifts and login screens are the feature ones (ForegroundComponent names them);
   * their presenter factories come from the app graph's DiComponent, as when they inject themselves.
   */
  private MessagesFragment injectMessagesFragment(MessagesFragment instance) {
    SlotsComponentHolder.INSTANCE.getComponent().injectMessagesFragment(instance);
    return instance;
  }

  private NavigationStocksFragment injectNavigationStocksFragment(NavigationStocksFragment instance) {
    NavigationStocksFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(navigationStocksPresenterProvider));
    // The fragment's own router comes from getRouterForTorsaRia. Its presenter was built with
    // getRouterProvider, which is a different AppModule method.
    NavigationStocksFragment_MembersInjector.injectRouter(instance, AppModule_GetRouterForTorsaRiaFactory.proxyGetRouterForTorsaRia(appModule));
    return instance;
  }

  private NewsFragment injectNewsFragment(NewsFragment instance) {
    // Receives only the presenter, with no router.
    NewsFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(newsPresenterProvider));
    return instance;
  }

  private OfficeSupportFragment injectOfficeSupportFragment(OfficeSupportFragment instance) {
    OfficeSupportFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(officeSupportPresenterProvider));
    // Calls the module's getRouterForTorsaRia during injection. The router is not held in a field
    // of this component.
    OfficeSupportFragment_MembersInjector.injectRouter(instance, AppModule_GetRouterForTorsaRiaFactory.proxyGetRouterForTorsaRia(appModule));
    return instance;
  }

  private OptionalUpdateDialog injectOptionalUpdateDialog(OptionalUpdateDialog instance) {
    // Shares appUpdaterPresenterProvider with AppUpdateDialog. Each dialog gets its own Lazy.
    OptionalUpdateDialog_MembersInjector.injectMembers(instance, DoubleCheck.lazy(appUpdaterPresenterProvider));
    return instance;
  }

  private PrisesFragment injectPrisesFragment(PrisesFragment instance) {
    // The rules image manager is fetched from the module right away, while the presenter waits for
    // first use.
    PrisesFragment_MembersInjector.injectRulesImageManager(instance, AppModule_ProvideRulesImageManagerFactory.proxyProvideRulesImageManager(appModule));
    PrisesFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(prisesPresenterProvider));
    return instance;
  }

  private ProfileFragment injectProfileFragment(ProfileFragment instance) {
    ProfileFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(profilePresenterProvider));
    // Same split as the other fragments: the presenter holds getRouter, the fragment holds
    // getRouterForTorsaRia.
    ProfileFragment_MembersInjector.injectRouter(instance, AppModule_GetRouterForTorsaRiaFactory.proxyGetRouterForTorsaRia(appModule));
    return instance;
  }

  private PromoGamesFragment injectPromoGamesFragment(PromoGamesFragment instance) {
    PromoGamesFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(balancePresenterProvider));
    // Unlike most fragments here, this one receives getRouter, the same AppModule method behind
    // getRouterProvider, not getRouterForTorsaRia.
    PromoGamesFragment_MembersInjector.injectRouter(instance, AppModule_GetRouterFactory.proxyGetRouter(appModule));
    return instance;
  }

  private RulesFragment injectRulesFragment(RulesFragment instance) {
    // Same eager image manager as PrisesFragment, paired with the lazy rules presenter.
    RulesFragment_MembersInjector.injectImageManager(instance, AppModule_ProvideRulesImageManagerFactory.proxyProvideRulesImageManager(appModule));
    RulesFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(rulesPresenterProvider));
    return instance;
  }

  private SlotsCashbackFragment injectSlotsCashbackFragment(SlotsCashbackFragment instance) {
    // Receives the slots-package cashback presenter, not the games one used by
    // GamesCashBackFragment.
    SlotsCashbackFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(cashbackSlotsPresenterProvider));
    SlotsCashbackFragment_MembersInjector.injectRouter(instance, AppModule_GetRouterForTorsaRiaFactory.proxyGetRouterForTorsaRia(appModule));
    return instance;
  }

  private StocksFragment injectStocksFragment(StocksFragment instance) {
    StocksFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(stocksPresenterProvider));
    return instance;
  }

  private SupportCallbackFragment injectSupportCallbackFragment(SupportCallbackFragment instance) {
    // Only the presenter is injected. Its interactor comes from supportCallbackInteractorProvider.
    SupportCallbackFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(supportCallbackPresenterProvider));
    return instance;
  }

  private SupportCallbackHistoryFragment injectSupportCallbackHistoryFragment(
      SupportCallbackHistoryFragment instance) {
    // Uses the same interactor provider as SupportCallbackFragment, but a separate presenter
    // provider.
    SupportCallbackHistoryFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(supportCallbackHistoryPresenterProvider));
    return instance;
  }

  private TestSectionFragment injectTestSectionFragment(TestSectionFragment instance) {
    TestSectionFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(testSectionPresenterProvider));
    return instance;
  }

  private TournamentFullInfoFragment injectTournamentFullInfoFragment(TournamentFullInfoFragment instance) {
    // The presenter behind this Lazy also backs tournamentQualifyGamesPresenter's sibling
    // factories through the shared tournament interactor provider.
    TournamentFullInfoFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(tournamentFullInfoPresenterProvider));
    return instance;
  }

  private TournamentLeadersFragment injectTournamentLeadersFragment(TournamentLeadersFragment instance) {
    // The lambda from initializePresenters first runs when this Lazy is first read.
    TournamentLeadersFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(tournamentLeadersPresenterProvider));
    return instance;
  }

  private TournamentQualifyGamesFragment injectTournamentQualifyGamesFragment(
      TournamentQualifyGamesFragment instance) {
    // This Lazy is separate from the direct tournamentQualifyGamesPresenter getter.
    TournamentQualifyGamesFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(tournamentQualifyGamesPresenterProvider));
    return instance;
  }

  private TournamentsFragment injectTournamentsFragment(TournamentsFragment instance) {
    TournamentsFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(tournamentsPresenterProvider));
    TournamentsFragment_MembersInjector.injectRouter(instance, AppModule_GetRouterForTorsaRiaFactory.proxyGetRouterForTorsaRia(appModule));
    return instance;
  }

  private TransactionHistoryFragment injectTransactionHistoryFragment(TransactionHistoryFragment instance) {
    // TransactionHistoryFragment is filled with the BradaRa presenter.
    TransactionHistoryFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(bradaRaPresenterProvider));
    return instance;
  }

  private WalletFragment injectWalletFragment(WalletFragment instance) {
    // The wallet presenter behind this Lazy uses its own inline BalanceInteractor factory.
    WalletFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(walletPresenterProvider));
    return instance;
  }

  private WhatsNewDialog injectWhatsNewDialog(WhatsNewDialog instance) {
    // This dialog gets only the rules image manager, fetched from the module right away. It
    // receives no presenter.
    WhatsNewDialog_MembersInjector.injectMembers(instance, AppModule_ProvideRulesImageManagerFactory.proxyProvideRulesImageManager(appModule));
    return instance;
  }

  private XbetFirebaseMessagingService injectXbetFirebaseMessagingService(
      XbetFirebaseMessagingService instance) {
    // All three members are built or fetched at injection time. None of them is lazy.
    XbetFirebaseMessagingService_MembersInjector.injectSettingsPrefsRepository(instance, AppModule_GetSettingsPrefsRepositoryFactory.proxyGetSettingsPrefsRepository(appModule));
    // Each injection builds a new ProphylaxisRepository through the create method below.
    XbetFirebaseMessagingService_MembersInjector.injectProphylaxisRepository(instance, createProphylaxisRepository());
    XbetFirebaseMessagingService_MembersInjector.injectFirebasePushInteractor(instance, createFirebasePushInteractor());
    return instance;
  }

  /**
   * Each call builds a new FirebasePushInteractor from five module methods called directly. It
   * does not use the Provider fields, so the push path reads the module's current results without
   * any factory in between.
   */
  private FirebasePushInteractor createFirebasePushInteractor() {
    return new FirebasePushInteractor(AppModule_GetProvideUserManagerFactory.proxyGetProvideUserManager(appModule), AppModule_GetPushRepositoryFactory.proxyGetPushRepository(appModule), AppModule_GetAppSettingsManagerFactory.proxyGetAppSettingsManager(appModule), AppModule_GetServiceGeneratorFactory.proxyGetServiceGenerator(appModule), AppModule_GetSettingsPrefsRepositoryFactory.proxyGetSettingsPrefsRepository(appModule));
  }

  /**
   * Each call builds a new ProphylaxisRepository from the module's service generator, settings
   * manager and app prefs.
   */
  private ProphylaxisRepository createProphylaxisRepository() {
    return new ProphylaxisRepository(AppModule_GetServiceGeneratorFactory.proxyGetServiceGenerator(appModule), AppModule_GetAppSettingsManagerFactory.proxyGetAppSettingsManager(appModule), AppModule_GetAppPrefsFactory.proxyGetAppPrefs(appModule));
  }

  private AccountFragment injectAccountFragment(AccountFragment instance) {
    AccountFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(accountPresenterProvider));
    // The account fragment gets getRouterForTorsaRia, while accountPresenterProvider captured
    // getRouterProvider.
    AccountFragment_MembersInjector.injectRouter(instance, AppModule_GetRouterForTorsaRiaFactory.proxyGetRouterForTorsaRia(appModule));
    return instance;
  }

  private AppUpdateDialog injectAppUpdateDialog(AppUpdateDialog instance) {
    // Uses the same presenter provider as OptionalUpdateDialog.
    AppUpdateDialog_MembersInjector.injectMembers(instance, DoubleCheck.lazy(appUpdaterPresenterProvider));
    return instance;
  }

  private BingoFragment injectBingoFragment(BingoFragment instance) {
    // BingoGamesFragment below uses the same provider. Each fragment gets its own Lazy, and only
    // BingoGamesFragment also receives a router.
    BingoFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(bingoPresenterProvider));
    return instance;
  }

  private BingoGamesFragment injectBingoGamesFragment(BingoGamesFragment instance) {
    BingoGamesFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(bingoPresenterProvider));
    BingoGamesFragment_MembersInjector.injectRouter(instance, AppModule_GetRouterForTorsaRiaFactory.proxyGetRouterForTorsaRia(appModule));
    return instance;
  }

  private BonusItemFragment injectBonusItemFragment(BonusItemFragment instance) {
    // The presenter behind this Lazy takes the lucky wheel interactor.
    BonusItemFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(bonusItemPresenterProvider));
    return instance;
  }

  private CashbackGamesChoosingFragment injectCashbackGamesChoosingFragment(
      CashbackGamesChoosingFragment instance) {
    // The choosing presenter, built with the games-model CashBackRepository.
    CashbackGamesChoosingFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(cashBackChoosingPresenterProvider));
    CashbackGamesChoosingFragment_MembersInjector.injectRouter(instance, AppModule_GetRouterForTorsaRiaFactory.proxyGetRouterForTorsaRia(appModule));
    return instance;
  }

  private CategoryGamesResultFragment injectCategoryGamesResultFragment(CategoryGamesResultFragment instance) {
    // The presenter behind this Lazy takes the game-list providers and no category interactor.
    CategoryGamesResultFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(categoryGamesResultPresenterProvider));
    return instance;
  }

  private ChooseCurrencyDialog injectChooseCurrencyDialog(ChooseCurrencyDialog instance) {
    // The presenter behind this Lazy takes only the router.
    ChooseCurrencyDialog_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(chooseCurrencyPresenterProvider));
    return instance;
  }

  private ContactsFragment injectContactsFragment(ContactsFragment instance) {
    // The presenter behind this Lazy reads the rules interactor and test prefs.
    ContactsFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(contactsPresenterProvider));
    return instance;
  }

  private DailyQuestFragment injectDailyQuestFragment(DailyQuestFragment instance) {
    DailyQuestFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(dailyQuestPresenterProvider));
    return instance;
  }

  private DailyTournamentFragment injectDailyTournamentFragment(DailyTournamentFragment instance) {
    // The daily presenter behind this Lazy wraps three module interactors.
    DailyTournamentFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(dailyPresenterProvider));
    DailyTournamentFragment_MembersInjector.injectRouter(instance, AppModule_GetRouterForTorsaRiaFactory.proxyGetRouterForTorsaRia(appModule));
    return instance;
  }

  private DailyWinnerFragment injectDailyWinnerFragment(DailyWinnerFragment instance) {
    // The winner presenter behind this Lazy reads the daily interactor.
    DailyWinnerFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(dailyWinnerPresenterProvider));
    DailyWinnerFragment_MembersInjector.injectRouter(instance, AppModule_GetRouterForTorsaRiaFactory.proxyGetRouterForTorsaRia(appModule));
    return instance;
  }

  private FilterHistoryFragment injectFilterHistoryFragment(FilterHistoryFragment instance) {
    // The presenter behind this Lazy reads the shared filter history store through its interactor.
    FilterHistoryFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(filterHistoryPresenterProvider));
    return instance;
  }

  private GameCategoriesFragment injectGameCategoriesFragment(GameCategoriesFragment instance) {
    // The categories presenter behind this Lazy builds on CategoryInteractor, which wraps the
    // TorsaRia manager.
    GameCategoriesFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(gameCategoriesPresenterProvider));
    GameCategoriesFragment_MembersInjector.injectRouter(instance, AppModule_GetRouterForTorsaRiaFactory.proxyGetRouterForTorsaRia(appModule));
    return instance;
  }

  private GamesCashBackFragment injectGamesCashBackFragment(GamesCashBackFragment instance) {
    // Receives the games-package CashbackPresenter.
    GamesCashBackFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(cashBackGamesPresenterProvider));
    return instance;
  }

  private GamesFavoritesFragment injectGamesFavoritesFragment(GamesFavoritesFragment instance) {
    // The presenter behind this Lazy takes the casino repository from the first pass.
    GamesFavoritesFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(gamesFavoritePresenterProvider));
    return instance;
  }

  private GamesMainFragment injectGamesMainFragment(GamesMainFragment instance) {
    // The presenter behind this Lazy reads the banners repository directly.
    GamesMainFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(gamesMainPresenterProvider));
    return instance;
  }

  private GamesSearchResultFragment injectGamesSearchResultFragment(GamesSearchResultFragment instance) {
    // The presenter behind this Lazy also takes app prefs.
    GamesSearchResultFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(gamesSearchResultPresenterProvider));
    return instance;
  }

  private GiftsAndBonusesFragment injectGiftsAndBonusesFragment(GiftsAndBonusesFragment instance) {
    // Handed to the holder's component, so none of this component's providers reach the fragment.
    SlotsComponentHolder.INSTANCE.getComponent().injectGiftsAndBonusesFragment(instance);
    return instance;
  }

  private JackpotFragment injectJackpotFragment(JackpotFragment instance) {
    // The jackpot presenter behind this Lazy reads jackpotRepositoryProvider.
    JackpotFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(jackpotPresenterProvider));
    JackpotFragment_MembersInjector.injectRouter(instance, AppModule_GetRouterForTorsaRiaFactory.proxyGetRouterForTorsaRia(appModule));
    return instance;
  }

  private LoginFragment injectLoginFragment(LoginFragment instance) {
    // Handed to the holder's component like the messages and gifts screens.
    SlotsComponentHolder.INSTANCE.getComponent().injectLoginFragment(instance);
    return instance;
  }

  private LotteryFragment injectLotteryFragment(LotteryFragment instance) {
    // The lottery presenter behind this Lazy reads the shared lottery interactor.
    LotteryFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(lotteryPresenterProvider));
    LotteryFragment_MembersInjector.injectRouter(instance, AppModule_GetRouterForTorsaRiaFactory.proxyGetRouterForTorsaRia(appModule));
    return instance;
  }

  private LotteryItemFragment injectLotteryItemFragment(LotteryItemFragment instance) {
    // The lottery item presenter behind this Lazy combines the lottery, tickets and news pager
    // interactors.
    LotteryItemFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(lotteryItemPresenterProvider));
    return instance;
  }

  private LotteryWinnersFragment injectLotteryWinnersFragment(LotteryWinnersFragment instance) {
    // The winners presenter behind this Lazy reads the shared tickets interactor.
    LotteryWinnersFragment_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(lotteryWinnersPresenterProvider));
    return instance;
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectMembers(instance, DoubleCheck.lazy(mainPresenterProvider));
    return instance;
  }

  /**
   * Each ForegroundComponent override forwards to the matching private inject method. The target
   * is filled in place and the returned instance is dropped.
   */
  @Override
  public void injectGamesFavorites(GamesFavoritesFragment fragment) {
    injectGamesFavoritesFragment(fragment);
  }

  @Override
  public void injectCashbackGamesChoosing(CashbackGamesChoosingFragment fragment) {
    injectCashbackGamesChoosingFragment(fragment);
  }

  @Override
  public void injectPrises(PrisesFragment fragment) {
    injectPrisesFragment(fragment);
  }

  @Override
  public void injectDailyQuest(DailyQuestFragment fragment) {
    injectDailyQuestFragment(fragment);
  }

  @Override
  public void injectNews(NewsFragment fragment) {
    injectNewsFragment(fragment);
  }

  @Override
  public void injectTournamentFullInfo(TournamentFullInfoFragment fragment) {
    injectTournamentFullInfoFragment(fragment);
  }

  @Override
  public void injectSlotsCashback(SlotsCashbackFragment fragment) {
    injectSlotsCashbackFragment(fragment);
  }

  @Override
  public void injectGamesMain(GamesMainFragment fragment) {
    injectGamesMainFragment(fragment);
  }

  @Override
  public void injectFilterHistory(FilterHistoryFragment fragment) {
    injectFilterHistoryFragment(fragment);
  }

  @Override
  public void injectDailyTournament(DailyTournamentFragment fragment) {
    injectDailyTournamentFragment(fragment);
  }

  @Override
  public void injectLotteryItem(LotteryItemFragment fragment) {
    injectLotteryItemFragment(fragment);
  }

  @Override
  public void injectAccount(AccountFragment fragment) {
    injectAccountFragment(fragment);
  }

  @Override
  public void injectGamesSearchResult(GamesSearchResultFragment fragment) {
    injectGamesSearchResultFragment(fragment);
  }

  @Override
  public void injectAppUpdate(AppUpdateDialog fragment) {
    injectAppUpdateDialog(fragment);
  }

  @Override
  public void injectBonusItem(BonusItemFragment fragment) {
    injectBonusItemFragment(fragment);
  }

  @Override
  public void injectTournamentQualifyGames(TournamentQualifyGamesFragment fragment) {
    injectTournamentQualifyGamesFragment(fragment);
  }

  @Override
  public TournamentQualifyGamesPresenter tournamentQualifyGamesPresenter() {
    // Calls get directly instead of handing out a Lazy. Each call asks the factory anew, apart
    // from the Lazy a TournamentQualifyGamesFragment gets.
    return tournamentQualifyGamesPresenterProvider.get();
  }

  @Override
  public void injectMessages(MessagesFragment fragment) {
    // Forwards to the path that delegates to SlotsComponentHolder.
    injectMessagesFragment(fragment);
  }

  @Override
  public void injectWhatsNew(WhatsNewDialog fragment) {
    injectWhatsNewDialog(fragment);
  }

  @Override
  public void injectRules(RulesFragment fragment) {
    injectRulesFragment(fragment);
  }

  @Override
  public void injectBingoGames(BingoGamesFragment fragment) {
    injectBingoGamesFragment(fragment);
  }

  @Override
  public void injectLotteryWinners(LotteryWinnersFragment fragment) {
    injectLotteryWinnersFragment(fragment);
  }

  @Override
  public void injectGameCategories(GameCategoriesFragment fragment) {
    injectGameCategoriesFragment(fragment);
  }

  @Override
  public void injectJackpot(JackpotFragment fragment) {
    injectJackpotFragment(fragment);
  }

  @Override
  public void injectProfile(ProfileFragment fragment) {
    injectProfileFragment(fragment);
  }

  @Override
  public void injectDailyWinner(DailyWinnerFragment fragment) {
    injectDailyWinnerFragment(fragment);
  }

  @Override
  public void injectTournaments(TournamentsFragment fragment) {
    injectTournamentsFragment(fragment);
  }

  @Override
  public void injectStocks(StocksFragment fragment) {
    injectStocksFragment(fragment);
  }

  @Override
  public void injectWallet(WalletFragment fragment) {
    injectWalletFragment(fragment);
  }

  @Override
  public void injectGiftsAndBonuses(GiftsAndBonusesFragment fragment) {
    // Forwards to the SlotsComponentHolder path.
    injectGiftsAndBonusesFragment(fragment);
  }

  @Override
  public void injectFirebaseMessaging(XbetFirebaseMessagingService xbetFirebaseMessagingService) {
    // Fills the messaging service's three members eagerly.
    injectXbetFirebaseMessagingService(xbetFirebaseMessagingService);
  }

  @Override
  public void injectContacts(ContactsFragment fragment) {
    injectContactsFragment(fragment);
  }

  @Override
  public void injectMain(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void injectTestSection(TestSectionFragment fragment) {
    injectTestSectionFragment(fragment);
  }

  @Override
  public void injectBingo(BingoFragment fragment) {
    injectBingoFragment(fragment);
  }

  @Override
  public void injectOfficeSupport(OfficeSupportFragment fragment) {
    injectOfficeSupportFragment(fragment);
  }

  @Override
  public void injectSupportCallback(SupportCallbackFragment fragment) {
    injectSupportCallbackFragment(fragment);
  }

  @Override
  public void injectTournamentLeaders(TournamentLeadersFragment fragment) {
    injectTournamentLeadersFragment(fragment);
  }

  @Override
  public void injectMainRules(MainRulesActivity activity) {
    injectMainRulesActivity(activity);
  }

  @Override
  public void injectChooseCurrency(ChooseCurrencyDialog fragment) {
    injectChooseCurrencyDialog(fragment);
  }

  @Override
  public void injectPromoGames(PromoGamesFragment fragment) {
    injectPromoGamesFragment(fragment);
  }

  @Override
  public void injectLottery(LotteryFragment fragment) {
    injectLotteryFragment(fragment);
  }

  @Override
  public void injectOptionalUpdate(OptionalUpdateDialog fragment) {
    injectOptionalUpdateDialog(fragment);
  }

  @Override
  public void injectSupportCallbackHistory(SupportCallbackHistoryFragment fragment) {
    injectSupportCallbackHistoryFragment(fragment);
  }

  @Override
  public void injectTransactionHistory(TransactionHistoryFragment fragment) {
    injectTransactionHistoryFragment(fragment);
  }

  @Override
  public void injectGamesCashBack(GamesCashBackFragment fragment) {
    injectGamesCashBackFragment(fragment);
  }

  @Override
  public void injectLogin(LoginFragment fragment) {
    // Forwards to the SlotsComponentHolder path.
    injectLoginFragment(fragment);
  }

  @Override
  public void injectCategoryGamesResult(CategoryGamesResultFragment fragment) {
    injectCategoryGamesResultFragment(fragment);
  }

  @Override
  public void injectNavigationStocks(NavigationStocksFragment fragment) {
    injectNavigationStocksFragment(fragment);
  }

  /**
   * Collects the one required module. setAppModule returns this builder so calls can chain into
   * build.
   */
  public static final class Builder {
    /**
     * Stays null until setAppModule is called.
     */
    private AppModule appModule;

    /**
     * Private, so a builder is only obtained through DaggerForegroundComponent.builder().
     */
    private Builder() {
    }

    public Builder setAppModule(AppModule appModuleParam) {
      // Rejects null at once with a NullPointerException, before the field changes.
      Preconditions.checkNotNull(appModuleParam);
      this.appModule = appModuleParam;
      return this;
    }

    public ForegroundComponent build() {
      // Throws IllegalStateException naming AppModule if setAppModule was never called.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // Each build makes a new component with its own provider graph. Two components built from
      // one module share only what the module's methods return.
      return new DaggerForegroundComponent(appModule);
    }
  }
}
