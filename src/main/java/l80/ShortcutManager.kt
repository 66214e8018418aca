package l80

/** Creates launcher shortcuts for games (the casino screens' shortcut maker). */
typealias ShortcutManager = shortcuts.GameShortcutCreator
