// Stand-in for Cicerone 5 (ru.terrakok.cicerone.android.support), which no registry serves: carries
// out Cicerone 5 commands in an activity's container. The fragment transactions and activity starts
// are done by the served Cicerone 7 AppNavigator, to which each batch is handed as Cicerone 7
// commands.
package ru.terrakok.cicerone.android.support;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;

import com.github.terrakok.cicerone.androidx.ActivityScreen;
import com.github.terrakok.cicerone.androidx.AppNavigator;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.Screen;
import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

public class SupportAppNavigator implements Navigator {

    private final FragmentActivity activity;
    private final AppNavigator navigator;

    public SupportAppNavigator(FragmentActivity activity, int containerId) {
        this(activity, activity.getSupportFragmentManager(), containerId);
    }

    public SupportAppNavigator(FragmentActivity activity, FragmentManager fragmentManager, int containerId) {
        this.activity = activity;
        this.navigator = new AppNavigator(activity, containerId, fragmentManager);
    }

    @Override
    public void applyCommands(Command[] commands) {
        com.github.terrakok.cicerone.Command[] converted = new com.github.terrakok.cicerone.Command[commands.length];
        for (int i = 0; i < commands.length; i++) {
            converted[i] = convert(commands[i]);
        }
        navigator.applyCommands(converted);
    }

    private com.github.terrakok.cicerone.Command convert(Command command) {
        if (command instanceof Forward) {
            return new com.github.terrakok.cicerone.Forward(screenOf(((Forward) command).getScreen()));
        } else if (command instanceof Replace) {
            return new com.github.terrakok.cicerone.Replace(screenOf(((Replace) command).getScreen()));
        } else if (command instanceof BackTo) {
            Screen screen = ((BackTo) command).getScreen();
            return new com.github.terrakok.cicerone.BackTo(screen == null ? null : new FragmentOf((SupportAppScreen) screen));
        } else if (command instanceof Back) {
            return new com.github.terrakok.cicerone.Back();
        }
        throw new IllegalArgumentException("Unknown command: " + command);
    }

    /** An Activity screen when the screen gives an intent, else a fragment screen. */
    private com.github.terrakok.cicerone.Screen screenOf(Screen screen) {
        SupportAppScreen appScreen = (SupportAppScreen) screen;
        Intent intent = appScreen.getActivityIntent(activity);
        return intent != null ? new ActivityOf(appScreen, intent) : new FragmentOf(appScreen);
    }

    private static final class FragmentOf implements FragmentScreen {
        private final SupportAppScreen screen;

        FragmentOf(SupportAppScreen screen) {
            this.screen = screen;
        }

        @Override
        public String getScreenKey() {
            return screen.getScreenKey();
        }

        @Override
        public boolean getClearContainer() {
            return true;
        }

        @Override
        public Fragment createFragment(FragmentFactory factory) {
            Fragment fragment = screen.getFragment();
            if (fragment == null) {
                throw new RuntimeException("Can't create a screen: " + screen.getScreenKey());
            }
            return fragment;
        }
    }

    private static final class ActivityOf implements ActivityScreen {
        private final SupportAppScreen screen;
        private final Intent intent;

        ActivityOf(SupportAppScreen screen, Intent intent) {
            this.screen = screen;
            this.intent = intent;
        }

        @Override
        public String getScreenKey() {
            return screen.getScreenKey();
        }

        @Override
        public Bundle getStartActivityOptions() {
            return null;
        }

        @Override
        public Intent createIntent(Context context) {
            return intent;
        }
    }
}
