package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.advanced_workouts.list.listeners.IAdvancedWorkoutsListItemActionsListener;
import com.tortevo.mobile.advanced_workouts.list.viewmodel.AdvancedWorkoutsListItemViewModel;
import com.tortevo.mobile.core.util.PicassoUtils;
import com.tortevo.mobile.core.util.TextUtils;

public class ListViewItemAdvancedWorkoutsBinding
        extends BindingBase<AdvancedWorkoutsListItemViewModel, IAdvancedWorkoutsListItemActionsListener> {

    public final TextView tvLabel;
    public final TextView tvProvider;
    public final TextView tvFirstText;
    public final TextView tvSecondText;
    public final TextView tvSelectedCount;
    public final ImageView ivIcon;
    public final ImageView ivAdd;

    public ListViewItemAdvancedWorkoutsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvLabel = root.findViewById(R.id.tv_exercise_label);
        tvProvider = root.findViewById(R.id.tv_exercise_provider);
        tvFirstText = root.findViewById(R.id.tv_exercise_first_text);
        tvSecondText = root.findViewById(R.id.tv_exercise_second_text);
        tvSelectedCount = root.findViewById(R.id.tv_exercise_selected_count);
        ivIcon = root.findViewById(R.id.iv_exercise_icon);
        ivAdd = root.findViewById(R.id.iv_exercise_add);
        ivAdd.setOnClickListener(v -> actionsListener.onExerciseAdded());
    }

    @Override
    protected void bind() {
        if (viewModel == null) {
            return;
        }
        tvLabel.setText(viewModel.getLabel());
        tvProvider.setText(viewModel.getProvider());
        tvFirstText.setText(viewModel.getFirstText());
        tvSecondText.setText(viewModel.getSecondText());
        tvSelectedCount.setText(viewModel.getSelectedCount());
        tvSelectedCount.setVisibility(viewModel.getSelectedCount() == null ? View.GONE : View.VISIBLE);
        ivIcon.setBackground(viewModel.getIconBackground());
        ivAdd.setImageResource(viewModel.getAddIcon());
        if (!TextUtils.isEmpty(viewModel.getIcon())) {
            PicassoUtils.with(getRoot().getContext()).load(viewModel.getIcon()).into(ivIcon);
        }
    }
}
