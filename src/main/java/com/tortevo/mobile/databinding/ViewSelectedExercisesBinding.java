package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.listeners.IExerciseSelectionListActionsListener;
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.model.SelectedExercisesData;

public class ViewSelectedExercisesBinding extends BindingBase<SelectedExercisesData, IExerciseSelectionListActionsListener> {

    public final RecyclerView rvSelectedExercises;
    public final TextView tvSelectedCount;

    public ViewSelectedExercisesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        rvSelectedExercises = root.findViewById(R.id.rv_selected_exercises);
        tvSelectedCount = root.findViewById(R.id.tv_selected_count);
        root.findViewById(R.id.btn_start_workout).setOnClickListener(v -> actionsListener.onStartWorkout());
        root.setVisibility(View.GONE);
    }

    @Override
    protected void bind() {
        if (viewModel != null) {
            getRoot().setVisibility(viewModel.getHasExercises() ? View.VISIBLE : View.GONE);
            tvSelectedCount.setText(getRoot().getResources().getQuantityString(
                    R.plurals.selected_exercises_count, viewModel.getCount(), viewModel.getCount()));
        }
    }
}
