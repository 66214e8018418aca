/*
 * Static setters that each copy one dependency into a field of a PriveLioChatFragment and do
 * nothing else, so each field stays unset until its own method has run.
 */
package com.garretia.privelio.presentation;

import com.melvorix.onexcore.utils.DateFormatter;
import privelio.di.SupportComponent;
import app.image.ImageLoader;

public final class PriveLioChatFragmentInjector {
    public static void injectPresenter(PriveLioChatFragment priveLioChatFragment, SupportComponent.ChatPresenterBinding chatPresenterBinding) {
        priveLioChatFragment.chatPresenterBinding = chatPresenterBinding;
    }

    /**
     * Stores the DateFormatter in the fragment's dateFormatter field; no settings object is
     * involved.
     */
    public static void injectSettings(PriveLioChatFragment priveLioChatFragment, DateFormatter dateFormatter) {
        priveLioChatFragment.dateFormatter = dateFormatter;
    }

    public static void injectTranslator(PriveLioChatFragment priveLioChatFragment, ImageLoader imageLoader) {
        priveLioChatFragment.imageLoader = imageLoader;
    }

    public static void injectViewState(PriveLioChatFragment priveLioChatFragment, SupportComponent.PhotoResultObserverFactory photoResultObserverFactory) {
        priveLioChatFragment.photoResultObserverFactory = photoResultObserverFactory;
    }
}
