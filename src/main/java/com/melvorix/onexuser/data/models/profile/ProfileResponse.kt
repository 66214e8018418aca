package com.melvorix.onexuser.data.models.profile

import com.melvorix.onexcore.data.annotations.XsonTable
import com.melvorix.onexcore.data.errors.ErrorsCode
import com.melvorix.onexservice.data.models.BaseResponse

/**
 * Response envelope with ProfileInfoResponse as the payload type and ErrorsCode as the error type.
 */
@XsonTable
class ProfileResponse : BaseResponse<ProfileInfoResponse, ErrorsCode>()
