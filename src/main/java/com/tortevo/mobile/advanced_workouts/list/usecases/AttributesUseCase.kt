package com.tortevo.mobile.advanced_workouts.list.usecases

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

/**
 * Reads an exercise's counts from its attributes.
 */
class AttributesUseCase {

    fun findSetsCount(exercise: AdvancedWorkoutsExercise): Int? = null

    fun findRepsCount(exercise: AdvancedWorkoutsExercise): Int? = null
}
