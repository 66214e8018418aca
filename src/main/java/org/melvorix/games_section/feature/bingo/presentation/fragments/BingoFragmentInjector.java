/*
 * Writes three dependencies into a BingoFragment's fields, one per method: the page component, the
 * date formatter and the StringResources. The methods are independent, so their call order does
 * not matter.
 */
package org.melvorix.games_section.feature.bingo.presentation.fragments;

import app.bingo.ui.BingoComponent;

import app.ui.StringResources;

import com.melvorix.onexcore.utils.DateFormatter;

public final class BingoFragmentInjector {
    public static void injectRouter(BingoFragment fragment,
                                    BingoComponent.BingoPageComponent bingoPresenterFactory) {
        fragment.bingoPresenterFactory = bingoPresenterFactory;
    }

    public static void injectDateFormatter(BingoFragment fragment, DateFormatter
            dateFormatter) {
        fragment.dateFormatter = dateFormatter;
    }

    /**
     * Writes into the stringsManager field.
     */
    public static void injectImageManager(BingoFragment fragment, StringResources
            imageManager) {
        fragment.stringsManager = imageManager;
    }
}
