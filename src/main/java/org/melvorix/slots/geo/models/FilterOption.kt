package org.melvorix.slots.geo.models

/** The older name of GeoType (REGIONS, CITIES) in the restore and profile edit presenters. */
typealias FilterOption = GeoType
