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

	/** The value as a game's ribbon list holds it. */
	val key: Int
		get() = value

	companion object {
		private val values = values()
	}
}
