package com.melvorix.onexuser.data.models.accountchange.modelbytype

import com.melvorix.onexuser.data.models.accountchange.AccountChangeResponse

/**
 * The two-factor code was accepted; the answer carries nothing more that a screen reads.
 */
class Validate2Fa(@Suppress("UNUSED_PARAMETER") response: AccountChangeResponse) : BaseValidate()
