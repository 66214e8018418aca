/*
 * Country id and top flag, with a constructor that copies both from AllowedCountryResponse.
 */
package org.melvorix.slots.geo.models

import org.melvorix.slots.geo.models.responses.AllowedCountryResponse

data class AllowedCountry(
	val id: Int,
	val top: Boolean
){
	constructor(data: AllowedCountryResponse) :this(
		data.id,
		data.top
	)
}
