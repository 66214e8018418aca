/*
 * Converts a SupEvent whose payload is a list of SingleMessages into the chat's own message
 * models, one per item and in the same order. Each message is classified by its media: an image
 * becomes an ImageMessage, a file becomes a FileMessage, and anything else, including no media,
 * becomes a TextMessage.
 */
package com.melvorix.onexsupport.privelio.presenters

import com.ralverex.testsupplib.data.models.message.MessageMediaFile
import com.ralverex.testsupplib.data.models.message.MessageMediaImage
import com.ralverex.testsupplib.data.models.message.SingleMessage
import com.ralverex.testsupplib.events.SupEvent
import com.melvorix.onexsupport.privelio.data.BasePrivelioMessage
import com.melvorix.onexsupport.privelio.data.FileMessage
import com.melvorix.onexsupport.privelio.data.ImageMessage
import com.melvorix.onexsupport.privelio.data.TextMessage

import io.reactivex.functions.Function

internal object PriveLioChatPresenterInitTechSupp4 :
    Function<SupEvent, List<BasePrivelioMessage>?> {
    /**
     * A payload that is not a List gives null rather than an empty list, while an empty list gives
     * an empty list.
     */
    override fun apply(items: SupEvent): List<BasePrivelioMessage>? =
        (items.data as? List<SingleMessage>)?.map { message ->
            when (val media = message.media) {
                is MessageMediaImage -> ImageMessage(
                    date = message.date,
                    message = message,
                    image = media,
                    location = media.location
                )
                is MessageMediaFile -> FileMessage(
                    file = media,
                    date = message.date,
                    location = media.location,
                    message = message
                )
                else -> TextMessage(message)
            }
        }
}
