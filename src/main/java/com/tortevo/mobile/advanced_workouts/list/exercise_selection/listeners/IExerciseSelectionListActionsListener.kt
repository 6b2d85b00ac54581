/*
 * Callbacks from the selection widget; the selected exercises adapter calls onExerciseRemoved when
 * a row's remove button fires.
 */
package com.tortevo.mobile.advanced_workouts.list.exercise_selection.listeners

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

interface IExerciseSelectionListActionsListener {

    fun onExerciseAdded(exercise: AdvancedWorkoutsExercise)

    fun onExerciseRemoved(exercise: AdvancedWorkoutsExercise)

    fun onStartWorkout()
}
