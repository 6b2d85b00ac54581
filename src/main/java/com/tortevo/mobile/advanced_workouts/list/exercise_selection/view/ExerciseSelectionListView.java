/*
 * Inflates view_selected_exercises with SelectedExercisesData as its view model and shows the
 * selected exercises in its RecyclerView through the adapter it is given.
 */
package com.tortevo.mobile.advanced_workouts.list.exercise_selection.view;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.adapter.SelectedExercisesListAdapter;
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.listeners.IExerciseSelectionListActionsListener;
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.model.SelectedExercisesData;
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView;
import com.tortevo.mobile.databinding.ViewSelectedExercisesBinding;

/**
 * The selection widget under the list: the selected exercises, their count and the start button.
 */
public class ExerciseSelectionListView extends DataBindingView<ViewSelectedExercisesBinding, SelectedExercisesData, IExerciseSelectionListActionsListener>
        implements IExerciseSelectionListView {

    /**
     * In the list component this is the same memoized instance the selection presenter receives.
     */
    private final SelectedExercisesListAdapter adapter;

    public ExerciseSelectionListView(SelectedExercisesListAdapter adapter) {
        super(R.layout.view_selected_exercises);
        this.adapter = adapter;
    }

    @Override
    public void initViewComponents(View view) {
        // The base setup runs first; the lines after it read getBinding().
        super.initViewComponents(view);
        // A LinearLayoutManager built this way lays rows out vertically.
        getBinding().rvSelectedExercises.setLayoutManager(new LinearLayoutManager(view.getContext()));
        getBinding().rvSelectedExercises.setAdapter(adapter);
    }
}
