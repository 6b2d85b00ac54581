package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.adapter.SelectedExercisesListAdapter;

public class ListItemSelectedExerciseBinding extends BindingBase<String, SelectedExercisesListAdapter.ItemActionsListener> {

    public final TextView tvLabel;

    public ListItemSelectedExerciseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvLabel = root.findViewById(R.id.tv_selected_exercise_label);
        root.findViewById(R.id.btn_remove_exercise).setOnClickListener(v -> actionsListener.onRemoveClicked());
    }

    @Override
    protected void bind() {
        tvLabel.setText(viewModel);
    }
}
