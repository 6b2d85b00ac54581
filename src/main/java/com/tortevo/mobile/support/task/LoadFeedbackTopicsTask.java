package com.tortevo.mobile.support.task;

/**
 * Loads the feedback topics for a screen this slice does not hold; a profile update clears its last run, so it
 * loads anew.
 */
public class LoadFeedbackTopicsTask {
}
