/*
 * Assigns the Lazy presenter holder to a OneXGiftsQuestsFragment, so the presenter is not created
 * before the fragment first asks for it.
 */
package com.drarorix.gamesui.features.onexgifts.fragments;

import com.drarorix.gamesui.features.onexgifts.presenters.OneXGiftsPresenter;

import dagger.Lazy;

public final class OneXGiftsQuestsFragment_MembersInjector {
    public static void injectPresenterLazy(OneXGiftsQuestsFragment oneXGiftsQuestsFragment, Lazy<OneXGiftsPresenter> presenterLazy) {
        oneXGiftsQuestsFragment.presenterLazy = presenterLazy;
    }
}
