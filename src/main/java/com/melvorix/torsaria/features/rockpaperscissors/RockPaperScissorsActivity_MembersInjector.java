/*
 * Assigns the given RockPaperScissorsPresenter to the RockPaperScissorsActivity field of the same
 * name; the method writes only that one field and has no other effect.
 */
package com.melvorix.torsaria.features.rockpaperscissors;

import com.melvorix.torsaria.features.rockpaperscissors.presenters.RockPaperScissorsPresenter;

public final class RockPaperScissorsActivity_MembersInjector {
    public static void injectRockPaperScissorsPresenter(RockPaperScissorsActivity instance,
                                                        RockPaperScissorsPresenter rockPaperScissorsPresenter) {
        instance.rockPaperScissorsPresenter = rockPaperScissorsPresenter;
    }
}
