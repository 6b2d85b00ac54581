/*
 * Screen changes the list screen requests; its presenter calls goToWorkoutDetails with the
 * selected exercise.
 */
package com.tortevo.mobile.advanced_workouts.list.navigation

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

interface IAdvancedWorkoutsListNavigation {

    fun goToWorkoutsWelcome()

    fun goToWorkoutDetails(exercise: AdvancedWorkoutsExercise)
}
