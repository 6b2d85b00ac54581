/*
 * Builds AdvancedWorkoutsExerciseDetailsPresenter instances for Dagger. The constructor stores one
 * Provider per dependency. Each get() call pulls a value from all three providers and passes them
 * to the presenter constructor in navigation, exercise, adapter order. create is a static shortcut
 * to the constructor.
 */
package com.tortevo.mobile.advanced_workouts.details.presenter;

import com.tortevo.mobile.advanced_workouts.details.adapter.IAdvancedWorkoutsExerciseDetailsDataAdapter;
import com.tortevo.mobile.advanced_workouts.details.navigation.IAdvancedWorkoutsExerciseDetailsNavigation;
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvancedWorkoutsExerciseDetailsPresenter_Factory
    implements Factory<AdvancedWorkoutsExerciseDetailsPresenter> {
  /**
   * The providers are stored unresolved and are only asked for a value when get() runs, so this
   * factory itself caches nothing.
   */
  private final Provider<IAdvancedWorkoutsExerciseDetailsNavigation> navigationProvider;

  private final Provider<AdvancedWorkoutsExercise> exerciseProvider;

  private final Provider<IAdvancedWorkoutsExerciseDetailsDataAdapter> adapterProvider;

  public AdvancedWorkoutsExerciseDetailsPresenter_Factory(
      Provider<IAdvancedWorkoutsExerciseDetailsNavigation> navigationProvider,
      Provider<AdvancedWorkoutsExercise> exerciseProvider,
      Provider<IAdvancedWorkoutsExerciseDetailsDataAdapter> adapterProvider) {
    this.navigationProvider = navigationProvider;
    this.exerciseProvider = exerciseProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public AdvancedWorkoutsExerciseDetailsPresenter get() {
    // Builds a new presenter on every call.
    return new AdvancedWorkoutsExerciseDetailsPresenter(navigationProvider.get(), exerciseProvider.get(), adapterProvider.get());
  }

  public static Factory<AdvancedWorkoutsExerciseDetailsPresenter> create(
      Provider<IAdvancedWorkoutsExerciseDetailsNavigation> navigationProvider,
      Provider<AdvancedWorkoutsExercise> exerciseProvider,
      Provider<IAdvancedWorkoutsExerciseDetailsDataAdapter> adapterProvider) {
    return new AdvancedWorkoutsExerciseDetailsPresenter_Factory(navigationProvider, exerciseProvider, adapterProvider);
  }
}
