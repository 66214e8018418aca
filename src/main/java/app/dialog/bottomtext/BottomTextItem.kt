/*
 * Holds one list entry for a bottom text dialog. The displayed text defaults to questionText, and
 * the secondary constructor builds an entry from a security question.
 */
package app.dialog.bottomtext

import security.QuestionListResponse
import org.melvorix.slots.feature.base.presentation.dialog.bottomtextlist.BottomTextItem as TextListItem

data class BottomTextItem(
        val index: Int = 0,
        val questionText: String = "",
        private val text: String = questionText
) : TextListItem {

    override fun getText() = text

    /**
     * Copies questionId into index and turns a null question text into an empty string. The text
     * then falls back to that value.
     */
    constructor(item: QuestionListResponse.QuestionItem) : this(
            index = item.questionId,
            questionText = item.questionText.orEmpty()
    )

    // Plain object string instead of the generated data class format.
    override fun toString(): String = super.toString()

}
