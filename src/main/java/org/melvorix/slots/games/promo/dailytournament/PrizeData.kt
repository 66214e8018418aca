package org.melvorix.slots.games.promo.dailytournament

import com.drarorix.gamesmodel.daily.model.DailyTournamentPrize

/**
 * The day prizes of the daily tournament that DailyPresenter rotates by day: each item's
 * congratsBanner is the prize text and sum the path of its picture (the presenter shows the text
 * and puts the service address before the path), as the feature twin shows a prize's name and image.
 */
class PrizeData(val items: List<Item>?) {

    class Item(val congratsBanner: String?, val sum: String?)

    companion object {
        /** The prizes in the order the service gives them. */
        fun of(prizes: List<DailyTournamentPrize>) = PrizeData(prizes.map { Item(it.name, it.imageUrl) })
    }
}
