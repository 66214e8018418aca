package maskparser

/** The phone mask parser (each "_" a digit slot) under the name the older phone view imports. */
typealias UnderscoreDigitSlotsParser = ru.tinkoff.decoro.parser.UnderscoreDigitSlotsParser
