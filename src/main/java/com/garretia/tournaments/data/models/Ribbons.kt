package com.garretia.tournaments.data.models

/**
 * Known values are distinct powers of two; UNKNOWN is -1.
 */
enum class Ribbons(val value: Int) {
	NEW(1),
	POPULAR(2),
	PROMO(4),
	HOT(8),
	UNKNOWN(-1);

	companion object {
		private val values = values()
	}
}
