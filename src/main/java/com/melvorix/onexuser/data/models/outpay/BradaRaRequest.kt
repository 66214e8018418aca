package com.melvorix.onexuser.data.models.outpay

/**
 * Body of the transaction history request: user, account, country, language, the positional
 * params and the page (ServerInfoRequest).
 */
typealias BradaRaRequest = serverinfo.ServerInfoRequest
