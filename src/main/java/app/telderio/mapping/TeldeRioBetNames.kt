package app.telderio.mapping

import app.telderio.model.TeldeRioBet

/**
 * The value TeldeRioBetMapper puts into RouletteBet's first field (betSum, sent as "BNM"): the
 * bet's stake, the only Double a table bet holds.
 */
internal val TeldeRioBet.id: Double
    get() = sum
