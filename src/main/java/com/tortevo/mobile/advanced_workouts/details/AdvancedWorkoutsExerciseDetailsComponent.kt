/*
 * Dagger subcomponent, scoped to one screen, that builds its graph from the exercise-details
 * module and injects the details activity.
 */
package com.tortevo.mobile.advanced_workouts.details

import com.tortevo.mobile.inject.scopes.ScreenScope
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [ (AdvancedWorkoutsExerciseDetailsModule::class) ])
interface AdvancedWorkoutsExerciseDetailsComponent {
    fun inject(activity: AdvancedWorkoutsExerciseDetailsActivity)
}
