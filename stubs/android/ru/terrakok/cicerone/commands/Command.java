// Stand-in for Cicerone 5 (ru.terrakok.cicerone.commands), which no registry serves: one step of
// navigation that a Router sends to a Navigator.
package ru.terrakok.cicerone.commands;

public interface Command {
}
