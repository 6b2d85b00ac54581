/*
 * Holds the navigation passed in at construction and returns that same object each time; the list
 * component calls provideNavigation for both of its presenters.
 */
package com.tortevo.mobile.advanced_workouts.list;

import com.tortevo.mobile.advanced_workouts.list.navigation.IAdvancedWorkoutsListNavigation;

import dagger.Module;
import dagger.Provides;

@Module
public class AdvancedWorkoutsListModule {

    private final IAdvancedWorkoutsListNavigation navigation;

    public AdvancedWorkoutsListModule(IAdvancedWorkoutsListNavigation navigation) {
        this.navigation = navigation;
    }

    @Provides
    public IAdvancedWorkoutsListNavigation provideNavigation() {
        return navigation;
    }
}
