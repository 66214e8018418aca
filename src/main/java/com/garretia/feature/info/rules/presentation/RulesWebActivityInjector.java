/*
 * A single static setter that writes the photo result provider into a RulesWebActivity's field
 * during injection.
 */
package com.garretia.feature.info.rules.presentation;

import rules3.RulesWebComponent;

public final class RulesWebActivityInjector {
    public static void injectDependency(RulesWebActivity rulesWebActivity,
                                        RulesWebComponent.RulesWebPhotoResultProvider rulesWebPhotoResultProvider) {
        rulesWebActivity.photoResultProvider = rulesWebPhotoResultProvider;
    }
}
