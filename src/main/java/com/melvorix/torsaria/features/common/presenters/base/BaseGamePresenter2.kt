package com.melvorix.torsaria.features.common.presenters.base

/** The presenter of a promo (points) game screen, as its screens and bought-games panel name it. */
typealias BaseGamePresenter2<V> = com.melvorix.torsaria.features.promo.common.presenters.base.BasePromoTorsaRiaPresenter<V>
