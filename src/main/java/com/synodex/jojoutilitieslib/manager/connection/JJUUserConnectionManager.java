/*
 * Sends the user-account requests to the backend and stores what comes back: login, registration,
 * password reset and change, profile fetch and update, and public server settings. Each public
 * method builds a JSON body and passes it to requestGET or requestPOST from the base class,
 * together with an anonymous ConnectionManagerListener. That listener's handlers turn the raw
 * response text into a JJUConnectionResultModel, and onUpdateUI sends its error flag and message
 * on to the caller's RequestListener. State is shared across calls through the session repository,
 * shared-preference keys such as "token" and "refresh_token", the user database, and
 * JJUGlobalValue. Some flows chain further requests: login then fetches the profile, a profile
 * update may upload a photo first and then call itself again, and registration may download and
 * save a splash image.
 */
package com.synodex.jojoutilitieslib.manager.connection;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import com.synodex.jojoutilitieslib.inject.Injector;
import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener;
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener;
import com.synodex.jojoutilitieslib.manager.database.JJUUserDatabaseManager;
import com.synodex.jojoutilitieslib.manager.storage.StorageManager;
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel;
import com.synodex.jojoutilitieslib.model.JJUUserModel;
import com.synodex.jojoutilitieslib.service.SessionRepository;
import com.synodex.jojoutilitieslib.utilities.JJUConstantConnection;
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue;
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference;
import com.synodex.jojoutilitieslib.utilities.helper.JJUGenerator;
import com.synodex.jojoutilitieslib.utilities.helper.JJUImageDownloader;
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callers reach the shared instance through getSingleton, and the login-to-profile chain also goes
 * through it.
 */
public class JJUUserConnectionManager extends JJUBaseUserConnectionManager {

    /**
     * Holds the lazily created instance that getSingleton hands out.
     */
    private static JJUUserConnectionManager singleton;
    /**
     * Taken from Injector once, when the instance is constructed; login saves the access token
     * through it and clears the session through it when the follow-up profile fetch fails.
     */
    private final SessionRepository sessionRepository = Injector.sessionRepository;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static JJUUserConnectionManager getSingleton(){
        if(singleton == null){
            singleton = new JJUUserConnectionManager();
        }

        return singleton;
    }

    /**
     * Logs in, then fetches the profile before the caller is told anything, so the caller's
     * onRequestSuccess fires only after both requests have succeeded.
     */
    public void requestLogin(final String email, String password, final RequestListener listener){
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("email", email);
            jsonObject.put("password", password);
            // Body is {"email":..., "password":...} posted to the login URL; the three callbacks
            // below interpret the response.
            requestPOST(JJUConstantConnection.getURL_LOGIN(), jsonObject.toString(), new ConnectionManagerListener() {
                @Override
                public JJUConnectionResultModel onHandleSuccessData(String result) {
                    JJUConnectionResultModel connectionResultModel = new JJUConnectionResultModel();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // Each key is written only when present, so a success body without "token"
                        // or "refresh_token" writes nothing for that key and sets no error here.
                        if(jsonObject.has("token")) sessionRepository.saveToken(jsonObject.get("token").toString());
                        if(jsonObject.has("refresh_token")) {
                            JJUJojoSharePreference.putDataString("refresh_token", jsonObject.get("refresh_token").toString());
                        }
                    } catch (JSONException e) {
                        // A success body that is not valid JSON ends here and marks the login as
                        // failed with a generic message, even though the server answered with
                        // success.
                        e.printStackTrace();
                        connectionResultModel.setIsError(true);
                        connectionResultModel.setMessage("Login Failed, Try again later");
                    }
                    return connectionResultModel;
                }

                @Override
                public JJUConnectionResultModel onHandleFailedData(String result) {
                    JJUConnectionResultModel connectionResultModel = new JJUConnectionResultModel();
                    // This default survives when the failure body is not JSON or has no "message"
                    // field; e.g. {"message":"Wrong password"} yields "Wrong password", while a
                    // plain-text body keeps "Login Failed, Try again later".
                    connectionResultModel.setMessage("Login Failed, Try again later");
                    connectionResultModel.setIsError(true);
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        connectionResultModel.setMessage(jsonObject.getString("message"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return connectionResultModel;
                }

                @Override
                public void onUpdateUI(JJUConnectionResultModel connectionResultModel) {
                    // With a null listener nothing more happens, including the profile fetch, so a
                    // token saved above stays stored without a profile being loaded.
                    if (listener != null){
                        if (connectionResultModel.isError()) listener.onRequestFailed(connectionResultModel.getMessage());
                        else {
                            // The profile request's outcome, not the login response, decides what
                            // the caller finally receives.
                            getSingleton().requestGetProfile(new RequestListener() {
                                @Override
                                public void onRequestSuccess(String message) {
                                    // Resets the stored "last_update" to zero and sets
                                    // JJUGlobalValue.uniqueId from JJUGenerator.generateHash of
                                    // the email, then forwards the profile request's message.
                                    JJUJojoSharePreference.putDataLong("last_update", 0L);
                                    JJUGlobalValue.uniqueId = JJUGenerator.generateHash(email);
                                    listener.onRequestSuccess(message);
                                }

                                @Override
                                public void onRequestFailed(String message) {
                                    // A login whose profile fetch fails ends with the session
                                    // cleared through the repository before the profile error
                                    // message is passed on.
                                    sessionRepository.clearSession();
                                    listener.onRequestFailed(message);
                                }
                            });
                        }
                    }
                }
            });
        } catch (JSONException e) {
            // Reached only if building the request body throws; nothing is sent and the listener
            // gets "Invalid request".
            e.printStackTrace();
            if (listener != null) listener.onRequestFailed("Invalid request");
        }
    }

