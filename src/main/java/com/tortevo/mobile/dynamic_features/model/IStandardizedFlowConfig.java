package com.tortevo.mobile.dynamic_features.model;

import com.tortevo.mobile.core.model.UserNameType;

/**
 * How the brand's standardized sign-in works.
 */
public interface IStandardizedFlowConfig {

    String forgotPassUrl();

    UserNameType userNameType();
}
