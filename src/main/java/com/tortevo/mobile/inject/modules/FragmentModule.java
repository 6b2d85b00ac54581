/*
 * Holds the fragment given to a fragment-level component and provides it unchanged to whatever
 * asks for a Fragment.
 */
package com.tortevo.mobile.inject.modules;

import android.support.v4.app.Fragment;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {

    private final Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    public Fragment provideFragment() {
        return fragment;
    }
}
