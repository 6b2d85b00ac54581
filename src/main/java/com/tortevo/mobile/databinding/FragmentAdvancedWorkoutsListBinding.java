package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tortevo.mobile.R;

public class FragmentAdvancedWorkoutsListBinding extends BindingBase<Void, Object> {

    public final RecyclerView rvExercises;

    public FragmentAdvancedWorkoutsListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        rvExercises = root.findViewById(R.id.rv_exercises);
    }

    @Override
    protected void bind() {
    }
}
