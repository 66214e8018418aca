/*
 * A ListItem row; only id, dateTime, idMove and message are publicly readable.
 */
package app.history2

import adapter.ListItem

data class BradaRaItem(
    val id: Int,
    private val idUser: Int,
    val dateTime: Long,
    val idMove: Int,
    private val sum: Double,
    val message: String,
    private val idTempl: Int,
    private val params: String
) : ListItem()
