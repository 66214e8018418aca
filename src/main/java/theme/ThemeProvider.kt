package theme

/**
 * Implemented by an Application that offers a dark theme. Screens ask it through a safe cast, so
 * with an Application that does not implement it they draw the light theme.
 */
interface ThemeProvider {
    fun isDarkTheme(): Boolean
}
