/*
 * Hands a DialogNavigator to a BasePromoTorsaRiaActivity by writing it straight into the
 * activity's navigator field.
 */
package com.melvorix.torsaria.features.promo.common.activities.base;

import com.melvorix.torsaria.domain.navigator.DialogNavigator;

public final class BasePromoTorsaRiaActivity_MembersInjector {
    public static void injectNavigator(BasePromoTorsaRiaActivity instance,
                                       DialogNavigator navigator) {
        instance.navigator = navigator;
    }
}
