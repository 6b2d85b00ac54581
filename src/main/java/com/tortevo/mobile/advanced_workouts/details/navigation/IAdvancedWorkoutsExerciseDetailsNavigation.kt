/*
 * Empty marker the activity implements and passes into the module as navigation.
 */
package com.tortevo.mobile.advanced_workouts.details.navigation

interface IAdvancedWorkoutsExerciseDetailsNavigation
