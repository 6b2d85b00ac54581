package com.tortevo.mobile.login.view;

import android.support.annotation.StringRes;

import java.util.List;

/**
 * How the sign-in form looks for one flow: its titles, links and buttons.
 */
public class LoginViewModel {

    private List<String> autocompleteData;
    private int forgotPassButtonText;
    private boolean isPassAllCaps;
    private int passTitle;
    private int xidOrEmailTitle;
    private boolean hideSignUpButton;
    private boolean hideForgotPasswordLink;
    private boolean showLocateUserLink;
    private boolean showLocateUserButton;

    public List<String> getAutocompleteData() {
        return autocompleteData;
    }

    @StringRes
    public int getForgotPassButtonText() {
        return forgotPassButtonText;
    }

    public boolean isPassAllCaps() {
        return isPassAllCaps;
    }

    @StringRes
    public int getPassTitle() {
        return passTitle;
    }

    @StringRes
    public int getXidOrEmailTitle() {
        return xidOrEmailTitle;
    }

    public boolean isHideSignUpButton() {
        return hideSignUpButton;
    }

    public boolean isHideForgotPasswordLink() {
        return hideForgotPasswordLink;
    }

    public boolean isShowLocateUserLink() {
        return showLocateUserLink;
    }

    public boolean isShowLocateUserButton() {
        return showLocateUserButton;
    }

    public static class Builder {

        private final LoginViewModel model = new LoginViewModel();

        public Builder setAutocompleteData(List<String> autocompleteData) {
            model.autocompleteData = autocompleteData;
            return this;
        }

        public Builder setForgotPassButtonText(@StringRes int text) {
            model.forgotPassButtonText = text;
            return this;
        }

        public Builder setIsPassAllCaps(boolean isPassAllCaps) {
            model.isPassAllCaps = isPassAllCaps;
            return this;
        }

        public Builder setPassTitle(@StringRes int title) {
            model.passTitle = title;
            return this;
        }

        public Builder setXidOrEmailTitle(@StringRes int title) {
            model.xidOrEmailTitle = title;
            return this;
        }

        public Builder setHideSignUpButton(boolean hide) {
            model.hideSignUpButton = hide;
            return this;
        }

        public Builder setHideForgotPasswordLink(boolean hide) {
            model.hideForgotPasswordLink = hide;
            return this;
        }

        public Builder setShowLocateUserLink(boolean show) {
            model.showLocateUserLink = show;
            return this;
        }

        public Builder setShowLocateUserButton(boolean show) {
            model.showLocateUserButton = show;
            return this;
        }

        public LoginViewModel build() {
            return model;
        }
    }
}