    /**
     * Asks the server to start a password reset for the email and passes on the server's own
     * message and error flag when the response carries them.
     */
    public void requestForgotPassword(String email, final RequestListener listener){
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("email", email);
            requestPOST(JJUConstantConnection.getURL_FORGOT_PASSWORD(), jsonObject.toString(), new ConnectionManagerListener() {
                @Override
                public JJUConnectionResultModel onHandleSuccessData(String result) {
                    // These defaults survive whatever parsing does not reach; message is read
                    // before error, so {"message":"No such user"} without "error" gives "No such
                    // user" as a success, and a non-JSON body gives "Check your email" as a
                    // success.
                    String message = "Check your email";
                    boolean isError = false;
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        message = jsonObject.getString("message");
                        isError = jsonObject.getBoolean("error");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return new JJUConnectionResultModel(message, isError);
                }

                @Override
                public JJUConnectionResultModel onHandleFailedData(String result) {
                    JJUConnectionResultModel connectionResultModel = new JJUConnectionResultModel();
                    connectionResultModel.setMessage("Forget Password Failed, Try again later");
                    connectionResultModel.setIsError(true);
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        connectionResultModel.setMessage(jsonObject.getString("message"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return connectionResultModel;
                }

                @Override
                public void onUpdateUI(JJUConnectionResultModel connectionResultModel) {
                    if(listener != null){
                        if(connectionResultModel.isError()) listener.onRequestFailed(connectionResultModel.getMessage());
                        else listener.onRequestSuccess(connectionResultModel.getMessage());
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            if (listener != null) listener.onRequestFailed("Invalid request");
        }
    }

    /**
     * Registers an account, stores the returned user locally and, when the user's company has a
     * splash image, downloads it before the listener is told.
     */
    public void requestRegister(final String email, String password, final RequestListener listener){
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("email", email);
            jsonObject.put("password", password);
            requestPOST(JJUConstantConnection.getURL_REGISTER(), jsonObject.toString(), new ConnectionManagerListener() {
                @Override
                public JJUConnectionResultModel onHandleSuccessData(String result) {
                    JJUConnectionResultModel connectionResultModel = new JJUConnectionResultModel();
                    try {
                        JJUUserModel userModel = parseUserFromJson(result);
                        // Stores the token in shared preferences under "token", the key
                        // requestGetProfile reads, and not through the session repository that
                        // login uses.
                        JJUJojoSharePreference.putDataString("token", userModel.getUserProfile().getUserToken());
                        JJUUserDatabaseManager.getSingleton(null).saveUser(userModel);

                        validateSignSession();

                    } catch (JSONException e) {
                        // A parse failure here reports registration as failed even though the
                        // server accepted it.
                        e.printStackTrace();
                        connectionResultModel.setIsError(true);
                        connectionResultModel.setMessage("Register Failed, Try again later");
                    }
                    return connectionResultModel;
                }

                @Override
                public JJUConnectionResultModel onHandleFailedData(String result) {
                    JJUConnectionResultModel connectionResultModel = new JJUConnectionResultModel();
                    connectionResultModel.setMessage("Register Failed, Try again later");
                    connectionResultModel.setIsError(true);
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        connectionResultModel.setMessage(jsonObject.getString("message"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return connectionResultModel;
                }

                @Override
                public void onUpdateUI(JJUConnectionResultModel connectionResultModel) {
                    if(listener != null){
                        if(connectionResultModel.isError()) listener.onRequestFailed(connectionResultModel.getMessage());
                        else {
                            // Reads the user back from JJUGlobalValue rather than from the parsed
                            // response; the splash branch needs a company id above zero and a
                            // non-empty splash URL, so id 5 with URL "" goes straight to
                            // onRequestSuccess.
                            JJUUserModel userModel = JJUGlobalValue.getCurrentUser();
                            if(userModel.getCompany().getCompanyId() > 0
                                    && !userModel.getCompany().getCompanySplashUrl().equalsIgnoreCase("")) {
                                // The listener is then answered from the download path, which only
                                // ever calls onRequestSuccess, so a splash problem never turns a
                                // registration into a failure.
                                requestDownloadImageUrl(userModel.getCompany().getCompanySplashUrl(), listener);
                            } else {
                                listener.onRequestSuccess(connectionResultModel.getMessage());
                            }
                        }
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            if (listener != null) listener.onRequestFailed("Invalid request");
        }
    }

    /**
     * Loads the current user's profile with a GET and saves it to the local database; it runs on
     * its own and as the second step of login.
     */
    public void requestGetProfile(final RequestListener listener){
        requestGET(JJUConstantConnection.getURL_GET_PROFILE(), new ConnectionManagerListener() {
            @Override
            public JJUConnectionResultModel onHandleSuccessData(String result) {
                JJUConnectionResultModel connectionResultModel = new JJUConnectionResultModel();
                try {
                    JJUUserModel userModel = parseUserFromJson(result);
                    // The stored token replaces the parsed one only when it is non-empty, so an
                    // empty stored value keeps whatever token the response carried.
                    String token = JJUJojoSharePreference.getDataString("token");
                    if(userModel != null ){
                        if(!token.isEmpty()) userModel.setToken(token);
                        JJUUserDatabaseManager.getSingleton(null).saveUser(userModel);
                        validateSignSession();
                    } else {
                        // A null user from parseUserFromJson is reported with the same message as
                        // a parse error.
                        connectionResultModel.setIsError(true);
                        connectionResultModel.setMessage("Get Profile Failed, Try again later");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    connectionResultModel.setIsError(true);
                    connectionResultModel.setMessage("Get Profile Failed, Try again later");
                }
                return connectionResultModel;
            }

            @Override
            public JJUConnectionResultModel onHandleFailedData(String result) {
                JJUConnectionResultModel connectionResultModel = new JJUConnectionResultModel();
                connectionResultModel.setMessage("Get Profile Failed, Try again later");
                connectionResultModel.setIsError(true);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    connectionResultModel.setMessage(jsonObject.getString("message"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return connectionResultModel;
            }

            @Override
            public void onUpdateUI(JJUConnectionResultModel connectionResultModel) {
                if(listener != null){
                    if(connectionResultModel.isError()) listener.onRequestFailed(connectionResultModel.getMessage());
                    else listener.onRequestSuccess(connectionResultModel.getMessage());
                }
            }
        });
    }

    /**
     * When the photo field holds a non-empty value that JJUUIHelper.isS3Url rejects, that value is
     * treated as a local file path and uploaded before the profile is sent.
     */
    public void requestUpdateProfile(final JJUUserModel userModel, final RequestListener listener) {
        // A local photo is uploaded first; the profile is then sent again with the uploaded URL
        if(userModel.getUserProfile().getUserPhotoUrl().isEmpty() || JJUUIHelper.isS3Url(userModel.getUserProfile().getUserPhotoUrl())){
            try {
                // Flattens profile, passport, property and company fields into one object; the
                // server receives it wrapped as {"data": {...}}.
                JSONObject jsonDataObject = new JSONObject();
                jsonDataObject.put("first_name", userModel.getUserProfile().getUserFirstName());
                jsonDataObject.put("last_name", userModel.getUserProfile().getUserLastName());
                jsonDataObject.put("phone_number", userModel.getUserProfile().getUserPhoneNumber());
                jsonDataObject.put("photo_url", userModel.getUserProfile().getUserPhotoUrl());
                jsonDataObject.put("date_of_birth", userModel.getUserProfile().getUserDateOfBirth());
                jsonDataObject.put("gender", userModel.getUserProfile().getUserGender());
                jsonDataObject.put("marital_status", userModel.getUserProfile().getMarriageStatus());
                jsonDataObject.put("place_of_birth", userModel.getUserProfile().getPlaceOfBirth());
                jsonDataObject.put("identity_no", userModel.getUserProfile().getIdentityNumber());
                jsonDataObject.put("user_profile_lock", userModel.getUserProfile().getProfileUserLock());
                jsonDataObject.put("passport_no", userModel.getPassportModel().getPassportNumber());
                jsonDataObject.put("passport_issuing", userModel.getPassportModel().getPassportIssuing());
                jsonDataObject.put("passport_issuing_id", userModel.getPassportModel().getPassportIssuingId());
                jsonDataObject.put("passport_issuing_date", userModel.getPassportModel().getPassportIssuingDate());
                jsonDataObject.put("passport_expired_date", userModel.getPassportModel().getPassportExpirityDate());
                jsonDataObject.put("passport_nationality", userModel.getPassportModel().getPassportNationality());
                jsonDataObject.put("passport_nationality_id", userModel.getPassportModel().getPassportNationalityId());
                jsonDataObject.put("currency", userModel.getProperty().getPropertyCurrency());
                jsonDataObject.put("language", userModel.getProperty().getPropertyLanguage());
                jsonDataObject.put("power_user", userModel.getProperty().isPropertyPowerUser());
                jsonDataObject.put("employee_id", userModel.getCompany().getCompanyEmployeeId());
                jsonDataObject.put("bank_account_name", userModel.getCompany().getCompanyBankAccountName());
                jsonDataObject.put("bank_account_branch", userModel.getCompany().getCompanyBankAccountBranch());
                jsonDataObject.put("bank_account_number", userModel.getCompany().getCompanyBankAccountNumber());
                jsonDataObject.put("bank_account_owner", userModel.getCompany().getCompanyBankAccountOwner());
                jsonDataObject.put("employee_status", userModel.getCompany().getCompanyEmployeeStatus());
                jsonDataObject.put("contract_type", userModel.getCompany().getCompanyEmployeeType());

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("data", jsonDataObject);

                // On success the server's returned user replaces the one stored in the database.
                requestPOST(JJUConstantConnection.getURL_UPDATE_PROFILE(), jsonObject.toString(), new ConnectionManagerListener() {
                    @Override
                    public JJUConnectionResultModel onHandleSuccessData(String result) {
                        JJUConnectionResultModel connectionResultModel = new JJUConnectionResultModel();
                        try {
                            // This local userModel hides the method parameter; the copy saved is
                            // the server's response, with its token and email taken from the
                            // current in-memory user before saving.
                            JJUUserModel userModel = parseUserFromJson(result);
                            JJUUserModel currentModel = JJUGlobalValue.getCurrentUser();
                            userModel.setToken(currentModel.getUserProfile().getUserToken());
                            userModel.getUserProfile().setUserEmail(currentModel.getUserProfile().getUserEmail());
                            JJUUserDatabaseManager.getSingleton(null).saveUser(userModel);

                            validateSignSession();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            connectionResultModel.setIsError(true);
                            connectionResultModel.setMessage("Update Profile Failed, Try again later");
                        }
                        return connectionResultModel;
                    }

                    @Override
                    public JJUConnectionResultModel onHandleFailedData(String result) {
                        JJUConnectionResultModel connectionResultModel = new JJUConnectionResultModel();
                        connectionResultModel.setMessage("Update Profile Failed, Try again later");
                        connectionResultModel.setIsError(true);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            connectionResultModel.setMessage(jsonObject.getString("message"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return connectionResultModel;
                    }

                    @Override
                    public void onUpdateUI(JJUConnectionResultModel connectionResultModel) {
                        if(listener != null){
                            if(connectionResultModel.isError()) {
                                listener.onRequestFailed(connectionResultModel.getMessage());
                            } else listener.onRequestSuccess(connectionResultModel.getMessage());
                        }
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
                if (listener != null) listener.onRequestFailed("Invalid request");
            }
        } else {
            // If no file exists at that path, the call fails at once with "Failed, Try again
            // later" and nothing is uploaded.
            File oFile = new File(userModel.getUserProfile().getUserPhotoUrl());
            if(oFile.exists()) {
                // Reuses ConnectionManagerListener for the upload: success keeps the raw result as
                // the message, while failure replaces it with a fixed text.
                StorageManager.getInstance().uploadToS3Async(oFile, new ConnectionManagerListener() {
                    @Override
                    public JJUConnectionResultModel onHandleSuccessData(String result) {
                        return new JJUConnectionResultModel(result, false);
                    }

                    @Override
                    public JJUConnectionResultModel onHandleFailedData(String result) {
                        return new JJUConnectionResultModel("Failed, Try again later", true);
                    }

                    @Override
                    public void onUpdateUI(JJUConnectionResultModel connectionResultModel) {
                        // With a null listener the upload still runs, but no profile update
                        // follows it.
                        if (listener != null){
                            if(connectionResultModel.isError()) listener.onRequestFailed(connectionResultModel.getMessage());
                            else {
                                // Writes the uploaded URL into the caller's model and calls this
                                // method again; that second call skips the upload only if isS3Url
                                // accepts the returned URL, and otherwise treats it as a file path
                                // once more.
                                userModel.getUserProfile().setUserPhotoUrl(connectionResultModel.getMessage());
                                requestUpdateProfile(userModel, listener);
                            }
                        }
                    }
                });
            } else if (listener != null) listener.onRequestFailed("Failed, Try again later");
        }
    }

    /**
     * Changes the password by posting both the old and the new password to the change-password
     * URL.
     */
    public void requestChangePassword(String oldPassword, String newPassword, final RequestListener listener){
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("new_password", newPassword);
            jsonObject.put("old_password", oldPassword);

            requestPOST(JJUConstantConnection.getURL_CHANGE_PASSWORD(), jsonObject.toString(), new ConnectionManagerListener() {
                @Override
                public JJUConnectionResultModel onHandleSuccessData(String result) {
                    // Starts as a failure and changes only after both "message" and "error" have
                    // been read, so {"message":"Done"} without "error" still reports "Failed, Try
                    // again later" as a failure, unlike forgot-password, which keeps a partial
                    // read.
                    JJUConnectionResultModel connectionResultModel = new JJUConnectionResultModel("Failed, Try again later", true);
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String message = jsonObject.getString("message");
                        boolean isError = jsonObject.getBoolean("error");

                        connectionResultModel.setIsError(isError);
                        connectionResultModel.setMessage(message);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return connectionResultModel;
                }

                @Override
                public JJUConnectionResultModel onHandleFailedData(String result) {
                    JJUConnectionResultModel connectionResultModel = new JJUConnectionResultModel("Failed, Try again later", true);
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        connectionResultModel.setMessage(jsonObject.getString("message"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return connectionResultModel;
                }

                @Override
                public void onUpdateUI(JJUConnectionResultModel connectionResultModel) {
                    if(listener != null){
                        if(connectionResultModel.isError()) {
                            listener.onRequestFailed(connectionResultModel.getMessage());
                        } else listener.onRequestSuccess(connectionResultModel.getMessage());
                    }
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
            if (listener != null) listener.onRequestFailed("Invalid request");
        }
    }

    /**
     * Posts the email to fetch public server settings and caches them in shared preferences under
     * "Url", "UrlGateway", "proxy_url" and "proxy_port".
     */
    public void requestGetInfo(final String email, final RequestListener listener){
        JSONObject jsonInfoObject = new JSONObject();
        try {
            jsonInfoObject.put("email", email);
            requestPOST(JJUConstantConnection.getURL_GET_INFO(), jsonInfoObject.toString(), new ConnectionManagerListener() {
                @Override
                public JJUConnectionResultModel onHandleSuccessData(String result) {
                    JJUConnectionResultModel connectionResultModel = new JJUConnectionResultModel();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        JSONObject jsonPublicInfo = jsonObject.getJSONObject("public_info");
                        // Keys are written one at a time in this order, so a non-numeric
                        // "port_proxy" leaves the three URLs already saved but still returns an
                        // error; a missing "public_info" object writes nothing and also returns an
                        // error.
                        if(jsonPublicInfo.has("url_api")) JJUJojoSharePreference.putDataString("Url", jsonPublicInfo.getString("url_api"));
                        if(jsonPublicInfo.has("url_apigateway")) JJUJojoSharePreference.putDataString("UrlGateway", jsonPublicInfo.getString("url_apigateway"));
                        if(jsonPublicInfo.has("url_proxy")) JJUJojoSharePreference.putDataString("proxy_url", jsonPublicInfo.getString("url_proxy"));
                        if(jsonPublicInfo.has("port_proxy")) JJUJojoSharePreference.putDataInt("proxy_port", jsonPublicInfo.getInt("port_proxy"));
                    } catch (JSONException e) {
                        connectionResultModel.setIsError(true);
                        connectionResultModel.setMessage("Error parsing info");
                        e.printStackTrace();
                    }
                    return connectionResultModel;
                }

                @Override
                public JJUConnectionResultModel onHandleFailedData(String result) {
                    // Failure bodies go through the base-class helper here instead of the inline
                    // default-then-message pattern the other requests use.
                    return parseErrorMessageFromJson(result);
                }

                @Override
                public void onUpdateUI(JJUConnectionResultModel connectionResultModel) {
                    if (listener != null){
                        if(connectionResultModel.isError()) listener.onRequestFailed(connectionResultModel.getMessage());
                        else listener.onRequestSuccess(connectionResultModel.getMessage());
                    }
                }
            });

        } catch (JSONException e) {
            // Unlike the other requests, a failure while building the body here only prints the
            // stack trace, and the listener is never called.
            e.printStackTrace();
        }
    }

    /**
     * Downloads the bitmap and hands it to requestSaveImage; every outcome reaches the listener as
     * onRequestSuccess, and the message tells whether the splash failed to download, came back
     * empty or was saved.
     */
    protected void requestDownloadImageUrl(final String url , final RequestListener listener){
        new JJUImageDownloader(new JJUImageDownloader.OnImageLoaderListener() {
            @Override
            public void onError(JJUImageDownloader.ImageError error) {
                if (listener!=null){
                    listener.onRequestSuccess("Success Login, But failed download splash");
                }
            }

            @Override
            public void onProgressChange(int percent) {

            }

            @Override
            public void onComplete(Bitmap downloadedBitmap) {
                if (downloadedBitmap!=null){
                    requestSaveImage(downloadedBitmap, listener);
                } else {
                    if (listener!=null){
                        listener.onRequestSuccess("Success Login, But failed save splash");
                    }
                }

            }
        }).download(url, false);
    }

    /**
     * Runs the file work on AsyncTask.THREAD_POOL_EXECUTOR, so it can run alongside other
     * AsyncTasks instead of waiting on the default serial executor; onPostExecute then notifies
     * the listener on the main thread.
     */
    private void requestSaveImage(final Bitmap downloadedBitmap, final RequestListener listener){
        new AsyncTask<Void, Void, String>(){

            @Override
            protected String doInBackground(Void... params) {
                // Deletes the splash at a fixed path under external storage first; the new file's
                // path comes from saveImageToLocalStorage, and that path is what gets recorded
                // under "splash_path".
                String previous = Environment.getExternalStorageDirectory().getAbsolutePath() + "/.jojo/splash.jpg";
                File delFile = new File(previous);
                if (delFile.exists()){
                    delFile.delete();
                }

                String path = JJUGenerator.saveImageToLocalStorage(downloadedBitmap, ".jpg");
                JJUJojoSharePreference.putDataString("splash_path", path);
                return path;
            }

            @Override
            protected void onPostExecute(String path) {
                super.onPostExecute(path);
                // Reports success whatever path the save step returned.
                if (listener!=null){
                    listener.onRequestSuccess("Success Login and download splash");
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

}
