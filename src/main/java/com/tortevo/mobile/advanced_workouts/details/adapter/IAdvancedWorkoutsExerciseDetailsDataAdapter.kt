/*
 * Data-adapter contract fixed to exercises, so the presenter can hand over one exercise.
 */
package com.tortevo.mobile.advanced_workouts.details.adapter

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter

interface IAdvancedWorkoutsExerciseDetailsDataAdapter : IDataAdapter<AdvancedWorkoutsExercise>
