/*
 * Immutable display models for the advanced workouts list: one for an exercise row, one for a
 * section header.
 */
package com.tortevo.mobile.advanced_workouts.list.viewmodel

import android.graphics.drawable.Drawable
import android.support.annotation.DrawableRes

/**
 * addIcon is a drawable resource id; iconBackground and selectedCount may be null.
 */
data class AdvancedWorkoutsListItemViewModel(val label: String,
                                             val icon: String,
                                             val provider: String,
                                             @param:DrawableRes val addIcon: Int,
                                             val firstText: String,
                                             val secondText: String,
                                             val iconBackground: Drawable?,
                                             val selectedCount: String?)

/**
 * expandIcon is a drawable resource id, checked by lint through DrawableRes on the constructor
 * parameter.
 */
data class AdvancedWorkoutsListSectionViewModel(val name: String,
                                                val exerciseCount: String,
                                                @param:DrawableRes val expandIcon: Int)
