/*
 * Shows the games and promo pages as tabs in a pager and opens it on the tab picked by
 * StartScreen. The pick is stored through a parcelable argument delegate under
 * nav_game_start_screen, with DEFAULT given as the fallback. It is read in initViews after the
 * adapter is set.
 */
package org.melvorix.slots.games

import android.os.Parcel
import android.os.Parcelable
import org.melvorix.ui_common.moxy.fragments.BaseMoxyFragment
import app.args.delegate.FragmentParcelableArgument
import kotlinx.android.synthetic.main.fragment_games_navigation.*
import org.melvorix.games.R
import org.melvorix.slots.games.main.GamesMainFragment
import org.melvorix.slots.games.promo.PromoGamesFragment
import org.melvorix.slots.util.PagerAdapterFactory
import org.melvorix.slots.util.extensions.setupTabs

class NavigationGamesFragment() : BaseMoxyFragment() {

    private var startScreen by FragmentParcelableArgument<StartScreen>(
        "nav_game_start_screen",
        StartScreen.DEFAULT
    )

    /**
     * Android recreates fragments through the no-argument constructor, so this one only adds
     * setting the start tab.
     */
    constructor(startScreen: StartScreen) : this() {
        this.startScreen = startScreen
    }

    companion object;

    override fun initViews() {
        super.initViews()
        val mainFragment = GamesMainFragment()
        val promoFragment = PromoGamesFragment()
        setupTabs(true, false, false, listOf(mainFragment, promoFragment))
        view_pager.adapter = PagerAdapterFactory.createTitledPagerAdapter(
            childFragmentManager,
            listOf(
                getString(R.string.bottom_label_games) to mainFragment,
                getString(R.string.stock_promo) to promoFragment
            )
        )
        // value is the tab index and follows the list order above: DEFAULT (0) shows the games
        // page, PROMO (1) the promo page.
        view_pager.currentItem = startScreen.value
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_games_navigation
    }

    enum class StartScreen(val value: Int) : Parcelable {
        DEFAULT(0),
        PROMO(1);

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The constant is written by name so that createFromParcel can restore it with valueOf.
         * Renaming a constant breaks values that were already parceled.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<StartScreen> {
            override fun createFromParcel(parcel: Parcel): StartScreen {
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<StartScreen?> {
                return arrayOfNulls(size)
            }
        }
    }
}
