package time

/** The older home of the timer text formatter (the seconds left as two digits). */
typealias TimeFormatter = ha0.TimeFormatter
