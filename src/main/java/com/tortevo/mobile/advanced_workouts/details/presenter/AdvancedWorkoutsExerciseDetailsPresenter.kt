/*
 * Screen-scoped presenter that receives the navigation, the exercise and the data adapter, and
 * also serves as the screen's actions listener.
 */
package com.tortevo.mobile.advanced_workouts.details.presenter

import com.tortevo.mobile.advanced_workouts.details.adapter.IAdvancedWorkoutsExerciseDetailsDataAdapter
import com.tortevo.mobile.advanced_workouts.details.listeners.IAdvancedWorkoutsExerciseDetailsActionsListener
import com.tortevo.mobile.advanced_workouts.details.navigation.IAdvancedWorkoutsExerciseDetailsNavigation
import com.tortevo.mobile.advanced_workouts.details.view.IAdvancedWorkoutsExerciseDetailsView
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class AdvancedWorkoutsExerciseDetailsPresenter(
        val navigation: IAdvancedWorkoutsExerciseDetailsNavigation,
        val exercise: AdvancedWorkoutsExercise,
        val adapter: IAdvancedWorkoutsExerciseDetailsDataAdapter
) : BasePresenter<IAdvancedWorkoutsExerciseDetailsView>(), IAdvancedWorkoutsExerciseDetailsActionsListener {

    /**
     * Attaching a view pushes the exercise through the adapter, and because super.setView runs
     * first, the data is set after the view is stored. Each setView call, including one with null,
     * sets the data again.
     */
    override fun setView(view: IAdvancedWorkoutsExerciseDetailsView?) {
        super.setView(view)
        adapter.setData(exercise)
    }
}
