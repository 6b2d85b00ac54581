package com.tortevo.mobile.core.client;

import com.google.gson.Gson;
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise;
import com.tortevo.mobile.challenges.model.Challenge;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.model.features.FeatureState;
import com.tortevo.mobile.login.model.LoginResult;
import com.tortevo.mobile.my_profile.model.UpdateProfileTaskArguments;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

/**
 * The backend client: JSON over HTTP to TortevoUrl's base, with the signed-in user's token.
 * A status of 400 or more becomes a TortevoException holding the backend's body.
 */
public class ExerciserApi {

    private final Gson gson = new Gson();
    private UserCredentials credentials;

    public UserCredentials getCredentials() {
        return credentials;
    }

    public void setCredentials(UserCredentials credentials) {
        this.credentials = credentials;
    }

    public LoginResult login(String login, String password, String flow) throws IOException, TortevoException {
        LoginResult result = call("POST", "/api/login", new LoginResult.Request(login, password, flow), LoginResult.class);
        if (result.isSuccess()) {
            credentials = new UserCredentials(result.getUuid(), result.getToken());
        }
        return result;
    }

    public UserProfile getUserProfile() throws IOException, TortevoException {
        return call("GET", "/api/profile", null, UserProfile.class);
    }

    public void updateUserProfile(UpdateProfileTaskArguments arguments) throws IOException, TortevoException {
        call("PUT", "/api/profile", arguments, Void.class);
    }

    public boolean updateProfileToPrivate() throws IOException, TortevoException {
        return updatePrivacy("Private");
    }

    public boolean updateProfileToPublic() throws IOException, TortevoException {
        return updatePrivacy("Public");
    }

    private boolean updatePrivacy(String privacy) throws IOException, TortevoException {
        return call("PUT", "/api/profile/privacy", Collections.singletonMap("privacy", privacy), Boolean.class);
    }

    public boolean resetPassword(String email) throws IOException, TortevoException {
        return call("POST", "/api/password/reset", Collections.singletonMap("email", email), Boolean.class);
    }

    public boolean locateAccount(String email) throws IOException, TortevoException {
        return call("POST", "/api/account/locate", Collections.singletonMap("email", email), Boolean.class);
    }

    public FeatureState[] getFeatures() throws IOException, TortevoException {
        return call("GET", "/api/features", null, FeatureState[].class);
    }

    public void registerDevice(String deviceId) throws IOException, TortevoException {
        call("POST", "/api/devices", Collections.singletonMap("deviceId", deviceId), Void.class);
    }

    public AdvancedWorkoutsExercise[] getAdvancedWorkoutsExercises() throws IOException, TortevoException {
        return call("GET", "/api/advanced-workouts/exercises", null, AdvancedWorkoutsExercise[].class);
    }

    public Challenge[] getChallenges() throws IOException, TortevoException {
        return call("GET", "/api/challenges", null, Challenge[].class);
    }

    public void refreshToken() throws IOException, TortevoException {
        credentials = new UserCredentials(credentials.getUuid(),
                call("POST", "/api/token/refresh", null, LoginResult.class).getToken());
    }

    public boolean isMembershipMatched() throws IOException, TortevoException {
        return call("GET", "/api/membership/matching", null, Boolean.class);
    }

    public <T> T call(String method, String path, Object body, Class<T> type) throws IOException, TortevoException {
        HttpURLConnection connection = (HttpURLConnection) new URL(TortevoUrl.getBase() + path).openConnection();
        try {
            connection.setRequestMethod(method);
            connection.setRequestProperty("Accept", "application/json");
            if (credentials != null) {
                connection.setRequestProperty("Authorization", "Bearer " + credentials.getToken());
            }
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(gson.toJson(body).getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            String answer = read(status >= 400 ? connection.getErrorStream() : connection.getInputStream());
            if (status >= 400) {
                throw new TortevoException(new TortevoException.TortevoError(status, answer));
            }
            return type == Void.class ? null : type == String.class ? type.cast(answer) : gson.fromJson(answer, type);
        } finally {
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
