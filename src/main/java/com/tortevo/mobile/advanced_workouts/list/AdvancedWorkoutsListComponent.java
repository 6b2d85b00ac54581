/*
 * Screen-scoped subcomponent, built with the list module, whose only job is injecting the list
 * fragment.
 */
package com.tortevo.mobile.advanced_workouts.list;

import com.tortevo.mobile.inject.scopes.ScreenScope;

import dagger.Subcomponent;

@ScreenScope
@Subcomponent(modules = AdvancedWorkoutsListModule.class)
public interface AdvancedWorkoutsListComponent {

    void inject(AdvancedWorkoutsListFragment fragment);
}
