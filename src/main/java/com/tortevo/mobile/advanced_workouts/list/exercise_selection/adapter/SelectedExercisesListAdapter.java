/*
 * Turns the selected exercises into rows through one subadapter: each AdvancedWorkoutsExercise row
 * inflates list_item_selected_exercise, uses its label as view model and gets a listener whose
 * onRemoveClicked passes that exercise to the selection listener's onExerciseRemoved.
 */
package com.tortevo.mobile.advanced_workouts.list.exercise_selection.adapter;

import com.tortevo.mobile.R;
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.listeners.IExerciseSelectionListActionsListener;
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise;
import com.tortevo.mobile.core.presentation.adapter.IItemActionsListener;
import com.tortevo.mobile.core.presentation.adapter.MVPTransformAdapter;
import com.tortevo.mobile.core.presentation.adapter.Subadapter;
import com.tortevo.mobile.core.presentation.adapter.Transformator;
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView;
import com.tortevo.mobile.inject.scopes.ScreenScope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Provider;

/**
 * The selected exercises, one row each with its remove button.
 */
@ScreenScope
public class SelectedExercisesListAdapter extends MVPTransformAdapter<List<AdvancedWorkoutsExercise>> {

    /**
     * Read at click time, so the listener can be created after this adapter.
     */
    private final Provider<IExerciseSelectionListActionsListener> actionsListenerProvider;

    public SelectedExercisesListAdapter(Provider<IExerciseSelectionListActionsListener> actionsListenerProvider) {
        this.actionsListenerProvider = actionsListenerProvider;
    }

    @Override
    protected List<Object> transformData(List<AdvancedWorkoutsExercise> data) {
        // Copies into a list of Object, so later edits to the caller's list leave the rows
        // unchanged; a null list throws.
        return new ArrayList<>(data);
    }

    @Override
    protected List<Subadapter<?, ?, ?, Object>> subadapters() {
        // Items of any other type match no subadapter; the row position is ignored when building
        // the view model.
        return Collections.singletonList(Subadapter.create(item -> item instanceof AdvancedWorkoutsExercise,
                new Transformator.Functional<>(
                        () -> new DataBindingView<>(R.layout.list_item_selected_exercise),
                        (AdvancedWorkoutsExercise item, Integer position) -> item.getLabel(),
                        (AdvancedWorkoutsExercise exercise) -> (ItemActionsListener) () -> actionsListenerProvider.get().onExerciseRemoved(exercise))));
    }

    /**
     * A selected row's listener: its remove button removes the exercise; a tap does nothing.
     */
    public interface ItemActionsListener extends IItemActionsListener {

        /**
         * The only abstract method, which the row listener lambda in subadapters implements.
         */
        void onRemoveClicked();

        @Override
        default void onItemClicked() {
        }
    }
}
