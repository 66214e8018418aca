/*
 * Stores the supplied DalreBexPresenter in a DalreBexActivity's presenter field, replacing any
 * earlier value; a null argument is stored as is.
 */
package com.melvorix.torsaria.features.dalrebex;

import com.melvorix.torsaria.features.dalrebex.presenters.DalreBexPresenter;

public final class DalreBexActivity_MembersInjector {
    public static void injectPresenter(DalreBexActivity instance, DalreBexPresenter presenter) {
        instance.presenter = presenter;
    }
}
