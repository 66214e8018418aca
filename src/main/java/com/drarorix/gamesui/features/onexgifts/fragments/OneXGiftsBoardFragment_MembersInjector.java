/*
 * Writes the games image manager and a lazily created OneXGiftsPresenter into a
 * OneXGiftsBoardFragment's fields. Each call simply replaces the previous value, including when
 * the new value is null.
 */
package com.drarorix.gamesui.features.onexgifts.fragments;

import com.drarorix.gamesui.features.onexgifts.presenters.OneXGiftsPresenter;
import com.melvorix.torsaria.domain.managers.GamesImageManager;

import dagger.Lazy;

public final class OneXGiftsBoardFragment_MembersInjector {
    public static void injectImageManager(OneXGiftsBoardFragment oneXGiftsBoardFragment, GamesImageManager imageManager) {
        oneXGiftsBoardFragment.imageManager = imageManager;
    }

    public static void injectPresenterLazy(OneXGiftsBoardFragment oneXGiftsBoardFragment, Lazy<OneXGiftsPresenter> presenterLazy) {
        oneXGiftsBoardFragment.presenterLazy = presenterLazy;
    }
}
