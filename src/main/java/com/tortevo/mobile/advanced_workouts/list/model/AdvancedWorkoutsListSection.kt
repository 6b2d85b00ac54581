package com.tortevo.mobile.advanced_workouts.list.model

/**
 * A library's header in the list: its label, "shown/total" and whether its rows are shown.
 */
data class AdvancedWorkoutsListSection(val name: String, val exerciseCount: String, val isExpanded: Boolean)
