/*
 * Hosts the advanced workouts list screen and sets up a second presenter and view pair for the
 * selected-exercises widget, next to the main list presenter and view from the base class.
 * Injection goes through a list module that is given this fragment, which implements the list
 * navigation interface. Once the activity exists, the widget view is bound to a container in this
 * fragment's layout and linked both ways with its presenter. After that, resume and pause tell
 * that presenter when the view can be used.
 */
package com.tortevo.mobile.advanced_workouts.list

import android.os.Bundle

import com.tortevo.mobile.R
import com.tortevo.mobile.advanced_workouts.details.AdvancedWorkoutsExerciseDetailsActivity
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.presenter.ExerciseSelectionListPresenter
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.view.ExerciseSelectionListView
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.navigation.IAdvancedWorkoutsListNavigation
import com.tortevo.mobile.advanced_workouts.list.presenter.AdvancedWorkoutsListPresenter
import com.tortevo.mobile.advanced_workouts.list.view.AdvancedWorkoutsListView
import com.tortevo.mobile.advanced_workouts.welcome.AdvancedWorkoutsWelcomeActivity
import com.tortevo.mobile.core.presentation.fragments.BaseFragment
import com.tortevo.mobile.inject.components.FragmentComponent

import javax.inject.Inject

class AdvancedWorkoutsListFragment : BaseFragment<AdvancedWorkoutsListView, AdvancedWorkoutsListPresenter>(), IAdvancedWorkoutsListNavigation {

    @Inject
    lateinit var exerciseSelectionPresenter: ExerciseSelectionListPresenter

    @Inject
    lateinit var exerciseSelectionView: ExerciseSelectionListView

    override fun injectMVPComponents(fragmentComponent: FragmentComponent) {
        // Builds the list subcomponent from a module that receives this fragment, then fills the
        // @Inject fields above.
        fragmentComponent.addAdvancedWorkoutsListComponent(AdvancedWorkoutsListModule(this)).inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Called here because the widget setup looks up a container inside the fragment's view,
        // which exists by this point.
        initSelectedExercisesWidget()
    }

    override fun goToWorkoutsWelcome() {
        // Does nothing when the fragment has no context, for example when it is detached.
        // Otherwise it starts the welcome screen and then finishes the host activity, so back
        // navigation does not return here.
        context?.let {
            startActivity(AdvancedWorkoutsWelcomeActivity.createIntent(it))
            activity?.finish()
        }
    }

    override fun goToWorkoutDetails(exercise: AdvancedWorkoutsExercise) {
        context?.let {
            startActivity(AdvancedWorkoutsExerciseDetailsActivity.createIntent(it, exercise))
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume; onPause sends the matching unavailable call.
        exerciseSelectionPresenter.onViewIsAvailableForInteraction()
    }

    override fun onPause() {
        super.onPause()
        exerciseSelectionPresenter.onViewIsUnavailableForInteraction()
    }

    private fun initSelectedExercisesWidget() {
        // If the fragment has no view, or the id is not found, a null container is passed on. The
        // presenter gets the view next, and the listener is set last so that view actions reach
        // this presenter.
        exerciseSelectionView.initViewComponents(view?.findViewById(R.id.selected_exercises_container))
        exerciseSelectionPresenter.setView(exerciseSelectionView)
        exerciseSelectionView.actionsListener = exerciseSelectionPresenter
    }

    companion object {
        fun newInstance() = AdvancedWorkoutsListFragment()
    }
}
