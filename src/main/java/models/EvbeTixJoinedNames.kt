package models

// The games mania screen's name for the field model that EvbeTixView and its presenter use.
typealias Coords = com.melvorix.torsaria.features.evbetix.models.EvbeTixField
