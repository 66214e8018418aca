/*
 * Collects the app's navigation destinations as nested AppScreen subclasses inside one object,
 * each pairing a fragment with a sign-in flag. A caller constructs a screen with its arguments and
 * later calls createFragment. That method never uses the FragmentFactory it receives: it builds
 * the fragment either through the fragment's constructor or through a companion helper such as
 * newInstance, create or createInstance. The luckyWheel property is a getter, so each read makes a
 * new LuckyWheelScreen and looks up the title string again. The password-restore, activation and
 * binding screens take an AuthToken and pass its token and guid fields to the fragment as two
 * separate arguments.
 */
package org.melvorix.slots.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.brilarel.LuckyWheelScreen
import org.melvorix.slots.util.StringUtils
import casino.games.GameCategory
import com.melvorix.onexuser.data.models.temporary.TemporaryToken as AuthToken
import navigation.Screen
import org.melvorix.games.R
import org.melvorix.slots.feature.account.messages.presentation.MessagesFragment
import org.melvorix.slots.feature.account.security.elmevik.presentation.ElmeVikFragment
import org.melvorix.slots.feature.account.security.presentation.SecurityFragment
import org.melvorix.slots.feature.account.settings.presentation.SettingsFragment
import org.melvorix.slots.feature.authentication.login.presentation.LoginFragment
import org.melvorix.slots.feature.authentication.registration.presentation.RegistrationType
import org.melvorix.slots.feature.authentication.registration.presentation.wrappers.RegistrationWrapperFragment
import org.melvorix.slots.feature.authentication.security.restore.password.data.models.FilledAccountsResult
import org.melvorix.slots.feature.authentication.security.restore.password.data.models.RestoreType
import org.melvorix.slots.feature.authentication.security.restore.password.presentation.activation.ActivationRestoreFragment
import org.melvorix.slots.feature.authentication.security.restore.password.presentation.additional.AdditionalInformationFragment
import org.melvorix.slots.feature.authentication.security.restore.password.presentation.empty.EmptyAccountsFragment
import org.melvorix.slots.feature.authentication.security.restore.password.presentation.newpass.SetNewPasswordFragment
import org.melvorix.slots.feature.authentication.security.restore.password.presentation.restore.PasswordRestoreFragment
import org.melvorix.slots.feature.authentication.security.secretquestion.answer.presentation.SecretQuestionAnswerFragment
import org.melvorix.slots.feature.authentication.security.secretquestion.create.presentation.SecretQuestionFragment
import org.melvorix.slots.feature.authentication.twofactor.presentation.fragments.AddTwoFactorFragment
import org.melvorix.slots.feature.authentication.twofactor.presentation.fragments.RemoveTwoFactorFragment
import org.melvorix.slots.feature.authentication.twofactor.presentation.fragments.TwoFactorFragment
import org.melvorix.slots.feature.cashback.games.presentation.fragments.CashbackGamesChoosingFragment
import org.melvorix.slots.feature.cashback.presentation.NavigationCashbackFragment
import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import org.melvorix.slots.feature.casino.base.data.model.result.AggregatorTypeCategoryResult
import org.melvorix.slots.feature.casino.filter.presentation.CasinoFilterFragment
import org.melvorix.slots.feature.casino.filter.presentation.filterbyproduct.CasinoFilterByProductFragment
import org.melvorix.slots.feature.casino.filter.presentation.filterbyproduct.byproduct.CasinoByProductFragment
import org.melvorix.slots.feature.casino.filter.presentation.products.CasinoProductsFragment
import org.melvorix.slots.feature.casino.filter.presentation.result.CasinoResultFilterFragment
import org.melvorix.slots.feature.casino.maincasino.presentation.MainCasinoFragment
import org.melvorix.slots.feature.casino.maincasino.presentation.search.ObneMexResultFragment
import org.melvorix.slots.feature.favorite.presentation.NavigationFavoriteFragment
import org.melvorix.slots.feature.games.presentation.categories.fragments.CategoryGamesResultFragment
import org.melvorix.slots.feature.games.presentation.categories.fragments.GameCategoriesFragment
import org.melvorix.slots.feature.games.presentation.categories.fragments.GamesSearchResultFragment
import org.melvorix.slots.feature.gifts.presentation.GiftsAndBonusesFragment
import org.melvorix.slots.feature.lottery.presentation.item.LotteryItemFragment
import org.melvorix.slots.feature.lottery.presentation.item.winners.LotteryWinnersFragment
import org.melvorix.slots.feature.prises.presentation.PrisesFragment
import org.melvorix.slots.feature.profile.presentation.activation.email.ActivationByEmailFragment
import org.melvorix.slots.feature.profile.presentation.activation.sms.ActivationBySmsFragment
import org.melvorix.slots.feature.profile.presentation.activation.sms.NeutralState
import org.melvorix.slots.feature.profile.presentation.binding_email.EmailBindingFragment
import org.melvorix.slots.feature.profile.presentation.binding_phone.PhoneBindingFragment
import org.melvorix.slots.feature.profile.presentation.change_email.EmailChangeFragment
import org.melvorix.slots.feature.profile.presentation.change_password.ChangePasswordFragment
import org.melvorix.slots.feature.profile.presentation.change_phone.PhoneChangeFragment
import org.melvorix.slots.feature.profile.presentation.profile.ProfileFragment
import org.melvorix.slots.feature.profile.presentation.profile_edit.ProfileEditFullFragment
import org.melvorix.slots.feature.profile.presentation.setting_up_login.ProfileSettingUpLoginFragment
import org.melvorix.slots.feature.profile.presentation.social.SocialNetworksFragment
import org.melvorix.slots.feature.promoGames.presentation.bingo.BingoFragment
import org.melvorix.slots.feature.promoGames.presentation.bingo.BingoGamesFragment
import org.melvorix.slots.feature.promoGames.presentation.bonus.BonusItemFragment
import org.melvorix.slots.feature.promoGames.presentation.dailyquest.DailyQuestFragment
import org.melvorix.slots.feature.promoGames.presentation.dailytournament.DailyTournamentFragment
import org.melvorix.slots.feature.promoGames.presentation.dailytournament.winner.DailyWinnerFragment
import org.melvorix.slots.feature.promoGames.presentation.jackpot.JackpotFragment
import org.melvorix.slots.feature.promoGames.presentation.news.NewsFragment
import org.melvorix.slots.feature.promoGames.presentation.promo.PromoGamesFragment
import org.melvorix.slots.feature.rules.presentation.RulesFragment
import org.melvorix.slots.feature.support.callback.presentation.callback.SupportCallbackMainFragment
import org.melvorix.slots.feature.support.chat.faq.presentation.answer.SupportFaqAnswerFragment
import org.melvorix.slots.feature.support.chat.faq.presentation.faq.SupportFaqFragment
import org.melvorix.slots.feature.support.chat.privelio.presentation.PriveLioChatFragmentSlots
import org.melvorix.slots.feature.support.contacts.presentation.ContactsFragment
import org.melvorix.slots.feature.tournament.presentation.fullinfo.TournamentFullInfoFragment
import org.melvorix.slots.feature.tournament.presentation.leaders.TournamentLeadersFragment
import org.melvorix.slots.feature.tournament.presentation.qualifygames.TournamentQualifyGamesFragment
import org.melvorix.slots.feature.transactionhistory.presentation.filter.FilterHistoryFragment
import org.melvorix.slots.feature.transactionhistory.presentation.history.TransactionHistoryFragment
import org.melvorix.slots.feature.wallet.presentation.fragments.AddWalletFragment
import org.melvorix.slots.feature.wallet.presentation.fragments.WalletFragment
import org.melvorix.slots.presentation.account.AccountFragment
import org.melvorix.slots.presentation.games.NavigationGamesFragment
import org.melvorix.slots.presentation.promotions.NavigationStocksFragment
import org.melvorix.slots.presentation.support.presentation.OfficeSupportFragment
import org.melvorix.ui_common.router.AppScreen
import currency.model.Currency
import com.garretia.feature.info.rules.presentation.models.RuleData

