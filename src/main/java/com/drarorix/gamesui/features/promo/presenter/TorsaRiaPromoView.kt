/*
 * Promo screen view contract that adds nothing beyond the BaseNewView calls.
 */
package com.drarorix.gamesui.features.promo.presenter

import com.melvorix.moxy.views.BaseNewView

interface TorsaRiaPromoView : BaseNewView
