package com.melvorix.torsaria.features.evbetix

/**
 * The name EvbeTixActivity gives the bet view's lock: the whole bet view (sum, steps and button)
 * is enabled or disabled, as the base screen does while a game action runs.
 */
internal fun EvbeTixActivity.setMitaViaEnabled(enabled: Boolean) = casinoMitaVia.setAllEnabled(enabled)
