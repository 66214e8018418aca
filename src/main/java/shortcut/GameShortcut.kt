package shortcut

/** A home-screen shortcut's game, as the older start screens name app.shortcut.ShortcutGame. */
typealias GameShortcut = app.shortcut.ShortcutGame

typealias GameShortcutType = app.shortcut.ShortcutType
