/*
 * Fills the exercise details screen with name, description and icon from its view model, and
 * bind() does nothing until a view model is set. The placeholder image is shown first. A non-empty
 * icon URL then starts a Picasso load that replaces it, with the same placeholder shown while
 * loading.
 */
package com.tortevo.mobile.databinding

import android.databinding.DataBindingComponent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tortevo.mobile.R
import com.tortevo.mobile.advanced_workouts.details.listeners.IAdvancedWorkoutsExerciseDetailsActionsListener
import com.tortevo.mobile.advanced_workouts.details.viewModel.AdvancedWorkoutsExerciseDetailsViewModel
import com.tortevo.mobile.core.util.PicassoUtils

class ActivityAdvancedExerciseDetailsBinding(bindingComponent: DataBindingComponent?, root: View) :
    BindingBase<AdvancedWorkoutsExerciseDetailsViewModel, IAdvancedWorkoutsExerciseDetailsActionsListener>(bindingComponent, root) {

    val tvExerciseName: TextView = root.findViewById(R.id.tv_exercise_name)
    val tvExerciseDescription: TextView = root.findViewById(R.id.tv_exercise_description)
    val ivExerciseIcon: ImageView = root.findViewById(R.id.iv_exercise_icon)

    override fun bind() {
        val model = viewModel ?: return
        tvExerciseName.text = model.name
        tvExerciseDescription.text = model.description
        ivExerciseIcon.setImageResource(model.placeholder)
        // An empty URL keeps the placeholder and skips the network request.
        if (model.icon.isNotEmpty()) {
            PicassoUtils.with(root.context).load(model.icon).placeholder(model.placeholder).into(ivExerciseIcon)
        }
    }
}
