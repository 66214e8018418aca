package supportcomponent

/**
 * The application's support component provider under the name the older support image upload
 * service casts the application to (ApplicationLoader implements it).
 */
typealias SupportComponentProvider = app.support.SupportComponentProvider
