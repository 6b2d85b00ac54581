/*
 * Declares a view type with no members, so implementing it requires no methods.
 */
package com.tortevo.mobile.advanced_workouts.list.exercise_selection.view

interface IExerciseSelectionListView
