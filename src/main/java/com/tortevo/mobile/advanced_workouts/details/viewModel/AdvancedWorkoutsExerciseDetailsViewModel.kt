/*
 * Holds the name, icon URL string, description and drawable placeholder resource shown for one
 * exercise's details.
 */
package com.tortevo.mobile.advanced_workouts.details.viewModel

import android.support.annotation.DrawableRes

data class AdvancedWorkoutsExerciseDetailsViewModel(val name: String, val icon: String, val description: String, @param:DrawableRes
                                                    val placeholder: Int)
