package org.melvorix.slots.casino.jackpot

import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds
import org.melvorix.slots.casino.base.BaseCasinoPresenter

/* What JackpotCasinoFragment builds its favourites (casinofavourites.StoriesAdapterFactory) from. */

/** The presenter the favourites report to: the screen's own. */
internal fun JackpotCasinoFragment.createPresenterFavourites(): BaseCasinoPresenter<*> = getPresenter()

/** The adapter of the screen's one list (main_recycler_view), null before the view exists. */
internal fun JackpotCasinoFragment.adapterHolder(): RecyclerView.Adapter<*>? =
    view?.findViewById<RecyclerView>(ViewIds.main_recycler_view)?.adapter
