package com.melvorix.torsaria.features.promo.common.presenters.base

/** The presenter of a promo (points) game screen, as the safes and wheel screens name it. */
typealias GamePresenter<V> = BasePromoTorsaRiaPresenter<V>
