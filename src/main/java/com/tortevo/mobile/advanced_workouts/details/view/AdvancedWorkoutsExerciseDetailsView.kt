/*
 * Screen-scoped data-binding view built from the advanced exercise details layout. It is typed to
 * that layout's binding, the details view model and the actions listener. The data adapter is
 * constructed with this view and hands it the view models it builds.
 */
package com.tortevo.mobile.advanced_workouts.details.view

import com.tortevo.mobile.R
import com.tortevo.mobile.advanced_workouts.details.listeners.IAdvancedWorkoutsExerciseDetailsActionsListener
import com.tortevo.mobile.advanced_workouts.details.viewModel.AdvancedWorkoutsExerciseDetailsViewModel
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.databinding.ActivityAdvancedExerciseDetailsBinding
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class AdvancedWorkoutsExerciseDetailsView(val userCredentials: UserCredentials?) : DataBindingView<ActivityAdvancedExerciseDetailsBinding, AdvancedWorkoutsExerciseDetailsViewModel, IAdvancedWorkoutsExerciseDetailsActionsListener>(R.layout.activity_advanced_exercise_details), IAdvancedWorkoutsExerciseDetailsView
