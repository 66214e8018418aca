package adapters

/*
 * The names the older slots bingo screen (BingoFragment) gives its two lists: the card's cells
 * (BingoSmallAdapter: cell click with the game id, image base url) and the card's prizes
 * (BingoBonusAdapter: image base url, click with game type, name and bonus).
 */
typealias BingoCardAdapter = org.melvorix.slots.games.promo.bingo.adapter.BingoSmallAdapter

typealias BingoPrizeAdapter = org.melvorix.slots.games.promo.bingo.adapter.BingoBonusAdapter
