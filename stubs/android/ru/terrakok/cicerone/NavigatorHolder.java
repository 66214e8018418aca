// Stand-in for Cicerone 5 (ru.terrakok.cicerone), which no registry serves: where a screen host
// attaches its navigator while it is able to navigate.
package ru.terrakok.cicerone;

public interface NavigatorHolder {

    void setNavigator(Navigator navigator);

    void removeNavigator();
}
