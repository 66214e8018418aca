package telephony

/**
 * The signal strength listener of the voice-call screen (levels with their label and colour).
 */
typealias PhoneListener = app.signal.SignalStrengthListener
