/*
 * Both lookups share one depth-first search by attribute code.
 */
package com.tortevo.mobile.advanced_workouts.list.usecases

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.model.dto.AttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.BucketAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.SimpleAttributeDTO

/**
 * Reads an exercise's counts from its attributes, nested buckets included.
 */
class AttributesUseCase {

    fun findSetsCount(exercise: AdvancedWorkoutsExercise): Int? = find(exercise.attributes, "sets")

    fun findRepsCount(exercise: AdvancedWorkoutsExercise): Int? = find(exercise.attributes, "reps")

    /**
     * Walks attributes in order, descending into each bucket when reached; the first match with a
     * numeric default wins and is truncated to Int. For [bucket(sets=3), sets=5] the answer is 3;
     * a null list, no match or only non-numeric defaults give null.
     */
    private fun find(attributes: List<AttributeDTO>?, code: String): Int? = attributes.orEmpty().asSequence().mapNotNull {
        when (it) {
            is SimpleAttributeDTO -> if (it.code == code) (it.defaults?.value as? Number)?.toInt() else null
            is BucketAttributeDTO -> find(it.nestedElements, code)
            else -> null
        }
    }.firstOrNull()
}
