/*
 * Keeps the in-memory list of exercises chosen on this screen and pushes every change to two
 * places: the selected-exercises adapter, and a data adapter that gets a non-empty flag and a
 * count. Adding and removing an exercise both end with the same two refresh steps. Removal first
 * reports the exercise to a separate removal listener. Starting the workout only hands off to
 * navigation.
 */
package com.tortevo.mobile.advanced_workouts.list.exercise_selection.presenter

import com.tortevo.mobile.advanced_workouts.list.adapter.IExerciseRemovedListener
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.adapter.SelectedExercisesListAdapter
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.listeners.IExerciseSelectionListActionsListener
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.model.SelectedExercisesData
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.view.IExerciseSelectionListView
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.navigation.IAdvancedWorkoutsListNavigation
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.inject.scopes.ScreenScope

import java.util.ArrayList

import javax.inject.Inject

@ScreenScope
class ExerciseSelectionListPresenter @Inject constructor(
        val navigation: IAdvancedWorkoutsListNavigation,
        val analyticsTracker: AnalyticsTracker,
        val adapter: IExerciseRemovedListener,
        val exercisesAdapter: SelectedExercisesListAdapter,
        val dataAdapter: IDataAdapter<SelectedExercisesData>
): BasePresenter<IExerciseSelectionListView>(), IExerciseSelectionListActionsListener {

    /**
     * Duplicates are allowed, because adding appends without checking; the same list instance is
     * passed to exercisesAdapter on every change.
     */
    private var exercisesList: ArrayList<AdvancedWorkoutsExercise> = ArrayList()

    override fun onExerciseAdded(exercise: AdvancedWorkoutsExercise) {
        exercisesList.add(exercise)
        exercisesAdapter.setDataToDisplay(exercisesList)

        // For example, the first add sends (true, 1) and a second add sends (true, 2).
        dataAdapter.setData(SelectedExercisesData(!exercisesList.isEmpty(), exercisesList.size))
    }

    override fun onStartWorkout() {
        navigation.goToWorkoutsWelcome()
    }

    override fun onExerciseRemoved(exercise: AdvancedWorkoutsExercise) {
        adapter.removeSelectedExercise(exercise)
        // Drops only the first equal entry and leaves the list unchanged if none matches; removing
        // the last remaining exercise sends (false, 0).
        exercisesList.remove(exercise)
        exercisesAdapter.setDataToDisplay(exercisesList)

        dataAdapter.setData(SelectedExercisesData(!exercisesList.isEmpty(), exercisesList.size))
    }
}
