/*
 * Request carrying neither data nor a token: both base arguments are null.
 */
package com.melvorix.onexuser.data.models.accountchange.question

import com.melvorix.onexuser.data.models.base.BaseTemporaryRequest

class CheckQuestionRequest protected constructor() : BaseTemporaryRequest<Any?>(null, null)
