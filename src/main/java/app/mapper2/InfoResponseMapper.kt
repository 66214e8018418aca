/*
 * Converts an InfoResponse into a FaqItem, replacing a null title, text, subs list or id with an
 * empty value.
 */
package app.mapper2

import support.response.InfoResponse
import faq.FaqItem

class InfoResponseMapper {

    fun mapInfoResponse(response: InfoResponse): FaqItem {
        return FaqItem(
            title = response.title ?: "",
            text = response.text ?: "",
            subs = response.subs.orEmpty(),
            id = response.id.orEmpty()
        )
    }
}
