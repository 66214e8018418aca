/*
 * Stores the social-networks subcomponent in the fragment's presenter factory field, overwriting
 * any value already there.
 */
package org.melvorix.slots.feature.profile.presentation.social;

import app.di.component.ProfileFragmentInjector;

public final class SocialNetworksFragmentInjector {
    public static void injector(SocialNetworksFragment f, ProfileFragmentInjector.SocialNetworksSubcomponent c) {
        f.socialNetworksPresenterFactory = c;
    }
}
