/*
 * Builds the exercise details screen's view and presenter by hand, each wrapped in DoubleCheck so
 * one component hands out a single instance of each. The presenter's adapter wraps the same view
 * that inject gives the activity, and inject passes both to the activity's base-class injector.
 */
package com.tortevo.mobile.advanced_workouts.details;

import com.tortevo.mobile.advanced_workouts.details.adapter.AdvancedWorkoutsExerciseDetailsDataAdapter;
import com.tortevo.mobile.advanced_workouts.details.presenter.AdvancedWorkoutsExerciseDetailsPresenter;
import com.tortevo.mobile.advanced_workouts.details.presenter.AdvancedWorkoutsExerciseDetailsPresenter_Factory;
import com.tortevo.mobile.advanced_workouts.details.view.AdvancedWorkoutsExerciseDetailsView;
import com.tortevo.mobile.advanced_workouts.details.view.AdvancedWorkoutsExerciseDetailsView_Factory;
import com.tortevo.mobile.core.ui.MVPActivityBase_MembersInjector;
import com.tortevo.mobile.inject.components.ApplicationComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

/**
 * Hand-written subcomponent: the view and presenter are screen-scoped.
 */
public final class AdvancedWorkoutsExerciseDetailsComponentImpl implements AdvancedWorkoutsExerciseDetailsComponent {

    private final Provider<AdvancedWorkoutsExerciseDetailsView> viewProvider;
    private final Provider<AdvancedWorkoutsExerciseDetailsPresenter> presenterProvider;

    public AdvancedWorkoutsExerciseDetailsComponentImpl(ApplicationComponent applicationComponent,
                                                        AdvancedWorkoutsExerciseDetailsModule module) {
        // The credentials are read only when this lambda runs, not while the component is built.
        viewProvider = DoubleCheck.provider(AdvancedWorkoutsExerciseDetailsView_Factory.create(
                () -> applicationComponent.exerciser().getCredentials()));
        // Set after viewProvider because the adapter lambda below calls viewProvider.get();
        // provideAdapter receives a data adapter built around that memoized view.
        presenterProvider = DoubleCheck.provider(AdvancedWorkoutsExerciseDetailsPresenter_Factory.create(
                module::provideNavigation, module::provideExercise,
                () -> module.provideAdapter(new AdvancedWorkoutsExerciseDetailsDataAdapter(viewProvider.get()))));
    }

    @Override
    public void inject(AdvancedWorkoutsExerciseDetailsActivity activity) {
        MVPActivityBase_MembersInjector.inject(activity, viewProvider.get(), presenterProvider.get());
    }
}
