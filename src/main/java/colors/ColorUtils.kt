package colors

/** Colours of the current theme by attribute. */
typealias ColorUtils = themes.ThemeColorUtils
