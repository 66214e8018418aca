/*
 * List entry for one secret question, which exposes text as its message.
 */
package org.melvorix.slots.authentication.security.secretquestion.create

import com.melvorix.onexuser.data.models.profile.security.SecretQuestionGetResponse
import org.melvorix.slots.base.dialog.bottomtextlist.MessageValue

data class SecretQuestionItem(
    val id: Int = 0,
    val questionText: String = "",
    val text: String = questionText
) : MessageValue {
    /**
     * Builds an item from a server value and uses an empty question text when that value is null;
     * text then defaults to the same string.
     */
    constructor(it: SecretQuestionGetResponse.Value) : this(it.questionId, it.questionText ?: "")

    override fun message(): String = text

    override fun toString(): String = super.toString()
}
