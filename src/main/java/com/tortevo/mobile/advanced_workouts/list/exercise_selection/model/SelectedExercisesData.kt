package com.tortevo.mobile.advanced_workouts.list.exercise_selection.model

/**
 * What the selection widget shows: whether anything is selected, and how many.
 */
data class SelectedExercisesData(val hasExercises: Boolean, val count: Int)
