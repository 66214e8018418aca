package com.melvorix.onexuser.data.models.balance

import app.tablemeta.DataTable as XsonTable
import com.melvorix.onexcore.data.errors.ServerError
import com.melvorix.onexservice.data.models.BaseResponse

/**
 * Server envelope carrying a list of balances and ServerError errors.
 */
@XsonTable
class BalanceResponse : BaseResponse<List<BalanceInfo>, ServerError>()
