package app.currency.mapper

/**
 * The mapper for the answer to removing a currency account. The wallet repository is built with
 * it beside AddCurrencyMapper, but no removal call maps anything through it yet, so it has no
 * members.
 */
class DeleteCurrencyMapper
