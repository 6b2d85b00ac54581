/*
 * Each time a view is attached, starts a fresh fetch of the exercises through runWithRx; results
 * go into the adapter, which the list view also displays, and a failure asks the current view for
 * an error message.
 */
package com.tortevo.mobile.advanced_workouts.list.presenter

import android.net.NetworkInfo
import com.tortevo.mobile.advanced_workouts.list.adapter.AdvancedWorkoutsListAdapter
import com.tortevo.mobile.advanced_workouts.list.listeners.IAdvancedWorkoutsListActionsListener
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.navigation.IAdvancedWorkoutsListNavigation
import com.tortevo.mobile.advanced_workouts.list.view.IAdvancedWorkoutsListView
import com.tortevo.mobile.core.client.ExerciserApi
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runWithRx
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Provider

/**
 * Loads the exercises from the backend into the list; a selected exercise opens its details.
 */
@ScreenScope
class AdvancedWorkoutsListPresenter(
    private val adapter: AdvancedWorkoutsListAdapter,
    private val navigation: IAdvancedWorkoutsListNavigation,
    private val exerciserApi: ExerciserApi,
    private val networkInfoProvider: Provider<NetworkInfo>
) : BasePresenter<IAdvancedWorkoutsListView>(), IAdvancedWorkoutsListActionsListener {

    override fun setView(view: IAdvancedWorkoutsListView?) {
        super.setView(view)
        // Passing null starts no load; any later non-null view loads again.
        if (view == null) return
        runWithRx(object : UseCaseObserver<List<AdvancedWorkoutsExercise>> {
            override fun onData(data: List<AdvancedWorkoutsExercise>) {
                // The view does not receive the data; it shows through the adapter the component
                // gives both.
                adapter.setDataToDisplay(data)
            }

            override fun onError(throwable: Throwable) {
                // If the view was detached before the error arrived, getView() is null and nothing
                // is shown.
                getView()?.showLoadingError()
            }
        }, networkInfoProvider) { exerciserApi.advancedWorkoutsExercises.toList() }
    }

    override fun onExerciseSelected(exercise: AdvancedWorkoutsExercise) {
        navigation.goToWorkoutDetails(exercise)
    }
}
