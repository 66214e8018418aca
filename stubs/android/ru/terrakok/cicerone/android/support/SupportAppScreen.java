// Stand-in for Cicerone 5 (ru.terrakok.cicerone.android.support), which no registry serves: a
// screen shown as a fragment (getFragment) or as an Activity (getActivityIntent); subclasses give
// one of the two.
package ru.terrakok.cicerone.android.support;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import ru.terrakok.cicerone.Screen;

public abstract class SupportAppScreen extends Screen {

    public Fragment getFragment() {
        return null;
    }

    public Intent getActivityIntent(Context context) {
        return null;
    }
}
