// Stand-in for Cicerone 5 (ru.terrakok.cicerone), which no registry serves: what a screen host
// implements to carry out the router's commands.
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;

public interface Navigator {

    void applyCommands(Command[] commands);
}
