package org.melvorix.slots.stocks.lottery.item

import com.melvorix.onexnews.data.entity.Rule
import com.melvorix.onexnews.data.entity.translation.Href
import models.LotteryModel
import org.melvorix.slots.newsPager.NewsPagerInteractor
import org.melvorix.slots.stocks.lottery.LotteryInteractor
import tickets.FilterHistoryInteractor
import tickets.TableResults

/*
 * The names LotteryItemPresenter reads, over the interactors and models of the tree: a lottery is
 * its banner (the banner's rules translation id also names the lottery for the rules and winners
 * screens), the user's tickets come from TicketsInteractor, participation from the news pager
 * actions, the prizes are the lottery's rules (each prize a rule point with its picture).
 */

/** All lottery banners with their types. */
internal val LotteryInteractor.allLotteries
    get() = loadBannerTypesAndBanners()

internal fun FilterHistoryInteractor.getTableResults(id: Int) = getTable(id)

internal val TableResults.table
    get() = tickets

internal fun NewsPagerInteractor.isTakingPart(id: Int) = checkUserActionStatus(id)

internal fun NewsPagerInteractor.confirmParticipation(id: Int) = confirmInAction(id)

internal val LotteryModel.lotteryTitle: String
    get() = translateId

internal val LotteryModel.rules: String
    get() = translateId

internal val LotteryModel.image: String
    get() = url

internal val LotteryModel.tag1: String
    get() = title

internal val LotteryModel.tag2: String
    get() = description

internal val Rule.name: String
    get() = rulePoint

internal val Rule.prize: Href
    get() = href

internal val Href.value: String
    get() = img
