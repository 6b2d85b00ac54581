/*
 * Empty marker the presenter implements; the module binds it to the presenter.
 */
package com.tortevo.mobile.advanced_workouts.details.listeners

interface IAdvancedWorkoutsExerciseDetailsActionsListener
