/*
 * Converts a TextResponse into a FaqItem with null fields turned into empty strings and an empty
 * subs list every time.
 */
package app.mapper2

import support.response.TextResponse
import faq.FaqItem

class TextResponseMapper {

    fun mapTextResponse(response: TextResponse): FaqItem {
        return FaqItem(
            title = response.title.orEmpty(),
            text = response.text.orEmpty(),
            subs = emptyList(),
            id = response.id.orEmpty()
        )
    }
}
