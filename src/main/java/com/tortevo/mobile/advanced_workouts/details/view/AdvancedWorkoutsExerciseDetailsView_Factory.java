/*
 * Dagger factory that builds an AdvancedWorkoutsExerciseDetailsView from UserCredentials. It reads
 * the provider anew on every get() call, so each view receives whatever the provider returns at
 * that moment. create only wraps the constructor.
 */
package com.tortevo.mobile.advanced_workouts.details.view;

import com.tortevo.mobile.core.model.UserCredentials;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvancedWorkoutsExerciseDetailsView_Factory implements Factory<AdvancedWorkoutsExerciseDetailsView> {
  private final Provider<UserCredentials> userCredentialsProvider;

  public AdvancedWorkoutsExerciseDetailsView_Factory(Provider<UserCredentials> userCredentialsProvider) {
    this.userCredentialsProvider = userCredentialsProvider;
  }

  @Override
  public AdvancedWorkoutsExerciseDetailsView get() {
    return new AdvancedWorkoutsExerciseDetailsView(userCredentialsProvider.get());
  }

  public static Factory<AdvancedWorkoutsExerciseDetailsView> create(
      Provider<UserCredentials> userCredentialsProvider) {
    return new AdvancedWorkoutsExerciseDetailsView_Factory(userCredentialsProvider);
  }
}
