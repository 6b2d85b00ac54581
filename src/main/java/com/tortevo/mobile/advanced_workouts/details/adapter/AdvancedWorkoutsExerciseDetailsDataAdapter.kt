package com.tortevo.mobile.advanced_workouts.details.adapter

import com.tortevo.mobile.R
import com.tortevo.mobile.advanced_workouts.details.view.AdvancedWorkoutsExerciseDetailsView
import com.tortevo.mobile.advanced_workouts.details.viewModel.AdvancedWorkoutsExerciseDetailsViewModel
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.core.presentation.adapter.Adapter

class AdvancedWorkoutsExerciseDetailsDataAdapter(val view: AdvancedWorkoutsExerciseDetailsView) :
        Adapter<AdvancedWorkoutsExercise, AdvancedWorkoutsExerciseDetailsViewModel>
        (view), IAdvancedWorkoutsExerciseDetailsDataAdapter {

    /**
     * A null exercise or null fields become empty strings, so the view model never holds null
     * text. placeholder stays fixed whatever the data.
     */
    override fun getViewModel(data: AdvancedWorkoutsExercise?): AdvancedWorkoutsExerciseDetailsViewModel {
        return AdvancedWorkoutsExerciseDetailsViewModel(
                name = data?.label?:"",
                icon = data?.icon?:"",
                description = data?.description?:"",
                placeholder = R.drawable.ic_challenge_distance
        )
    }
}
