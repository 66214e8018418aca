/*
 * Writes the games component and the StringResources into a BingoGamesFragment's fields, one per
 * method. Each assignment is independent of the other, so they can run in any order.
 */
package org.melvorix.games_section.feature.bingo.presentation.fragments;

import app.bingo.ui.BingoComponent;

import app.ui.StringResources;

public final class BingoGamesFragmentInjector {
    public static void injectRouter(BingoGamesFragment fragment,
                                    BingoComponent.BingoGamesComponent bingoGamesPresenterFactory) {
        fragment.bingoGamesPresenterFactory = bingoGamesPresenterFactory;
    }

    public static void injectImageManager(BingoGamesFragment fragment, StringResources
            imageManager) {
        fragment.stringsManager = imageManager;
    }
}
