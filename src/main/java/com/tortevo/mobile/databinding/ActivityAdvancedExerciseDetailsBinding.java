package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.advanced_workouts.details.listeners.IAdvancedWorkoutsExerciseDetailsActionsListener;
import com.tortevo.mobile.advanced_workouts.details.viewModel.AdvancedWorkoutsExerciseDetailsViewModel;
import com.tortevo.mobile.core.util.PicassoUtils;
import com.tortevo.mobile.core.util.TextUtils;

public class ActivityAdvancedExerciseDetailsBinding
        extends BindingBase<AdvancedWorkoutsExerciseDetailsViewModel, IAdvancedWorkoutsExerciseDetailsActionsListener> {

    public final TextView tvExerciseName;
    public final TextView tvExerciseDescription;
    public final ImageView ivExerciseIcon;

    public ActivityAdvancedExerciseDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvExerciseName = root.findViewById(R.id.tv_exercise_name);
        tvExerciseDescription = root.findViewById(R.id.tv_exercise_description);
        ivExerciseIcon = root.findViewById(R.id.iv_exercise_icon);
    }

    @Override
    protected void bind() {
        if (viewModel == null) {
            return;
        }
        tvExerciseName.setText(viewModel.getName());
        tvExerciseDescription.setText(viewModel.getDescription());
        ivExerciseIcon.setImageResource(viewModel.getPlaceholder());
        if (!TextUtils.isEmpty(viewModel.getIcon())) {
            PicassoUtils.with(getRoot().getContext()).load(viewModel.getIcon())
                    .placeholder(viewModel.getPlaceholder()).into(ivExerciseIcon);
        }
    }
}
