/*
 * A bonus-selection screen that reports what happened to its parent through fragment results, then
 * usually removes itself from the back stack. Picking a bonus and choosing a game type both
 * publish under "REQUEST_SELECT_BONUS_KEY" with the same bundle key. A listener therefore has to
 * check the value's type to tell them apart. The toolbar's navigation button publishes under a
 * separate exit request key. Views are looked up on demand and memoized in viewCache, which is
 * emptied when the view hierarchy is destroyed.
 */
package org.melvorix.core.presentation.bonuses

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import telvalio.R
import com.google.android.material.appbar.MaterialToolbar
import app.bet2.Bonus
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import org.melvorix.core.data.TorsaRiaPromoType as SelectedGameType
import common.model.defaultString

class BonusesFragment2 : SymeMexBonusesFragment() {

    /**
     * Maps a view id to the View found for it. Entries belong to one view hierarchy only, which is
     * why onDestroyView clears the map.
     */
    @JvmField
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    companion object {
        fun newInstance(
            isGameFromBonusAllowed: Boolean,
            gameType: GameType,
        ): BonusesFragment2 {
            // The two inherited properties are set directly on the new instance before it is
            // returned.
            val fragment = BonusesFragment2()
            fragment.apply {
                this.isGameFromBonusAllowed = isGameFromBonusAllowed
                this.gameType = gameType
            }
            return fragment
        }
    }

    override fun onBonusSelected(bonus: Bonus) {
        setFragmentResult(
            "REQUEST_SELECT_BONUS_KEY", bundleOf(
                "RESULT_ON_ITEM_SELECTED_LISTENER_KEY" to bonus
            )
        )

        // The result is set before popping so the parent's listener gets it as this screen leaves.
        parentFragmentManager.popBackStack()
    }

    /**
     * Returns null when there is no view hierarchy yet (or any more) or the id is absent. Misses
     * are not cached, so a later call looks the id up again.
     */
    fun findView(id: Int): View? {
        val cached = viewCache[id]
        if (cached != null) {
            return cached
        }
        val found = view?.findViewById<View>(id)
        if (found != null){
            viewCache[id] = found
            return found
        }
        return null
    }

    /**
     * The cast throws if the toolbar is not found, so this must run only once the view exists.
     */
    override fun setupToolbar() {
        (findView(R.id.bonuses_toolbar) as MaterialToolbar)
            .setNavigationOnClickListener(::onExitClick)
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Unlike onBonusSelected, this leaves the screen on the back stack.
     */
    override fun sendSelectedGameType(gameType: SelectedGameType) {
        setFragmentResult(
            "REQUEST_SELECT_BONUS_KEY",
            bundleOf("RESULT_ON_ITEM_SELECTED_LISTENER_KEY" to gameType)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views would otherwise keep the destroyed hierarchy alive and be returned for the
        // next view.
        clearViewCache()
    }

    /**
     * The view parameter is required by the listener reference and is not read. The bundle carries
     * String.defaultString() only as a payload under the exit key.
     */
    private fun onExitClick(view: View) {
        setFragmentResult(
            "BONUSES_SCREEN_EXIT",
            bundleOf(
                "BONUSES_EXIT_LISTENER_KEY" to String.defaultString()
            )
        )
        parentFragmentManager.popBackStack()
    }
}
