package items

/**
 * The tickets row of the lottery item list: the user's tickets and whether the grid shows
 * (true once participation is confirmed; false shows the not-confirmed panel).
 */
typealias TableItem = org.melvorix.slots.stocks.lottery.item.models.LotteryItemTickets
