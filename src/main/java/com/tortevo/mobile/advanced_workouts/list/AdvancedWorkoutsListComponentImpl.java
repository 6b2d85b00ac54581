/*
 * Builds the list screen's object graph by hand, memoizing each piece with DoubleCheck so one
 * component shares one instance of each. The pieces reach each other through provider fields read
 * inside lambdas, so the constructor only wires them, in any order, and nothing is created until
 * the first get after it returns. That laziness lets the list adapter and both presenters refer to
 * each other without endless construction.
 */
package com.tortevo.mobile.advanced_workouts.list;

import android.content.Context;

import com.tortevo.mobile.advanced_workouts.list.adapter.AdvancedWorkoutsListAdapter;
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.adapter.SelectedExercisesListAdapter;
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.model.SelectedExercisesData;
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.presenter.ExerciseSelectionListPresenter;
import com.tortevo.mobile.advanced_workouts.list.exercise_selection.view.ExerciseSelectionListView;
import com.tortevo.mobile.advanced_workouts.list.presenter.AdvancedWorkoutsListPresenter;
import com.tortevo.mobile.advanced_workouts.list.usecases.AttributesUseCase;
import com.tortevo.mobile.advanced_workouts.list.view.AdvancedWorkoutsListView;
import com.tortevo.mobile.core.presentation.adapter.Adapter;
import com.tortevo.mobile.core.presentation.fragments.BaseFragment_MembersInjector;
import com.tortevo.mobile.inject.components.ApplicationComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

/**
 * Hand-written subcomponent: the list's adapter, views and both presenters are screen-scoped.
 */
public final class AdvancedWorkoutsListComponentImpl implements AdvancedWorkoutsListComponent {

    /**
     * Not final: the lambdas in the constructor read fields assigned later, which Java rejects for
     * a blank final field.
     */
    private Provider<AdvancedWorkoutsListAdapter> adapterProvider;
    private Provider<AdvancedWorkoutsListView> viewProvider;
    private Provider<AdvancedWorkoutsListPresenter> presenterProvider;
    private Provider<ExerciseSelectionListView> selectionViewProvider;
    private Provider<ExerciseSelectionListPresenter> selectionPresenterProvider;

    public AdvancedWorkoutsListComponentImpl(ApplicationComponent app, Context context, AdvancedWorkoutsListModule module) {
        // adapterProvider is still null at this point; the lambda reads it only when it first
        // runs.
        presenterProvider = DoubleCheck.provider(() -> new AdvancedWorkoutsListPresenter(
                adapterProvider.get(), module.provideNavigation(), app.exerciser(), app::networkInfo));
        // The adapter gets a provider rather than the selection presenter, because that presenter
        // takes this adapter; building one does not build the other.
        Provider<SelectedExercisesListAdapter> selectedAdapterProvider = DoubleCheck.provider(
                () -> new SelectedExercisesListAdapter(() -> selectionPresenterProvider.get()));
        selectionPresenterProvider = DoubleCheck.provider(() -> new ExerciseSelectionListPresenter(
                module.provideNavigation(), app.analyticsTracker(), adapterProvider.get(), selectedAdapterProvider.get(),
                new Adapter<SelectedExercisesData, SelectedExercisesData>(selectionViewProvider.get()) {
                    @Override
                    public SelectedExercisesData getViewModel(SelectedExercisesData data) {
                        return data;
                    }
                }));
        // The method references bind the provider fields when this lambda runs, after the
        // constructor, so both are set.
        adapterProvider = DoubleCheck.provider(() -> new AdvancedWorkoutsListAdapter(context,
                presenterProvider::get, selectionPresenterProvider::get, new AttributesUseCase()));
        viewProvider = DoubleCheck.provider(() -> new AdvancedWorkoutsListView(adapterProvider.get()));
        selectionViewProvider = DoubleCheck.provider(() -> new ExerciseSelectionListView(selectedAdapterProvider.get()));
    }

    @Override
    public void inject(AdvancedWorkoutsListFragment fragment) {
        // viewProvider.get() builds the list adapter first; presenterProvider.get() then reuses
        // it, and the selection presenter built on the next line creates the selection view that
        // the last line returns.
        BaseFragment_MembersInjector.inject(fragment, viewProvider.get(), presenterProvider.get());
        fragment.exerciseSelectionPresenter = selectionPresenterProvider.get();
        fragment.exerciseSelectionView = selectionViewProvider.get();
    }
}
