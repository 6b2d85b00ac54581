/*
 * Empty view contract that the presenter is typed to and the details view implements.
 */
package com.tortevo.mobile.advanced_workouts.details.view

interface IAdvancedWorkoutsExerciseDetailsView
