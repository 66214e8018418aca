package com.melvorix.onexuser.data.models.profile

import app.tablemeta.DataTable as XsonTable
import com.melvorix.onexcore.data.errors.ServerError
import com.melvorix.onexservice.data.models.BaseResponse

/**
 * Response envelope with ProfileInfoResponse as the payload type and ServerError as the error type.
 */
@XsonTable
class ProfileResponse : BaseResponse<ProfileInfoResponse, ServerError>()
