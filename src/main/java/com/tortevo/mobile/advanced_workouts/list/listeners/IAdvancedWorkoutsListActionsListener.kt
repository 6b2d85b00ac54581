/*
 * Implemented by the list presenter, which opens the chosen exercise's details.
 */
package com.tortevo.mobile.advanced_workouts.list.listeners

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

interface IAdvancedWorkoutsListActionsListener {

    fun onExerciseSelected(exercise: AdvancedWorkoutsExercise)
}
