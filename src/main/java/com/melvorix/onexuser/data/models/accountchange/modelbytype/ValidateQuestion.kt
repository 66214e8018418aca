package com.melvorix.onexuser.data.models.accountchange.modelbytype

import com.melvorix.onexuser.data.models.accountchange.AccountChangeResponse
import com.melvorix.onexuser.data.models.temporary.TemporaryToken

/**
 * A secret question must be answered next: the answer types to offer and the token to answer with.
 */
class ValidateQuestion(
    val answerTypes: List<Any>,
    val token: TemporaryToken
) : BaseValidate() {
    constructor(response: AccountChangeResponse) : this(
        response.questions.orEmpty(),
        TemporaryToken(response.temporaryToken)
    )
}
