package di

/** The application's support component (the older chat screen's name). */
typealias SupportComponentProvider = app.support.SupportComponentProvider
