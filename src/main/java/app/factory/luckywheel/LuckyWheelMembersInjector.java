/*
 * Writes the component's LuckyWheel presenter factory straight into the fragment's
 * luckyWheelPresenterFactory field; no presenter is created here.
 */
package app.factory.luckywheel;

import com.melvorix.torsaria.features.luckywheel.LuckyWheelFragment;

import com.melvorix.torsaria.di.GamesComponent;

public final class LuckyWheelMembersInjector {
    public static void injectPresenter(LuckyWheelFragment fragment, 
            GamesComponent.LuckyWheelPresenterFactory luckyWheelComponent) {
        fragment.luckyWheelPresenterFactory = luckyWheelComponent;
    }
}
