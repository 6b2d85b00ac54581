package com.tortevo.mobile.login.navigation;

public interface ILoginNavigation {

    void goToDashboard();

    /**
     * @param forgotPassType 1 forgot password, 2 forgot passcode, else forgot xID
     */
    void goToForgotPassword(int forgotPassType, String prefilledEmail);

    void openForgotPasswordUrl(String url);

    void goToLocateUser();

    void goToClubMigrationScreen();

    void goToMigrateToABCScreen();
}
