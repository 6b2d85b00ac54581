package com.tortevo.mobile.advanced_workouts.list.listeners

import com.tortevo.mobile.core.presentation.adapter.IItemActionsListener

/**
 * A row's listener: a tap on the row selects the exercise, its add button adds it.
 */
interface IAdvancedWorkoutsListItemActionsListener : IItemActionsListener {

    fun onExerciseSelected()

    fun onExerciseAdded()

    override fun onItemClicked() = onExerciseSelected()
}
