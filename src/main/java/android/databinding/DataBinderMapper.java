/*
 * Resolves data binding lookups by plain comparisons: getDataBinder turns a layout resource id
 * into a new binding over the given root view, getLayoutId turns a root view's tag into its layout
 * id, and convertBrIdToString names a bound variable id. None of the methods keeps state, and each
 * answers an unknown input with null or 0 rather than throwing, so callers must check the result.
 */
package android.databinding;

import android.view.View;

import com.tortevo.mobile.BR;
import com.tortevo.mobile.R;
import com.tortevo.mobile.databinding.ActivityAdvancedExerciseDetailsBinding;
import com.tortevo.mobile.databinding.ActivityForgotPassBinding;
import com.tortevo.mobile.databinding.ActivityLocateByEmailBinding;
import com.tortevo.mobile.databinding.ActivityLoginBinding;
import com.tortevo.mobile.databinding.ActivityNotificationPreviewBinding;
import com.tortevo.mobile.databinding.FragmentAdvancedWorkoutsListBinding;
import com.tortevo.mobile.databinding.ListItemChallengeBinding;
import com.tortevo.mobile.databinding.ListItemSelectedExerciseBinding;
import com.tortevo.mobile.databinding.ListSectionItemAdvancedWorkoutsBinding;
import com.tortevo.mobile.databinding.ListViewItemAdvancedWorkoutsBinding;
import com.tortevo.mobile.databinding.ViewSelectedExercisesBinding;

/**
 * Hand-written in the form data binding's compiler generates: the binding class of each layout,
 * and the layout of each binding root's tag ("layout/NAME_0").
 */
class DataBinderMapper {

    static int TARGET_MIN_SDK = 21;

    /**
     * Tests layoutId against the eleven mapped layouts in turn and builds the first match with the
     * given component and root view; for example, R.layout.list_item_challenge yields a
     * ListItemChallengeBinding.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_advanced_exercise_details) {
            return new ActivityAdvancedExerciseDetailsBinding(component, view);
        } else if (layoutId == R.layout.activity_forgot_pass) {
            return new ActivityForgotPassBinding(component, view);
        } else if (layoutId == R.layout.activity_locate_by_email) {
            return new ActivityLocateByEmailBinding(component, view);
        } else if (layoutId == R.layout.activity_login) {
            return new ActivityLoginBinding(component, view);
        } else if (layoutId == R.layout.activity_notification_preview) {
            return new ActivityNotificationPreviewBinding(component, view);
        } else if (layoutId == R.layout.fragment_advanced_workouts_list) {
            return new FragmentAdvancedWorkoutsListBinding(component, view);
        } else if (layoutId == R.layout.list_item_challenge) {
            return new ListItemChallengeBinding(component, view);
        } else if (layoutId == R.layout.list_item_selected_exercise) {
            return new ListItemSelectedExerciseBinding(component, view);
        } else if (layoutId == R.layout.list_section_item_advanced_workouts) {
            return new ListSectionItemAdvancedWorkoutsBinding(component, view);
        } else if (layoutId == R.layout.list_view_item_advanced_workouts) {
            return new ListViewItemAdvancedWorkoutsBinding(component, view);
        } else if (layoutId == R.layout.view_selected_exercises) {
            return new ViewSelectedExercisesBinding(component, view);
        }
        // Any layout id not listed above, including a layout with no binding, ends here.
        return null;
    }

    /**
     * No layout is mapped for the multi-root case, so every id gets null.
     */
    ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Only two tags are recognised, by exact match; a null tag also gives 0, since the literal's
     * equals(null) is false.
     */
    int getLayoutId(String tag) {
        if ("layout/activity_locate_by_email_0".equals(tag)) {
            return R.layout.activity_locate_by_email;
        } else if ("layout/view_selected_exercises_0".equals(tag)) {
            return R.layout.view_selected_exercises;
        }
        return 0;
    }

    /**
     * Chained ternaries compare id with each BR constant; with BR's values, 2 gives "viewModel"
     * and any id past 2 gives null.
     */
    String convertBrIdToString(int id) {
        return id == BR.actionsListener ? "actionsListener" : id == BR.viewModel ? "viewModel" : id == BR._all ? "_all" : null;
    }
}
