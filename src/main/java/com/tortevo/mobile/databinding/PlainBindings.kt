package com.tortevo.mobile.databinding

import android.databinding.DataBindingComponent
import android.support.v7.widget.RecyclerView
import android.view.View
import com.tortevo.mobile.R

/** activity_locate_by_email: its view reads and writes the email field itself. */
class ActivityLocateByEmailBinding(bindingComponent: DataBindingComponent?, root: View) : PlainBinding(bindingComponent, root)

/** list_item_challenge: ChallengeListAdapter fills the row itself. */
class ListItemChallengeBinding(bindingComponent: DataBindingComponent?, root: View) : PlainBinding(bindingComponent, root)

/** fragment_advanced_workouts_list: the list's adapter fills it. */
class FragmentAdvancedWorkoutsListBinding(bindingComponent: DataBindingComponent?, root: View) : PlainBinding(bindingComponent, root) {
    @JvmField
    val rvExercises: RecyclerView = root.findViewById(R.id.rv_exercises)
}
