package com.tortevo.mobile.core.task;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's event bus, shared by the screens.
 */
@Singleton
public class EventBusManager {

    @Inject
    public EventBusManager() {
    }
}
