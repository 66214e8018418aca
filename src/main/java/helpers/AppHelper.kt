package helpers

/**
 * Application-wide helper; the Application creates it on first use.
 */
class AppHelper
