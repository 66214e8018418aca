package com.melvorix.torsaria.features.twentyone.models

/** The name TwentyOneActivity uses for a round's result status (same constants as WinStatus). */
typealias TwentyOneStatus = WinStatus
