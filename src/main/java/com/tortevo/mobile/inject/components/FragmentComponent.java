/*
 * Fragment-level subcomponent whose one method turns an AdvancedWorkoutsListModule into the list
 * screen's component, implemented in DaggerApplicationComponent by a lambda over the activity's
 * context.
 */
package com.tortevo.mobile.inject.components;

import com.tortevo.mobile.advanced_workouts.list.AdvancedWorkoutsListComponent;
import com.tortevo.mobile.advanced_workouts.list.AdvancedWorkoutsListModule;
import com.tortevo.mobile.inject.modules.FragmentModule;

import dagger.Subcomponent;

@Subcomponent(modules = FragmentModule.class)
public interface FragmentComponent {

    AdvancedWorkoutsListComponent addAdvancedWorkoutsListComponent(AdvancedWorkoutsListModule module);
}
