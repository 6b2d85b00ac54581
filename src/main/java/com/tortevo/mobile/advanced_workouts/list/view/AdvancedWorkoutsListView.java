/*
 * Inflates fragment_advanced_workouts_list with no view model and shows the exercises in its
 * vertical RecyclerView through the adapter it is given; a load error becomes a long toast.
 */
package com.tortevo.mobile.advanced_workouts.list.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewGroup;
import android.widget.Toast;

import com.tortevo.mobile.R;
import com.tortevo.mobile.advanced_workouts.list.adapter.AdvancedWorkoutsListAdapter;
import com.tortevo.mobile.advanced_workouts.list.listeners.IAdvancedWorkoutsListActionsListener;
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView;
import com.tortevo.mobile.databinding.FragmentAdvancedWorkoutsListBinding;

/**
 * The exercises list, shown through the adapter.
 */
public class AdvancedWorkoutsListView extends DataBindingView<FragmentAdvancedWorkoutsListBinding, Void, IAdvancedWorkoutsListActionsListener>
        implements IAdvancedWorkoutsListView {

    /**
     * In the list component this is the same memoized adapter the list presenter fills.
     */
    private final AdvancedWorkoutsListAdapter adapter;

    public AdvancedWorkoutsListView(AdvancedWorkoutsListAdapter adapter) {
        super(R.layout.fragment_advanced_workouts_list);
        this.adapter = adapter;
    }

    @Override
    public void initViewComponents(Context context, ViewGroup parent, boolean attachToRoot) {
        // The base setup runs first; the lines after it read getBinding().
        super.initViewComponents(context, parent, attachToRoot);
        getBinding().rvExercises.setLayoutManager(new LinearLayoutManager(context));
        getBinding().rvExercises.setAdapter(adapter);
    }

    @Override
    public void showLoadingError() {
        // The message is the error_loading string, also used by the challenges screen.
        Toast.makeText(getViewContext(), R.string.error_loading, Toast.LENGTH_LONG).show();
    }
}
