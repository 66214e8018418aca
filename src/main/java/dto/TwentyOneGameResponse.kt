package dto

/**
 * The Twenty One game state under the name TwentyOneApi gives it.
 */
typealias TwentyOneGameResponse = twentyonedata.TwentyOneResponse
