/*
 * Holds four bindings for the advanced workouts lists: an exercise row, a section header, a panel
 * of selected exercises and one row inside that panel. Each binding wires its button in the
 * constructor and fills its views in bind(). bind() returns early while the view model is null,
 * except in the selected-exercise row, whose model is the label string itself.
 */
package com.tortevo.mobile.databinding

import android.databinding.DataBindingComponent
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tortevo.mobile.R
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.adapter.SelectedExercisesListAdapter
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.listeners.IExerciseSelectionListActionsListener
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.model.SelectedExercisesData
import com.tortevo.mobile.advanced_workouts.list.listeners.IAdvancedWorkoutsListItemActionsListener
import com.tortevo.mobile.advanced_workouts.list.viewmodel.AdvancedWorkoutsListItemViewModel
import com.tortevo.mobile.advanced_workouts.list.viewmodel.AdvancedWorkoutsListSectionViewModel
import com.tortevo.mobile.core.presentation.adapter.IItemActionsListener
import com.tortevo.mobile.core.util.PicassoUtils

class ListViewItemAdvancedWorkoutsBinding(bindingComponent: DataBindingComponent?, root: View) :
    BindingBase<AdvancedWorkoutsListItemViewModel, IAdvancedWorkoutsListItemActionsListener>(bindingComponent, root) {

    val tvLabel: TextView = root.findViewById(R.id.tv_exercise_label)
    val tvProvider: TextView = root.findViewById(R.id.tv_exercise_provider)
    val tvFirstText: TextView = root.findViewById(R.id.tv_exercise_first_text)
    val tvSecondText: TextView = root.findViewById(R.id.tv_exercise_second_text)
    val tvSelectedCount: TextView = root.findViewById(R.id.tv_exercise_selected_count)
    val ivIcon: ImageView = root.findViewById(R.id.iv_exercise_icon)
    val ivAdd: ImageView = root.findViewById(R.id.iv_exercise_add)

    init {
        // Add clicks reach whatever listener is set at click time.
        ivAdd.setOnClickListener { actionsListener?.onExerciseAdded() }
    }

    override fun bind() {
        val model = viewModel ?: return
        tvLabel.text = model.label
        tvProvider.text = model.provider
        tvFirstText.text = model.firstText
        tvSecondText.text = model.secondText
        tvSelectedCount.text = model.selectedCount
        // The count shows only when the model gives one; null hides the view and clears its text.
        tvSelectedCount.visibility = visibleIf(model.selectedCount != null)
        ivIcon.background = model.iconBackground
        ivAdd.setImageResource(model.addIcon)
        // An empty URL skips loading, and unlike the details screen, no placeholder is set here.
        if (model.icon.isNotEmpty()) {
            PicassoUtils.with(root.context).load(model.icon).into(ivIcon)
        }
    }
}

/**
 * A section header with a name, a count text and an expand icon resource; it sets no click
 * handlers itself.
 */
class ListSectionItemAdvancedWorkoutsBinding(bindingComponent: DataBindingComponent?, root: View) :
    BindingBase<AdvancedWorkoutsListSectionViewModel, IItemActionsListener>(bindingComponent, root) {

    val tvSectionName: TextView = root.findViewById(R.id.tv_section_name)
    val tvSectionCount: TextView = root.findViewById(R.id.tv_section_count)
    val ivSectionExpand: ImageView = root.findViewById(R.id.iv_section_expand)

    override fun bind() {
        val model = viewModel ?: return
        tvSectionName.text = model.name
        tvSectionCount.text = model.exerciseCount
        ivSectionExpand.setImageResource(model.expandIcon)
    }
}

class ViewSelectedExercisesBinding(bindingComponent: DataBindingComponent?, root: View) :
    BindingBase<SelectedExercisesData, IExerciseSelectionListActionsListener>(bindingComponent, root) {

    @JvmField
    val rvSelectedExercises: RecyclerView = root.findViewById(R.id.rv_selected_exercises)
    val tvSelectedCount: TextView = root.findViewById(R.id.tv_selected_count)

    init {
        root.findViewById<View>(R.id.btn_start_workout).setOnClickListener { actionsListener?.onStartWorkout() }
        // Starts hidden, so the panel stays out of the layout until a bound model reports
        // exercises.
        root.visibility = View.GONE
    }

    override fun bind() {
        val model = viewModel ?: return
        // Visibility follows hasExercises alone, and the count text is set even while the panel is
        // hidden.
        root.visibility = visibleIf(model.hasExercises)
        // count is passed twice: once to pick the plural form and once as the format argument. In
        // English, 1 selects the singular form and 3 the plural.
        tvSelectedCount.text = root.resources.getQuantityString(R.plurals.selected_exercises_count, model.count, model.count)
    }
}

/**
 * The bound value is the label itself, so bind() needs no early return; a null label just clears
 * the text.
 */
class ListItemSelectedExerciseBinding(bindingComponent: DataBindingComponent?, root: View) :
    BindingBase<String, SelectedExercisesListAdapter.ItemActionsListener>(bindingComponent, root) {

    val tvLabel: TextView = root.findViewById(R.id.tv_selected_exercise_label)

    init {
        // Remove clicks go to this row's listener and do nothing before one is set.
        root.findViewById<View>(R.id.btn_remove_exercise).setOnClickListener { actionsListener?.onRemoveClicked() }
    }

    override fun bind() {
        tvLabel.text = viewModel
    }
}
