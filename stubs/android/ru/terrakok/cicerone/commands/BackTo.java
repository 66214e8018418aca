// Stand-in for Cicerone 5 (ru.terrakok.cicerone.commands), which no registry serves: goes back to
// the screen in the chain; a null screen means the root.
package ru.terrakok.cicerone.commands;

import ru.terrakok.cicerone.Screen;

public class BackTo implements Command {

    private final Screen screen;

    public BackTo(Screen screen) {
        this.screen = screen;
    }

    public Screen getScreen() {
        return screen;
    }
}
