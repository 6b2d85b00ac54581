/*
 * Opens the details screen for one advanced-workout exercise. createIntent packs the exercise into
 * an Intent extra, and injectMVPComponents later reads it back under the same key. It then hands
 * the exercise, with this activity as the navigation, to a screen-scoped Dagger subcomponent that
 * injects the activity.
 */
package com.tortevo.mobile.advanced_workouts.details

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.tortevo.mobile.advanced_workouts.details.navigation.IAdvancedWorkoutsExerciseDetailsNavigation
import com.tortevo.mobile.advanced_workouts.details.presenter.AdvancedWorkoutsExerciseDetailsPresenter
import com.tortevo.mobile.advanced_workouts.details.view.AdvancedWorkoutsExerciseDetailsView
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.core.ui.ActionBarUtils
import com.tortevo.mobile.core.ui.MVPActivityBase
import com.tortevo.mobile.inject.components.ActivityComponent

class AdvancedWorkoutsExerciseDetailsActivity: MVPActivityBase<AdvancedWorkoutsExerciseDetailsView, AdvancedWorkoutsExerciseDetailsPresenter>(), IAdvancedWorkoutsExerciseDetailsNavigation {

    companion object {
        /**
         * Key shared by createIntent and injectMVPComponents; both must use the same key for the
         * exercise to reach the module.
         */
        private val EXTRA_EXERCISE = "EXTRA_EXERCISE"

        fun createIntent(context: Context, exercise: AdvancedWorkoutsExercise): Intent {
            val intent = Intent(context, AdvancedWorkoutsExerciseDetailsActivity::class.java)
            intent.putExtra(EXTRA_EXERCISE, exercise)
            return intent
        }
    }

    override fun getAnalyticsScreenName(): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActionBarUtils.displayHomeAsUpButton(supportActionBar)
    }

    override fun injectMVPComponents(activityComponent: ActivityComponent) {
        // Passing this as navigation makes the activity the object that provideNavigation hands
        // out to the presenter.
        activityComponent.addAdvancedWorkoutsExerciseDetailsComponent(AdvancedWorkoutsExerciseDetailsModule(this, intent.getParcelableExtra<AdvancedWorkoutsExercise>(EXTRA_EXERCISE))).inject(this)
    }
}
