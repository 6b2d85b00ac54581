/*
 * Single-method callback that receives the exercise to drop from a selection.
 */
package com.tortevo.mobile.advanced_workouts.list.adapter

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

interface IExerciseRemovedListener {

    fun removeSelectedExercise(exercise: AdvancedWorkoutsExercise)
}
