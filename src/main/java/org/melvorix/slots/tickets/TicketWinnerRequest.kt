/*
 * Request body that Gson serializes with the lottery id under key AI.
 */
package org.melvorix.slots.tickets

import com.google.gson.annotations.SerializedName

class TicketWinnerRequest(@SerializedName("AI") private val lotteryId: Int) {
}
