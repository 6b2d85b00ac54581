package com.tortevo.mobile.rewards_ext.task;

/**
 * Loads the rewards terms for a screen this slice does not hold; a profile update clears its last run, so it
 * loads anew.
 */
public class LoadRewardsTermsTask {
}
