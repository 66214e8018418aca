/*
 * Maps each destination of the games section to a Cicerone screen class, and every nested class
 * overrides getFragment so that each call builds a new fragment instance, leaving the moment of
 * creation to whichever router receives the screen. Four screens, for bingo, bonus, daily quest
 * and jackpot, extend OneXScreen and also return true from requiresAuth. The other ten extend
 * SupportAppScreen, and getFragment is their only override. The object holds no state, so screen
 * instances can be created anywhere and in any order.
 */
package org.melvorix.games.common

import androidx.fragment.app.Fragment
import org.melvorix.games.account.AccountFragment
import org.melvorix.games.account.promocode.PromocodesFragment
import org.melvorix.games.account.promocode.check.PromocodeCheckFragment
import org.melvorix.games.account.transactionhistory.ui.TransactionHistoryFragment
import org.melvorix.games.favourites.NavigationFavoriteFragment
import org.melvorix.games.home.HomeFragment
import org.melvorix.games.main.BottomNavigationFragment
import org.melvorix.games.stock.MainStocksFragment
import org.melvorix.games.stock.promo.PromoFragment
import org.melvorix.slots.account.cashback.games.GamesCashBackFragment
import org.melvorix.slots.games.promo.bingo.BingoFragment
import org.melvorix.slots.feature.promoGames.presentation.bonus.BonusItemFragment
import org.melvorix.slots.games.promo.dailyquest.DailyQuestFragment
import org.melvorix.slots.games.promo.jackpot.JackpotFragment
import org.melvorix.ui_common.router.OneXScreen
import ru.terrakok.cicerone.android.support.SupportAppScreen

object AppScreensGames {

    /**
     * Expression bodies and block bodies behave alike throughout this object, and neither caches
     * anything. A screen object asked twice for its fragment therefore yields two separate
     * fragments.
     */
    class AccountFragmentScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = AccountFragment()
    }

    /**
     * requiresAuth is only declared true here, and acting on it belongs to OneXScreen or its
     * callers. Screens without this override, such as the account and transaction history ones,
     * get no such flag from this object.
     */
    class BingoFragmentScreen : OneXScreen() {

        override fun getFragment(): Fragment {
            return BingoFragment()
        }

        override fun requiresAuth() = true

    }

    class BonusFragmentScreen : OneXScreen() {
        override fun getFragment(): Fragment {
            return BonusItemFragment()
        }

        override fun requiresAuth() = true
    }

    class BottomNavigationFragmentScreen : SupportAppScreen() {
        override fun getFragment(): Fragment {
            return BottomNavigationFragment()
        }
    }

    class CahbackFragmentScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = GamesCashBackFragment()
    }

    class DailyQuestFragmentScreen : OneXScreen() {
        override fun getFragment(): Fragment {
            return DailyQuestFragment()
        }

        override fun requiresAuth() = true

    }

    class FavouritesFragmentScreen : SupportAppScreen() {
        /**
         * With no declared return type, Kotlin infers NavigationFavoriteFragment. An override may
         * return this narrower type than the base's Fragment. The same holds for the games,
         * promocode check and promocodes screens.
         */
        override fun getFragment() = NavigationFavoriteFragment()
    }

    class GamesFragmentScreen : SupportAppScreen() {
        override fun getFragment() = HomeFragment()
    }

    class JackpotFragmentScreen : OneXScreen() {

        override fun getFragment(): Fragment {
            return JackpotFragment()
        }

        override fun requiresAuth() = true

    }

    class MainStocksFragmentScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = MainStocksFragment()
    }

    class PromoFragmentScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = PromoFragment()
    }

    class PromocodeCheckScreen : SupportAppScreen() {
        override fun getFragment() = PromocodeCheckFragment()
    }

    class PromocodesFragmentScreen : SupportAppScreen() {
        override fun getFragment() = PromocodesFragment()
    }

    class TransactionHistoryFragmentScreen : SupportAppScreen() {
        override fun getFragment(): Fragment {
            return TransactionHistoryFragment()
        }
    }
}
