package org.melvorix.slots.authentication.security.restore.password.additional.service

import checkformrequest.CheckFormRequest
import checkformresponse.CheckFormResponse
import com.melvorix.onexcore.data.errors.ErrorInfo
import ev.v_2
import wa0.a_2
import wa0.o_2
import wrappers.ResultWrapper

interface CheckFormService {
    /**
     * Each call takes a CheckFormRequest and yields a ResultWrapper typed on CheckFormResponse and
     * ErrorInfo.
     */
    @o_2("Account/v1/Mb/PasswordCheckForm")
    fun checkForm(@a_2 request: CheckFormRequest): v_2<ResultWrapper<CheckFormResponse, ErrorInfo>>
}
