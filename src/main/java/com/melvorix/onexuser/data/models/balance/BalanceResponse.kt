package com.melvorix.onexuser.data.models.balance

import com.melvorix.onexcore.data.annotations.XsonTable
import com.melvorix.onexcore.data.errors.ErrorsCode
import com.melvorix.onexservice.data.models.BaseResponse

/**
 * Server envelope carrying a list of balances and ErrorsCode errors.
 */
@XsonTable
class BalanceResponse : BaseResponse<List<BalanceInfo>, ErrorsCode>()
