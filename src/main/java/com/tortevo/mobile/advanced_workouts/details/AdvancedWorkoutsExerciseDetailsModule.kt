/*
 * Supplies the details screen's Dagger graph. The exercise and navigation come in through the
 * constructor and are handed out unchanged. The presenter and data adapter are bound to the
 * listener and adapter interfaces, so consumers depend only on those interfaces.
 */
package com.tortevo.mobile.advanced_workouts.details

import com.tortevo.mobile.advanced_workouts.details.adapter.AdvancedWorkoutsExerciseDetailsDataAdapter
import com.tortevo.mobile.advanced_workouts.details.adapter.IAdvancedWorkoutsExerciseDetailsDataAdapter
import com.tortevo.mobile.advanced_workouts.details.listeners.IAdvancedWorkoutsExerciseDetailsActionsListener
import com.tortevo.mobile.advanced_workouts.details.navigation.IAdvancedWorkoutsExerciseDetailsNavigation
import com.tortevo.mobile.advanced_workouts.details.presenter.AdvancedWorkoutsExerciseDetailsPresenter
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import dagger.Module
import dagger.Provides

@Module
open class AdvancedWorkoutsExerciseDetailsModule(
        val navigation: IAdvancedWorkoutsExerciseDetailsNavigation,
        val exercise: AdvancedWorkoutsExercise) {

    @Provides open fun provideExercise(): AdvancedWorkoutsExercise {
        return exercise
    }

    @Provides open fun provideNavigation(): IAdvancedWorkoutsExerciseDetailsNavigation {
        return navigation
    }

    /**
     * Anything asking for the actions listener receives the presenter itself.
     */
    @Provides open fun provideActionsListener(presenter: AdvancedWorkoutsExerciseDetailsPresenter): IAdvancedWorkoutsExerciseDetailsActionsListener {
        return presenter
    }

    /**
     * Anything asking for IAdvancedWorkoutsExerciseDetailsDataAdapter, such as the presenter, gets
     * the concrete adapter that writes to the details view.
     */
    @Provides open fun provideAdapter(adapter: AdvancedWorkoutsExerciseDetailsDataAdapter): IAdvancedWorkoutsExerciseDetailsDataAdapter {
        return adapter
    }
}
