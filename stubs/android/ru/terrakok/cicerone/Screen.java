// Stand-in for Cicerone 5 (ru.terrakok.cicerone), which no registry serves: the base of the screens
// that a Router is sent to. Its key names the screen in the fragment back stack.
package ru.terrakok.cicerone;

public abstract class Screen {

    public String getScreenKey() {
        String name = getClass().getCanonicalName();
        return name != null ? name : getClass().getName();
    }
}
