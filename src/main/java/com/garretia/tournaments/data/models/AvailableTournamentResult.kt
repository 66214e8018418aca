/*
 * Builds the tournament model from an AvailableTournamentResponse, giving every missing field a
 * default so the model holds no nulls. Dates are parsed from UTC timestamp strings. Prizes are
 * mapped through TournamentMapUtils, and the prize pool and currency come from the nested prize
 * pool settings.
 */
package com.garretia.tournaments.data.models

import com.garretia.tournaments.data.response.AvailableTournamentResponse
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

data class AvailableTournamentResult(
		val id: Long,
		val status: TournamentStatus,
		val type: TournamentType,
		val name: String,
		val dtStartUTC: Date,
		val dtEndUTC: Date,
		val secondsToStart: Long,
		val secondsToEnd: Long,
		private val img: String,
		val squareImg: String,
		private val prizes: List<TournamentPrizeResult>,
		val prizePool: Double,
		val currency: String,
		var isParticipate: Boolean
	) {

	constructor(response: AvailableTournamentResponse) : this(
		id = response.id,
		status = TournamentStatus.fromValue(response.status?.id ?: -1).also { it.statusName = response.status?.name ?: "" },
		type = TournamentType.fromValue(response.type?.id ?: -1).also { it.statusName = response.type?.name ?: "" },
		name = response.name ?: "",
		dtStartUTC = parseDate(response.dtStartUTC) ?: Date(),
		dtEndUTC = parseDate(response.dtEndUTC) ?: Date(),
		secondsToStart = response.secondsToStart ?: 0,
		secondsToEnd = response.secondsToEnd ?: 0,
		img = response.img ?: "",
		squareImg = response.squareImg ?: "",
		prizes = response.prizes?.map { TournamentMapUtils.mapAvailablePrize(it) } ?: listOf(),
		prizePool = response.prizePoolSettings?.prizePool ?: 0.0,
		currency = response.prizePoolSettings?.currency ?: "",
		isParticipate = response.isParticipating ?: false
	)

	private companion object {
		private fun parseDate(date: String?): Date? {
			// A new formatter per call keeps parsing free of shared SimpleDateFormat state.
			// Because the pattern expects a literal Z, a string with an offset such as +02:00
			// fails and yields null.
			val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
			// The literal Z carries no zone for the parser, so GMT is set to read the time as UTC.
			sdf.timeZone = TimeZone.getTimeZone("GMT")
			if (date == null) return null
			return try {
				sdf.parse(date)
			} catch (e: ParseException) {
				null
			}
		}
	}
}
