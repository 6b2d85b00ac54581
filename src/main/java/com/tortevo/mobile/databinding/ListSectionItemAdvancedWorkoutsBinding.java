package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.advanced_workouts.list.viewmodel.AdvancedWorkoutsListSectionViewModel;
import com.tortevo.mobile.core.presentation.adapter.IItemActionsListener;

public class ListSectionItemAdvancedWorkoutsBinding
        extends BindingBase<AdvancedWorkoutsListSectionViewModel, IItemActionsListener> {

    public final TextView tvSectionName;
    public final TextView tvSectionCount;
    public final ImageView ivSectionExpand;

    public ListSectionItemAdvancedWorkoutsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvSectionName = root.findViewById(R.id.tv_section_name);
        tvSectionCount = root.findViewById(R.id.tv_section_count);
        ivSectionExpand = root.findViewById(R.id.iv_section_expand);
    }

    @Override
    protected void bind() {
        if (viewModel != null) {
            tvSectionName.setText(viewModel.getName());
            tvSectionCount.setText(viewModel.getExerciseCount());
            ivSectionExpand.setImageResource(viewModel.getExpandIcon());
        }
    }
}
