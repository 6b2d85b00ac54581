/*
 * What the list presenter asks of its view: report a failed load.
 */
package com.tortevo.mobile.advanced_workouts.list.view

interface IAdvancedWorkoutsListView {

    fun showLoadingError()
}