/**
 * Every screen here builds its fragment only when createFragment is called and reports through
 * isAuthRequired whether a signed-in user is needed. Constructor arguments are kept as they are
 * and forwarded in that call, so each call yields a new fragment from the same values.
 */
object AppScreens {

    // Only the title is given; the other screen arguments keep their defaults.
    val luckyWheel: Screen
        get() = LuckyWheelScreen(gameName = StringUtils.getStringOrEmpty(R.string.promo_lucky_wheel))

    /**
     * This is the only screen whose sign-in requirement comes from its caller rather than being
     * fixed. The same news id can therefore be opened with or without a signed-in user, depending
     * on the needsAuth value it was built with.
     */
    class NewsScreen(private val id: String, private val needsAuth: Boolean) : AppScreen() {
        // Only id reaches the fragment; needsAuth stays on the screen and is read only by
        // isAuthRequired.
        override fun createFragment(factory: FragmentFactory): Fragment =
            NewsFragment.newInstance(id)

        override fun isAuthRequired(): Boolean = needsAuth
    }

    /**
     * Takes no arguments, so every instance yields an equivalent AccountFragment, and it is
     * reported as reachable without signing in.
     */
    class AccountScreen : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            AccountFragment()

        override fun isAuthRequired(): Boolean = false
    }

    /**
     * Every argument has a default, so LoginScreen() is valid: accountId 0, empty pass and phone,
     * and rememberMe true. These values are forwarded unchanged.
     */
    class LoginScreen(
        private val accountId: Long = 0,
        private val pass: String = "",
        private val phone: String = "",
        private val rememberMe: Boolean = true
    ) : AppScreen() {
        /**
         * Arguments go to newInstance in the same order they are declared, so adding a parameter
         * here means keeping both orders aligned.
         */
        override fun createFragment(factory: FragmentFactory): Fragment =
            LoginFragment.newInstance(accountId, pass, phone, rememberMe)

        override fun isAuthRequired(): Boolean = false
    }

    class MessagesScreen : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            MessagesFragment()

        override fun isAuthRequired(): Boolean = false
    }

    class ProfileScreen : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            ProfileFragment()

        override fun isAuthRequired(): Boolean = false
    }

    /**
     * Returns a fixed true, one of the screens marked as needing a signed-in user. The fragment
     * gets no arguments from the screen.
     */
    class WalletScreen : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            WalletFragment()

        override fun isAuthRequired(): Boolean = true
    }

    class ProfileEditScreen : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            ProfileEditFullFragment()

        override fun isAuthRequired(): Boolean = true
    }

    /**
     * isPriority defaults to false and goes straight into OfficeSupportFragment's constructor
     * rather than through a companion helper.
     */
    class OfficeSupportScreen(
        private val isPriority: Boolean = false
    ) : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            OfficeSupportFragment(isPriority)

        override fun isAuthRequired(): Boolean = false
    }

    class ContactsScreen : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            ContactsFragment()

        override fun isAuthRequired(): Boolean = false
    }

    class SupportCallbackScreen : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            SupportCallbackMainFragment()

        override fun isAuthRequired(): Boolean = false
    }

    class TransactionHistoryScreen : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            TransactionHistoryFragment()

        override fun isAuthRequired(): Boolean = true
    }

    class CashbackScreen : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            NavigationCashbackFragment()

        override fun isAuthRequired(): Boolean = true
    }

    /**
     * The RuleData reference is passed as is, so every fragment created from one RulesScreen
     * receives the same RuleData instance.
     */
    class RulesScreen(private val rule: RuleData) : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            RulesFragment(rule)

        override fun isAuthRequired(): Boolean = false
    }

    class GiftsScreen : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            GiftsAndBonusesFragment()

        override fun isAuthRequired(): Boolean = true
    }

    class SettingsScreen : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            SettingsFragment()

        override fun isAuthRequired(): Boolean = true
    }

    class AddTwoFactorScreen : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            AddTwoFactorFragment()

        override fun isAuthRequired(): Boolean = true
    }

    class RemoveTwoFactorScreen : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            RemoveTwoFactorFragment()

        override fun isAuthRequired(): Boolean = true
    }

    class PriveLioChatScreen : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            PriveLioChatFragmentSlots()

        override fun isAuthRequired(): Boolean = false
    }

    class SupportFaqScreen : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            SupportFaqFragment()

        override fun isAuthRequired(): Boolean = false
    }

    /**
     * Both parameters are Strings, so the compiler cannot catch them being swapped at a call site.
     * answerId must come first here and in the fragment call.
     */
    class SupportFaqAnswerScreen(private val answerId: String, private val question: String) : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            SupportFaqAnswerFragment(answerId, question)

        override fun isAuthRequired(): Boolean = false
    }

    class FavoriteScreen : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            NavigationFavoriteFragment()

        override fun isAuthRequired(): Boolean = false
    }

    /**
     * When no start screen is given, NavigationGamesFragment receives StartScreen.DEFAULT.
     */
    class GamesScreen(
        private val startScreen: NavigationGamesFragment.StartScreen = NavigationGamesFragment.StartScreen.DEFAULT
    ) : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            NavigationGamesFragment(startScreen)

        override fun isAuthRequired(): Boolean = false
    }

    class JackpotScreen : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            JackpotFragment()

        override fun isAuthRequired(): Boolean = true
    }

    class BonusItemScreen : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            BonusItemFragment()

        override fun isAuthRequired(): Boolean = true
    }

    class PromoGamesScreen : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            PromoGamesFragment()

        override fun isAuthRequired(): Boolean = false
    }

    class DailyQuestScreen : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            DailyQuestFragment()

        override fun isAuthRequired(): Boolean = true
    }

    /**
     * bingoId goes through newInstance. Unlike BingoScreen, this screen needs the id up front, and
     * both require sign-in.
     */
    class BingoGamesScreen(private val bingoId: Int) : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            BingoGamesFragment.newInstance(bingoId)

        override fun isAuthRequired(): Boolean = true
    }

    class BingoScreen : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            BingoFragment()

        override fun isAuthRequired(): Boolean = true
    }

    /**
     * page defaults to 0 and is forwarded with query unchanged, so a caller opening a later page
     * must pass it explicitly.
     */
    class GamesSearchResultScreen(private val query: String, private val page: Int = 0) : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            GamesSearchResultFragment.newInstance(query, page)

        override fun isAuthRequired(): Boolean = false
    }

    /**
     * The search query travels together with a GameCategory, which GamesSearchResultScreen does
     * not take.
     */
    class ObneMexScreen(private val query: String, private val category: GameCategory) : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            ObneMexResultFragment.newInstance(query, category)

        override fun isAuthRequired(): Boolean = false
    }

    class GameCategoriesScreen : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            GameCategoriesFragment()

        override fun isAuthRequired(): Boolean = false
    }

    /**
     * The title is passed in alongside the id rather than derived from it, so the caller must
     * supply a matching pair.
     */
    class CategoryGamesScreen(
        private val categoryId: Int,
        private val categoryTitle: String
    ) : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            CategoryGamesResultFragment.newInstance(categoryId, categoryTitle)

        override fun isAuthRequired(): Boolean = false
    }

    class DailyTournamentScreen : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            DailyTournamentFragment()

        override fun isAuthRequired(): Boolean = true
    }

    /**
     * lotteryId and drawId are both Int, so only their position tells them apart. The constructor
     * and the fragment call use the same order: lotteryId, drawId, lotteryTitle.
     */
    class LotteryItemScreen(
        private val lotteryId: Int,
        private val drawId: Int,
        private val lotteryTitle: String
    ) : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            LotteryItemFragment(lotteryId, drawId, lotteryTitle)

        override fun isAuthRequired(): Boolean = true
    }

    /**
     * The same RuleData type as RulesScreen, plus a translationId String, but this screen requires
     * sign-in while RulesScreen does not.
     */
    class PrisesScreen(
        private val rule: RuleData,
        private val translationId: String
    ) : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            PrisesFragment(rule, translationId)

        override fun isAuthRequired(): Boolean = true
    }

    /**
     * The lottery id pairs with a translationId String here, where LotteryItemScreen pairs it with
     * a drawId and a title.
     */
    class LotteryWinnersScreen(
        private val lotteryId: Int,
        private val translationId: String
    ) : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            LotteryWinnersFragment(lotteryId, translationId)

        override fun isAuthRequired(): Boolean = true
    }

    class DailyWinnerScreen : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            DailyWinnerFragment()

        override fun isAuthRequired(): Boolean = true
    }

    /**
     * The category is the only input, and it is forwarded through newInstance.
     */
    class MainCasinoScreen(private val category: GameCategory) : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            MainCasinoFragment.newInstance(category)

        override fun isAuthRequired(): Boolean = false
    }

    /**
     * Builds its fragment through create instead of newInstance, with the category as the sole
     * argument.
     */
    class CasinoFilterScreen(private val category: GameCategory) : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            CasinoFilterFragment.create(category)

        override fun isAuthRequired(): Boolean = false
    }

    /**
     * The listener lambda is handed to the fragment as is. The screen keeps a reference to it, and
     * to selectedProducts, until createFragment runs.
     */
    class CasinoProductsScreen(
        private val category: GameCategory,
        private val selectedProducts: List<AggregatorProduct>,
        private val listener: (List<AggregatorProduct>) -> Unit
    ) : AppScreen() {
        /**
         * Each call passes the same listener, so several fragments built from one screen would all
         * report to one callback.
         */
        override fun createFragment(factory: FragmentFactory): Fragment =
            CasinoProductsFragment.newInstance(category, selectedProducts, listener)

        override fun isAuthRequired(): Boolean = false
    }

    /**
     * Both defaulted parameters come before the required resultProducts, so a caller wanting the
     * defaults must name it. For example, CasinoResultFilterScreen(resultProducts = list) gives
     * category SLOTS and a freshly constructed AggregatorTypeCategoryResult(). That default is
     * evaluated anew for each screen built.
     */
    class CasinoResultFilterScreen(
        private val category: GameCategory = GameCategory.SLOTS,
        private val aggregatorTypeCategory: AggregatorTypeCategoryResult = AggregatorTypeCategoryResult(),
        private val resultProducts: List<AggregatorProduct>
    ) : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            CasinoResultFilterFragment.newInstance(category, aggregatorTypeCategory, resultProducts)

        override fun isAuthRequired(): Boolean = false
    }

    /**
     * typeId is a raw Int defaulting to 0, forwarded unchanged. ActivationByEmailScreen carries a
     * RegistrationType object instead.
     */
    class RegistrationWrapperScreen(
        private val typeId: Int = 0
    ) : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            RegistrationWrapperFragment.newInstance(typeId)

        override fun isAuthRequired(): Boolean = false
    }

    class StocksScreen : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            NavigationStocksFragment()

        override fun isAuthRequired(): Boolean = false
    }

    class ChangePasswordScreen : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            ChangePasswordFragment()

        override fun isAuthRequired(): Boolean = false
    }

    /**
     * Takes showHint before neutralState. PhoneBindingScreen takes the same two values in the
     * opposite order, so check positional calls when switching between them.
     */
    class PhoneChangeScreen(
        private val showHint: Boolean = false,
        private val neutralState: NeutralState = NeutralState.NONE
    ) : AppScreen() {
        /**
         * The fragment helper receives the arguments in this constructor's order, and the screen
         * requires sign-in.
         */
        override fun createFragment(factory: FragmentFactory): Fragment =
            PhoneChangeFragment.newInstance(showHint, neutralState)

        override fun isAuthRequired(): Boolean = true
    }

    /**
     * position defaults to 0 and is forwarded with the product through newInstance.
     */
    class CasinoByProductScreen(
        private val product: AggregatorProduct,
        private val position: Int = 0
    ) : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            CasinoByProductFragment.newInstance(product, position)

        override fun isAuthRequired(): Boolean = false
    }

    /**
     * As with CasinoResultFilterScreen, the defaulted category comes first.
     * CasinoFilterByProductScreen(products = list) is needed to keep SLOTS.
     */
    class CasinoFilterByProductScreen(
        private val category: GameCategory = GameCategory.SLOTS,
        private val products: List<AggregatorProduct>
    ) : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            CasinoFilterByProductFragment.newInstance(category, products)

        override fun isAuthRequired(): Boolean = false
    }

    class PasswordRestoreScreen : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            PasswordRestoreFragment()

        override fun isAuthRequired(): Boolean = false
    }

    /**
     * The AuthToken is split into token and guid for the fragment. type and value follow in the
     * constructor's order.
     */
    class ActivationRestoreScreen(
        private val token: AuthToken,
        private val type: RestoreType,
        private val value: String
    ) : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            ActivationRestoreFragment(token.token, token.guid, type, value)

        override fun isAuthRequired(): Boolean = false
    }

    /**
     * accountId defaults to -1, which is forwarded unchanged when the caller gives no account.
     */
    class SetNewPasswordScreen(
        private val token: AuthToken,
        private val type: RestoreType,
        private val accountId: Long = -1
    ) : AppScreen() {
        /**
         * The same token split as the other restore screens, with accountId last.
         */
        override fun createFragment(factory: FragmentFactory): Fragment =
            SetNewPasswordFragment(token.token, token.guid, type, accountId)

        override fun isAuthRequired(): Boolean = false
    }

    /**
     * LongArray is a mutable reference type. Changes the caller makes to the array after building
     * the screen are seen by any fragment created later from it.
     */
    class EmptyAccountsScreen(
        private val token: AuthToken,
        private val type: RestoreType,
        private val accounts: LongArray
    ) : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            EmptyAccountsFragment(token.token, token.guid, type, accounts)

        override fun isAuthRequired(): Boolean = false
    }

    /**
     * The only restore screen that goes through a companion helper (newInstance) instead of the
     * fragment constructor. It carries the list of field results.
     */
    class AdditionalInfoScreen(
        private val token: AuthToken,
        private val type: RestoreType,
        private val fieldsList: List<FilledAccountsResult.FieldResult>
    ) : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            AdditionalInformationFragment.newInstance(token.token, token.guid, type, fieldsList)

        override fun isAuthRequired(): Boolean = false
    }

    /**
     * Every argument has a default: AuthToken.createEmpty(), NeutralState.NONE, empty strings and
     * zero counts. A bare ActivationBySmsScreen() is therefore valid, so callers must set whatever
     * the flow needs.
     */
    class ActivationBySmsScreen(
        private val token: AuthToken = AuthToken.createEmpty(),
        private val neutralState: NeutralState = NeutralState.NONE,
        private val phone: String = "",
        private val type: Int = 0,
        private val resendCount: Int = 0,
        private val resetSecretKey: String = "",
        private val newPhone: String = ""
    ) : AppScreen() {
        /**
         * The fragment takes type before phone, which differs from this constructor's
         * order. Keep the call in the fragment's order if parameters are added or moved.
         */
        override fun createFragment(factory: FragmentFactory): Fragment =
            ActivationBySmsFragment.createInstance(
                token.token,
                token.guid,
                neutralState,
                type,
                phone,
                resendCount,
                resetSecretKey,
                newPhone
            )

        /**
         * Reports no sign-in requirement, like the other activation and restore screens that carry
         * an AuthToken.
         */
        override fun isAuthRequired(): Boolean = false
    }

    /**
     * Unlike ActivationBySmsScreen and EmailBindingScreen, every argument here is required,
     * including the token.
     */
    class ActivationByEmailScreen(
        private val token: AuthToken,
        private val email: String,
        private val regType: RegistrationType
    ) : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            ActivationByEmailFragment.newInstance(token.token, token.guid, email, regType)

        override fun isAuthRequired(): Boolean = false
    }

    /**
     * neutralState comes first here, the reverse of PhoneChangeScreen. This one also does not
     * require sign-in, while PhoneChangeScreen does.
     */
    class PhoneBindingScreen(
        private val neutralState: NeutralState = NeutralState.NONE,
        private val showHint: Boolean = false
    ) : AppScreen() {
        /**
         * Calls the fragment constructor directly, keeping the screen's argument order.
         */
        override fun createFragment(factory: FragmentFactory): Fragment =
            PhoneBindingFragment(neutralState, showHint)

        override fun isAuthRequired(): Boolean = false
    }

    /**
     * TournamentFullInfoScreen, TournamentLeadersScreen and TournamentQualifyScreen take the same
     * Long tournamentId. The same id can open each of the three views, and all three require
     * sign-in.
     */
    class TournamentFullInfoScreen(private val tournamentId: Long) : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            TournamentFullInfoFragment.newInstance(tournamentId)

        override fun isAuthRequired(): Boolean = true
    }

    /**
     * Same id and same sign-in rule as the full-info screen; only the fragment differs.
     */
    class TournamentLeadersScreen(private val tournamentId: Long) : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            TournamentLeadersFragment.newInstance(tournamentId)

        override fun isAuthRequired(): Boolean = true
    }

    /**
     * The third tournament view, built from the same id through newInstance.
     */
    class TournamentQualifyScreen(private val tournamentId: Long) : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            TournamentQualifyGamesFragment.newInstance(tournamentId)

        override fun isAuthRequired(): Boolean = true
    }

    class EmailChangeScreen : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            EmailChangeFragment()

        override fun isAuthRequired(): Boolean = false
    }

    /**
     * email is required, and token falls back to AuthToken.createEmpty(). In the fragment call
     * the token parts come first and email comes last, the reverse of this constructor.
     */
    class EmailBindingScreen(
        private val email: String,
        private val token: AuthToken = AuthToken.createEmpty()
    ) : AppScreen() {
        /**
         * Only email is required, so EmailBindingScreen(email) passes the guid and token taken
         * from AuthToken.createEmpty(), which is evaluated for each screen.
         */
        override fun createFragment(factory: FragmentFactory): Fragment =
            EmailBindingFragment.newInstance(token.token, token.guid, email)

        override fun isAuthRequired(): Boolean = false
    }

    class SecurityScreen : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            SecurityFragment()

        override fun isAuthRequired(): Boolean = true
    }

    class SecretQuestionScreen : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            SecretQuestionFragment()

        override fun isAuthRequired(): Boolean = true
    }

    /**
     * Both values are Strings, passed to create with question first and tokenAnswer second,
     * matching the constructor.
     */
    class SecretQuestionAnswerScreen(private val question: String, private val tokenAnswer: String) : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            SecretQuestionAnswerFragment.create(question, tokenAnswer)

        override fun isAuthRequired(): Boolean = false
    }

    class ElmeVikScreen : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            ElmeVikFragment()

        override fun isAuthRequired(): Boolean = true
    }

    /**
     * The token here is a plain String, not an AuthToken, so no guid is passed. Both callbacks are
     * held until createFragment and then handed to the fragment as is.
     */
    class TwoFactorScreen(
        private val token: String,
        private val successAuth: () -> Unit,
        private val returnThrowable: (Throwable) -> Unit
    ) : AppScreen() {
        /**
         * Each call gives the same successAuth and returnThrowable lambdas to the new fragment, so
         * repeated calls share one pair of callbacks.
         */
        override fun createFragment(factory: FragmentFactory): Fragment =
            TwoFactorFragment.newInstance(token, successAuth, returnThrowable)

        override fun isAuthRequired(): Boolean = false
    }

    /**
     * The callback comes before gamesCount, and newInstance takes them in that same order. This
     * screen requires sign-in.
     */
    class CashbackGamesChoosingScreen(
        private val callBack: () -> Unit,
        private val gamesCount: Int
    ) : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            CashbackGamesChoosingFragment.newInstance(callBack, gamesCount)

        override fun isAuthRequired(): Boolean = true
    }

    /**
     * The currencies list reference goes straight to the fragment constructor, so the fragment
     * sees any later changes a caller makes to a mutable list behind it.
     */
    class AddWalletScreen(private val currencies: List<Currency>) : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            AddWalletFragment(currencies)

        override fun isAuthRequired(): Boolean = true
    }

    /**
     * No arguments; marked as needing sign-in, like TransactionHistoryScreen.
     */
    class FilterHistoryScreen : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            FilterHistoryFragment()

        override fun isAuthRequired(): Boolean = true
    }

    /**
     * Fixed true for sign-in, and the fragment receives nothing from the screen.
     */
    class SocialNetworksScreen : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            SocialNetworksFragment()

        override fun isAuthRequired(): Boolean = true
    }

    /**
     * The last screen in the object; it also takes no arguments and requires a signed-in user.
     */
    class ProfileSettingUpLoginScreen : AppScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment =
            ProfileSettingUpLoginFragment()

        override fun isAuthRequired(): Boolean = true
    }
}
