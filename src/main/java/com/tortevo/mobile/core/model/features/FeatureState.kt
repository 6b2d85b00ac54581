package com.tortevo.mobile.core.model.features

/**
 * One feature of the signed-in user: its code, its state (0 available, 1 locked, 2 privacy
 * locked) and the action name analytics reports it under.
 */
data class FeatureState(val code: String = "", val state: Int = 0, val analyticsAction: String = "")
