/*
 * Wraps the app's server calls and turns their JSON replies into model objects for callers. Each
 * request method builds a URL or JSON body and passes it to an inherited requestGET, requestPOST
 * or requestGETExternal call, along with an anonymous ConnectionManagerListener. That listener's
 * success handler parses the reply into a JJUConnectionResultModel and into fields kept on the
 * listener itself. Its failure handler pulls the server's message, or falls back to a fixed text,
 * and onUpdateUI routes the result to the caller's success or failure callback. The notification
 * requests also write to the local notification database, and the JSON parsing helpers, including
 * a recursive additional-input parser, live here too.
 */
package com.synodex.jojoutilitieslib.manager.connection;

import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener;
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUExtraApproverListener;
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUListBankListener;
import com.synodex.jojoutilitieslib.manager.connection.listener.JJULoadRateListener;
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUMemberListener;
import com.synodex.jojoutilitieslib.manager.connection.listener.MultipleRequestListener;
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener;
import com.synodex.jojoutilitieslib.manager.connection.listener.SingleRequestListener;
import com.synodex.jojoutilitieslib.manager.database.JJUNotificationDatabaseManager;
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel;
import com.synodex.jojoutilitieslib.model.JJUBankModel;
import com.synodex.jojoutilitieslib.model.JJUCaseModel;
import com.synodex.jojoutilitieslib.model.JJUConnectionModel;
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel;
import com.synodex.jojoutilitieslib.model.JJULocationModel;
import com.synodex.jojoutilitieslib.model.JJUNationalityModel;
import com.synodex.jojoutilitieslib.model.JJUNotificationModel;
import com.synodex.jojoutilitieslib.model.JJUPersonModel;
import com.synodex.jojoutilitieslib.model.JJUPickerModel;
import com.synodex.jojoutilitieslib.utilities.JJUConstantConnection;
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData;
import com.synodex.jojoutilitieslib.utilities.helper.JJUGenerator;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds no state of its own beyond the shared instance, so every request method builds only on the
 * inherited request calls.
 */
public class JJUUtilitiesConnectionManager extends JJUConnectionManager {
    /**
     * Holds the one shared instance, which is created lazily by getSingleton and then reused for
     * the life of the process.
     */
    private static JJUUtilitiesConnectionManager singleton;

    /**
     * Creates the instance on the first call and returns that same object on every later call, so
     * callers never construct this class themselves.
     */
    public static JJUUtilitiesConnectionManager getSingleton() {
        if (singleton == null) {
            singleton = new JJUUtilitiesConnectionManager();
        }
        return singleton;
    }

    /**
     * Fetches the conversion rate for one unit of txFromCurrency into txToCurrency and hands it to
     * listener.onRequestSuccess. If the server answers but reports no rate, the listener instead
     * gets a message asking the user to type the rate manually.
     */
    public void requestLoadRate(String txFromCurrency, String txToCurrency, final JJULoadRateListener listener) {
        // The codes are appended without URL encoding, so they must already be query-safe. For
        // example, from "USD" to "EUR" gives "<currency url>?from=USD&to=EUR&amount=1", and
        // amount=1 makes the returned result the rate itself.
        String currencyUrl = JJUConstantConnection.getURL_GET_CURRENCY()
                + "?from=" + txFromCurrency
                + "&to=" + txToCurrency
                + "&amount=1";
        requestGET(currencyUrl, new ConnectionManagerListener() {
            // Starts at 1 and is replaced only when the reply's success flag is true, so the value
            // passed to the listener is always the parsed result on the success path.
            double rate = 1f;

            @Override
            public JJUConnectionResultModel onHandleSuccessData(String data) {
                JJUConnectionResultModel connectionResultModel = new JJUConnectionResultModel();

                JSONObject jsonObj = null;
                try {
                    jsonObj = new JSONObject(data);
                    // The reply must carry a boolean "success" and, when it is true, a numeric
                    // "result". A missing key throws JSONException and lands in the generic
                    // failure message below.
                    if (jsonObj.getBoolean("success")) {
                        rate = jsonObj.getDouble("result");
                        connectionResultModel.setMessage("Success load rate");
                    } else {
                        connectionResultModel.setIsError(true);
                        connectionResultModel.setMessage("This rate is not available, please type it manually");
                    }
                } catch (JSONException e) {
                    connectionResultModel.setIsError(true);
                    connectionResultModel.setMessage("Failed, Try again later");
                    e.printStackTrace();
                }
                return connectionResultModel;
            }

            @Override
            public JJUConnectionResultModel onHandleFailedData(String data) {
                // Ignores the body of a failed reply and always reports the same "type it
                // manually" message as an unsuccessful success reply, so the user sees one message
                // for both cases.
                return new JJUConnectionResultModel("This rate is not available, please type it manually", true);
            }

            @Override
            public void onUpdateUI(JJUConnectionResultModel resultModel) {
                // A null listener is allowed; the request still runs, but its outcome is simply
                // dropped.
                if (listener != null) {
                    if (!resultModel.isError()) {
                        listener.onRequestSuccess(resultModel.getMessage(), rate);
                    } else {
                        listener.onRequestFailed(resultModel.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Loads the bank list from the bank-list endpoint. Each entry in the reply's "banks" array
     * becomes a JJUBankModel, and the collected list is passed to the listener.
     */
    public void requestListBank(final JJUListBankListener listener) {
        requestGET(JJUConstantConnection.getURL_GET_LIST_BANK(), new ConnectionManagerListener() {
            // Each call creates its own listener instance, so this list belongs to a single
            // request and is filled by the success handler before onUpdateUI reads it.
            List<JJUBankModel> listBank = new ArrayList<>();

            @Override
            public JJUConnectionResultModel onHandleSuccessData(String data) {
                JJUConnectionResultModel connectionResultModel = new JJUConnectionResultModel();

                JSONObject jsonObj = null;
                try {
                    jsonObj = new JSONObject(data);
                    JSONArray banks = jsonObj.getJSONArray("banks");
                    for (int i = 0; i < banks.length(); i++) {
                        JJUBankModel model = new JJUBankModel();
                        // "name" and "code" are read with getString, so an entry missing either
                        // key throws and stops the loop. Entries parsed before that point stay in
                        // the list.
                        model.setBankName(banks.getJSONObject(i).getString("name"));
                        model.setBankCode(banks.getJSONObject(i).getString("code"));
                        // "logo" is optional, and a bank without it keeps the model's default logo
                        // value.
                        if(banks.getJSONObject(i).has("logo")) {
                            model.setBankLogo(banks.getJSONObject(i).getString("logo"));
                        }
                        listBank.add(model);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return connectionResultModel;
            }

            @Override
            public JJUConnectionResultModel onHandleFailedData(String data) {
                // Starts with a fixed text and replaces it with the reply's "message" when the
                // failure body is JSON carrying that key.
                String message = "Failed to load bank";
                try {
                    message = new JSONObject(data).getString("message");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return new JJUConnectionResultModel(message, true);
            }

            @Override
            public void onUpdateUI(JJUConnectionResultModel resultModel) {
                if (listener != null) {
                    if (!resultModel.isError()) {
                        listener.onRequestSuccess(resultModel.getMessage(), listBank);
                    } else {
                        listener.onRequestFailed(resultModel.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Reads the current published version of packageName by scraping the HTML of the store page
     * rather than calling a JSON API, and reports that version string as the success message.
     */
    public void requestGetCurrentVersion(String packageName, final RequestListener listener) {
        // The package name is appended directly, followed by "&hl=en", so the configured base URL
        // must already end with the query parameter that takes the package name.
        String URL = JJUConstantConnection.getURL_BASE_PLAYSTORE() + packageName + "&hl=en";
        requestGETExternal(URL, new ConnectionManagerListener() {
            @Override
            public JJUConnectionResultModel onHandleSuccessData(String data) {
                JJUConnectionResultModel connectionResultModel = new JJUConnectionResultModel();
                String curVersion = "softwareVersion";
                String newVersion;
                // Finds the first occurrence of the "softwareVersion" marker in the page. When the
                // marker is absent, no message is set and the empty check below marks the result
                // as an error.
                int index = data.indexOf(curVersion);
                if (index >= 0) {
                    // Works on a 100-character window starting at the marker, so the version text
                    // must close within that window to be found.
                    newVersion = data.substring(index, index + 100);

                    int startIndex = newVersion.indexOf(">");
                    if (startIndex >= 0) {
                        // Example: for a page containing softwareVersion"> 1.4.2 </div>, cutting
                        // after the first ">" leaves " 1.4.2 </div>...". Cutting before "</" then
                        // leaves " 1.4.2 ", and the trim gives "1.4.2".
                        newVersion = newVersion.substring(startIndex + 1);

                        int endIndex = newVersion.indexOf("</");
                        if (endIndex >= 0) {
                            newVersion = newVersion.substring(0, endIndex);
                            newVersion = newVersion.trim();
                            connectionResultModel.setMessage(newVersion);
                        }
                    }
                }
                // Each step above sets the message only when its marker is found, so an empty
                // message means some step failed, and it is turned into an error here.
                if (connectionResultModel.getMessage().equalsIgnoreCase("")) {
                    connectionResultModel.setIsError(true);
                }
                return connectionResultModel;
            }

            @Override
            public JJUConnectionResultModel onHandleFailedData(String data) {
                return new JJUConnectionResultModel("Failed get current version", true);
            }

            @Override
            public void onUpdateUI(JJUConnectionResultModel resultModel) {
                if (listener != null) {
                    if (!resultModel.isError()) {
                        listener.onRequestSuccess(resultModel.getMessage());
                    } else {
                        listener.onRequestFailed(resultModel.getMessage());
                    }
                }
            }
        });

    }

    /**
     * Registers a push player id for this application with the notification server. The success
     * path reports an empty result model, and the failure path reports the server's message.
     */
    public void requestRegisterUserNotification(String playerId, String application, final RequestListener listener) {
        // Sends a body such as
        // {"os":"Android","player_id":"<playerId>","application":"<application>"}. Any exception
        // from put is only printed, and whatever fields were added are still sent.
        JSONObject playerObj = new JSONObject();
        try {
            playerObj.put("os", "Android");
            playerObj.put("player_id", playerId);
            playerObj.put("application", application);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requestPOST(JJUConstantConnection.getURL_USER_NOTIFICATION_REGISTER(), playerObj.toString(),
                new ConnectionManagerListener() {
                    @Override
                    public JJUConnectionResultModel onHandleSuccessData(String data) {
                        return new JJUConnectionResultModel();
                    }

                    @Override
                    public JJUConnectionResultModel onHandleFailedData(String data) {
                        // Starts as an error with a fixed text, so the outcome is a failure even
                        // when the body cannot be parsed; only the text changes when a "message"
                        // key is found.
                        JJUConnectionResultModel connectionResultModel = new JJUConnectionResultModel("Failed, Try again later", true);
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            String errorMessage = jsonObject.getString("message");
                            connectionResultModel.setMessage(errorMessage);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return connectionResultModel;
                    }

                    @Override
                    public void onUpdateUI(JJUConnectionResultModel resultModel) {
                        if (listener != null) {
                            if (!resultModel.isError()) {
                                listener.onRequestSuccess(resultModel.getMessage());
                            } else {
                                listener.onRequestFailed(resultModel.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Unregisters a push player id using the same body shape as registration. Instead of a
     * listener, the caller passes a Kotlin lambda with no arguments.
     */
    public void requestUnRegisterUserNotification(String playerId, String application, final Function0<Unit> updateUI) {
        JSONObject playerObj = new JSONObject();
        try {
            playerObj.put("os", "Android");
            playerObj.put("player_id", playerId);
            playerObj.put("application", application);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requestPOST(JJUConstantConnection.getURL_USER_NOTIFICATION_UNREGISTER(), playerObj.toString(),
                new ConnectionManagerListener() {
                    @Override
                    public JJUConnectionResultModel onHandleSuccessData(String data) {
                        return new JJUConnectionResultModel();
                    }

                    @Override
                    public JJUConnectionResultModel onHandleFailedData(String data) {
                        JJUConnectionResultModel connectionResultModel = new JJUConnectionResultModel("Failed, Try again later", true);
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            String errorMessage = jsonObject.getString("message");
                            connectionResultModel.setMessage(errorMessage);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return connectionResultModel;
                    }

                    @Override
                    public void onUpdateUI(JJUConnectionResultModel resultModel) {
                        // Runs the callback on both success and failure without passing the
                        // result, so the caller only learns that the request finished.
                        updateUI.invoke();
                    }
                });
    }

    /**
     * Loads the member list from the members endpoint. Each element of the reply's "employees"
     * array is parsed by parseMemberFromJson, and the list is returned with the reply's message.
     */
    public void requestGetMember(final JJUMemberListener listener) {
        requestGET(JJUConstantConnection.getURL_GET_MEMBERS(), new ConnectionManagerListener() {

            // Per-request list, filled in onHandleSuccessData and handed to the listener in
            // onUpdateUI.
            List<JJUPersonModel> personModelList = new ArrayList<>();

            @Override
            public JJUConnectionResultModel onHandleSuccessData(String data) {
                JJUConnectionResultModel connectionResultModel = new JJUConnectionResultModel();
                try {
                    JSONObject rootObj = new JSONObject(data);
                    connectionResultModel.setIsError(false);
                    // "message" is read before the array, so a reply without it throws before any
                    // employee is parsed.
                    connectionResultModel.setMessage(rootObj.getString("message"));
                    JSONArray employees = rootObj.getJSONArray("employees");
                    for (int i = 0; i < employees.length(); i++) {
                        // parseMemberFromJson throws on an entry missing a required key, which
                        // ends the loop. Members parsed up to that entry remain in the list.
                        JJUPersonModel personModel = parseMemberFromJson(employees.getJSONObject(i));
                        personModelList.add(personModel);
                    }
                } catch (JSONException je) {
                    je.printStackTrace();
                }
                return connectionResultModel;
            }

            @Override
            public JJUConnectionResultModel onHandleFailedData(String data) {
                String errorMessage = "Failed, Try again later";
                try {
                    errorMessage = new JSONObject(data).getString("message");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return new JJUConnectionResultModel(errorMessage, true);
            }

            @Override
            public void onUpdateUI(JJUConnectionResultModel resultModel) {
                if (listener != null) {
                    if (!resultModel.isError()) {
                        listener.onRequestSuccess(resultModel.getMessage(), personModelList);
                    } else {
                        listener.onRequestFailed(resultModel.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Loads the extra approvers. It parses exactly like requestGetMember, reading the "employees"
     * array through parseMemberFromJson, but talks to the extra-approver endpoint and uses the
     * extra-approver listener type.
     */
    public void requestGetExtaApprover(final JJUExtraApproverListener listener) {
        requestGET(JJUConstantConnection.getURL_GET_EXTRA_APPROVER(), new ConnectionManagerListener() {
            // Per-request list of approvers, filled by the success handler and read by onUpdateUI.
            List<JJUPersonModel> extraApproverList = new ArrayList<>();

            @Override
            public JJUConnectionResultModel onHandleSuccessData(String data) {
                JJUConnectionResultModel connectionResultModel = new JJUConnectionResultModel();
                try {
                    JSONObject rootObj = new JSONObject(data);
                    connectionResultModel.setIsError(false);
                    connectionResultModel.setMessage(rootObj.getString("message"));
                    JSONArray employees = rootObj.getJSONArray("employees");
                    for (int i = 0; i < employees.length(); i++) {
                        JJUPersonModel personModel = parseMemberFromJson(employees.getJSONObject(i));
                        extraApproverList.add(personModel);
                    }
                } catch (JSONException je) {
                    je.printStackTrace();
                }
                return connectionResultModel;
            }

            @Override
            public JJUConnectionResultModel onHandleFailedData(String data) {
                String errorMessage = "Failed, Try again later";
                try {
                    errorMessage = new JSONObject(data).getString("message");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return new JJUConnectionResultModel(errorMessage, true);
            }

            @Override
            public void onUpdateUI(JJUConnectionResultModel resultModel) {
                if (listener != null) {
                    if (!resultModel.isError()) {
                        listener.onRequestSuccess(resultModel.getMessage(), extraApproverList);
                    } else {
                        listener.onRequestFailed(resultModel.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Posts a feedback subject and message as {"subject":...,"message":...} and reports the
     * server's reply message to the listener.
     */
    public void requestSubmitFeedback(String subjectValue, String messageText, final RequestListener listener) {
        try {
            JSONObject jsonObjFeedback = new JSONObject();
            jsonObjFeedback.put("subject", subjectValue);
            jsonObjFeedback.put("message", messageText);

            // The request is started inside the same try as the body building, so it is sent only
            // when both put calls succeed.
            requestPOST(JJUConstantConnection.getURL_SUBMIT_FEEDBACK(), jsonObjFeedback.toString(),
                    new ConnectionManagerListener() {

                        @Override
                        public JJUConnectionResultModel onHandleSuccessData(String data) {
                            JJUConnectionResultModel resultModel = new JJUConnectionResultModel();
                            try {
                                JSONObject rootObj = new JSONObject(data);
                                // optString returns an empty string for a missing "message"
                                // instead of throwing, so only a body that is not JSON at all
                                // leads to the error branch.
                                String message = rootObj.optString("message");
                                resultModel.setMessage(message);
                            } catch (JSONException e) {
                                resultModel.setIsError(true);
                                resultModel.setMessage("Failed, Try again later");
                                e.printStackTrace();
                            }
                            return resultModel;
                        }

                        @Override
                        public JJUConnectionResultModel onHandleFailedData(String data) {
                            String errorMessage = "Failed, Try again later";
                            try {
                                errorMessage = new JSONObject(data).getString("message");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            return new JJUConnectionResultModel(errorMessage, true);
                        }

                        @Override
                        public void onUpdateUI(JJUConnectionResultModel resultModel) {
                            if (listener != null) {

                                if (!resultModel.isError()) {
                                    listener.onRequestSuccess(resultModel.getMessage());
                                } else {
                                    listener.onRequestFailed(resultModel.getMessage());
                                }
                            }
                        }
                    });
        } catch (JSONException e) {
            listener.onRequestFailed("Failed, Try agian later");
            e.printStackTrace();
        }
    }

    /**
     * Reads the server's clock from the "date_time" field of the reply and passes it to the
     * listener as a Long.
     */
    public void requestGetServerTime(final SingleRequestListener<Long> listener) {
        requestGET(JJUConstantConnection.getURL_GET_SERVER_TIME(), new ConnectionManagerListener() {
            // Stays null unless the reply parses. In that case the result is an error, so
            // onUpdateUI never passes the null on the success path.
            Long serverTimeMillis;

            @Override
            public JJUConnectionResultModel onHandleSuccessData(String data) {
                JJUConnectionResultModel connectionResultModel = new JJUConnectionResultModel();
                try {
                    JSONObject dateTimeObject = new JSONObject(data);
                    // getLong also accepts a numeric string, so "date_time" may arrive as a number
                    // or as digits in quotes.
                    serverTimeMillis = dateTimeObject.getLong("date_time");
                } catch (JSONException e) {
                    connectionResultModel.setIsError(true);
                    connectionResultModel.setMessage("Failed, Try again later");
                    e.printStackTrace();
                }
                return connectionResultModel;
            }

            @Override
            public JJUConnectionResultModel onHandleFailedData(String data) {
                String errorMessage = "Failed, Try again later";
                try {
                    errorMessage = new JSONObject(data).getString("message");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return new JJUConnectionResultModel(errorMessage, true);
            }

            @Override
            public void onUpdateUI(JJUConnectionResultModel resultModel) {
                if (listener != null) {
                    if (!resultModel.isError()) {
                        listener.onRequestSuccess(resultModel.getMessage(), serverTimeMillis);
                    } else {
                        listener.onRequestFailed(resultModel.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Queries the place autocomplete service for locSearch and converts each prediction into a
     * JJULocationModel with a name, an address and a description.
     */
    public void requestSearchLocation(String locSearch, final MultipleRequestListener<JJULocationModel> listener) {
        requestGET(generateSearchLocationUrl(locSearch), new ConnectionManagerListener() {

            // Per-request prediction list handed to the listener on success; it is empty when the
            // service returns no predictions.
            List<JJULocationModel> dataList = new ArrayList<>();

            @Override
            public JJUConnectionResultModel onHandleSuccessData(String data) {
                JJUConnectionResultModel resultModel = new JJUConnectionResultModel();
                try {
                    JSONObject jsonObjResult = new JSONObject(data);
                    JSONArray jsonArrResult = jsonObjResult.getJSONArray("predictions");

                    for (int i = 0; i < jsonArrResult.length(); i++) {

                        JSONObject jsonObjPlace = jsonArrResult.getJSONObject(i);
                        // Each prediction must have "structured_formatting" with "main_text" and
                        // "secondary_text", plus a top-level "description". A missing key aborts
                        // the whole parse and turns the result into an error.
                        JSONObject jsonObjPlaceData = jsonObjPlace.getJSONObject("structured_formatting");

                        JJULocationModel locationModel = new JJULocationModel();
                        // Coordinates are set to 0.0 here. requestGetLocationDetail geocodes a
                        // description into real latitude and longitude.
                        locationModel.setLocationLatitude(0.0);
                        locationModel.setLocationLongitude(0.0);
                        locationModel.setLocationAddress(jsonObjPlaceData.getString("secondary_text"));
                        locationModel.setLocationName(jsonObjPlaceData.getString("main_text"));
                        locationModel.setLocationDescription(jsonObjPlace.getString("description"));

                        dataList.add(locationModel);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    resultModel.setIsError(true);
                    resultModel.setMessage("Failed, Try again later");
                }
                return resultModel;
            }

            @Override
            public JJUConnectionResultModel onHandleFailedData(String data) {
                String errorMessage = "Failed, Try again later";
                try {
                    // This service reports errors under "error_message" rather than the "message"
                    // key used by the app's own server.
                    errorMessage = new JSONObject(data).getString("error_message");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return new JJUConnectionResultModel(errorMessage, true);
            }

            @Override
            public void onUpdateUI(JJUConnectionResultModel resultModel) {
                if (listener != null) {
                    if (!resultModel.isError()) {
                        listener.onRequestSuccess(resultModel.getMessage(), dataList);
                    } else {
                        listener.onRequestFailed(resultModel.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Geocodes locationDescription and returns a JJULocationModel that holds only the latitude and
     * longitude of the first match.
     */
    public void requestGetLocationDetail(String locationDescription, final SingleRequestListener<JJULocationModel> listener) {
        requestGET(generateGetLocationDetailUrl(locationDescription), new ConnectionManagerListener() {
            // Per-request model, created only when the reply has at least one result.
            JJULocationModel locationModel;

            @Override
            public JJUConnectionResultModel onHandleSuccessData(String data) {
                JJUConnectionResultModel resultModel = new JJUConnectionResultModel();
                try {
                    JSONObject jsonObjResult = new JSONObject(data);
                    JSONArray jsonArrResult = jsonObjResult.getJSONArray("results");

                    // Only the first result is used. With an empty "results" array no model is
                    // built, the field stays null and the result is not marked as an error.
                    if (jsonArrResult.length() > 0) {
                        JSONObject jsonObjPlace = jsonArrResult.getJSONObject(0);
                        JSONObject jsonObjGeometry = jsonObjPlace.getJSONObject("geometry");
                        JSONObject jsonObjLocation = jsonObjGeometry.getJSONObject("location");

                        locationModel = new JJULocationModel();
                        locationModel.setLocationLatitude(jsonObjLocation.getDouble("lat"));
                        locationModel.setLocationLongitude(jsonObjLocation.getDouble("lng"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    resultModel.setIsError(true);
                    resultModel.setMessage("Failed, Try again later");
                }
                return resultModel;
            }

            @Override
            public JJUConnectionResultModel onHandleFailedData(String data) {
                String errorMessage = "Failed, Try again later";
                try {
                    errorMessage = new JSONObject(data).getString("error_message");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return new JJUConnectionResultModel(errorMessage, true);
            }

            @Override
            public void onUpdateUI(JJUConnectionResultModel resultModel) {
                if (listener != null) {
                    if (!resultModel.isError()) {
                        listener.onRequestSuccess(resultModel.getMessage(), locationModel);
                    } else {
                        listener.onRequestFailed(resultModel.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Deletes the given notifications on the server and, once the server confirms, removes the
     * same notifications from the local database.
     */
    public void requestDeleteNotification(final List<JJUNotificationModel> listOfNotifications, final RequestListener listener) {
        JSONObject rootObj = new JSONObject();
        try {
            JSONArray notifications = new JSONArray();
            // Builds the body from the notification ids only. For example, ids 5 and 9 become
            // {"notifications":[{"id":5},{"id":9}]}.
            for (int i = 0; i < listOfNotifications.size(); i++) {
                Long id = listOfNotifications.get(i).getId();
                JSONObject deleteObj = new JSONObject();
                deleteObj.put("id", id);
                notifications.put(deleteObj);
            }
            rootObj.put("notifications", notifications);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestPOST(JJUConstantConnection.getURL_DELETE_NOTIFICATION(), rootObj.toString(), new ConnectionManagerListener() {
            @Override
            public JJUConnectionResultModel onHandleSuccessData(String data) {
                String errorMessage = "Failed, Try again later";
                // Begins as an error with a fallback text, so a success reply without both
                // "message" and "error" is still reported as a failure.
                JJUConnectionResultModel connectionResultModel = new JJUConnectionResultModel(errorMessage, true);
                try {
                    JSONObject result = new JSONObject(data);
                    String message = result.getString("message");
                    // "message" is read before "error", so a reply missing "message" never reaches
                    // the setters and the fallback error stands.
                    boolean isError = result.getBoolean("error");
                    connectionResultModel.setIsError(isError);
                    connectionResultModel.setMessage(message);

                    // Local rows are removed only when the server's "error" flag is false. Any
                    // other outcome leaves the database unchanged.
                    if (!connectionResultModel.isError()) {
                        for (int i = 0; i < listOfNotifications.size(); i++) {
                            JJUNotificationDatabaseManager.getSingleton(null).deleteNotification(listOfNotifications.get(i));
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return connectionResultModel;
            }

            @Override
            public JJUConnectionResultModel onHandleFailedData(String data) {
                String errorMessage = "Failed, Try again later";
                try {
                    errorMessage = new JSONObject(data).getString("message");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return new JJUConnectionResultModel(errorMessage, true);
            }

            @Override
            public void onUpdateUI(JJUConnectionResultModel resultModel) {
                if (listener != null) {
                    if (!resultModel.isError()) {
                        listener.onRequestSuccess(resultModel.getMessage());
                    } else {
                        listener.onRequestFailed(resultModel.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Sends the read state of one notification to the server and, when the request succeeds,
     * mirrors that state into the local database.
     */
    public void requestUpdateReadNotification(final JJUNotificationModel model, final RequestListener listener) {
        JSONObject rootObj = new JSONObject();
        try {
            JSONObject notificationObj = new JSONObject();
            JSONArray notifications = new JSONArray();
            notificationObj.put("id", model.getId());
            // Example body for id 12 marked read: {"notifications":[{"id":12,"is_read":true}]}, a
            // one-element array in the same shape the delete request uses.
            notificationObj.put("is_read", model.isRead());
            notifications.put(notificationObj);
            rootObj.put("notifications", notifications);

            requestPOST(JJUConstantConnection.getURL_READ_NOTIFICATION(), rootObj.toString(), new ConnectionManagerListener() {
                @Override
                public JJUConnectionResultModel onHandleSuccessData(String data) {
                    JJUConnectionResultModel connectionResultModel = new JJUConnectionResultModel();
                    // The success handler does not inspect the reply body; reaching it is enough
                    // to update the local read flag to the value that was sent.
                    JJUNotificationDatabaseManager.getSingleton(null).updateNotificationStatus(model.getId(), model.isRead());
                    return connectionResultModel;
                }

                @Override
                public JJUConnectionResultModel onHandleFailedData(String data) {
                    String errorMessage = "Failed, Try again later";
                    try {
                        errorMessage = new JSONObject(data).getString("message");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return new JJUConnectionResultModel(errorMessage, true);
                }

                @Override
                public void onUpdateUI(JJUConnectionResultModel resultModel) {
                    if (listener != null) {
                        if (!resultModel.isError()) {
                            listener.onRequestSuccess(resultModel.getMessage());
                        } else {
                            listener.onRequestFailed(resultModel.getMessage());
                        }
                    }
                }
            });
        } catch (JSONException e) {
            if (listener != null) {
                listener.onRequestFailed("Failed, Try again later");
            }
            e.printStackTrace();
        }
    }


    /**
     * Fetches notifications from a caller-supplied URL and stores them locally. The listener
     * receives only a message, not the parsed list.
     */
    public void requestGetListNotification(String url, final RequestListener listener) {
        requestGET(url, new ConnectionManagerListener() {
            @Override
            public JJUConnectionResultModel onHandleSuccessData(String data) {
                JJUConnectionResultModel connectionResultModel = new JJUConnectionResultModel();
                try {
                    connectionResultModel.setIsError(false);
                    connectionResultModel.setMessage("message");

                    List<JJUNotificationModel> listOfNotifications = new ArrayList<>();
                    JSONObject jsonObject = new JSONObject(data);
                    JSONArray notifications = jsonObject.getJSONArray("notifications");

                    for (int i = 0; i < notifications.length(); i++) {
                        // jsonToNotification throws on any entry missing a required key, which
                        // skips the rest of the loop and the save below.
                        JJUNotificationModel model = jsonToNotification(notifications.getJSONObject(i));
                        listOfNotifications.add(model);
                    }
                    // Saving happens once, after the whole array has parsed, so a single malformed
                    // entry means none of the fetched notifications are stored.
                    JJUNotificationDatabaseManager.getSingleton(null).saveNotifications(listOfNotifications);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return connectionResultModel;
            }

            @Override
            public JJUConnectionResultModel onHandleFailedData(String data) {
                String errorMessage = "Failed, Try again later";
                JJUConnectionResultModel connectionResultModel = new JJUConnectionResultModel(errorMessage, true);
                try {
                    String message = new JSONObject(data).getString("message");
                    connectionResultModel.setMessage(message);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return connectionResultModel;
            }

            @Override
            public void onUpdateUI(JJUConnectionResultModel resultModel) {
                if (listener != null) {
                    if (!resultModel.isError()) {
                        listener.onRequestSuccess(resultModel.getMessage());
                    } else {
                        listener.onRequestFailed(resultModel.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Uploads a base64 image through the listener-based requestPOST and reports the URL of the
     * stored file in place of a message.
     */
    public void requestUploadPhotoImageUrlAsync(String imageBase64, String imagePath, final SingleRequestListener<String> listener) {
        JSONObject requestObject = new JSONObject();
        try {
            // The name sent as "file_name" is derived from imagePath by JJUGenerator; the image
            // bytes go in "content" as base64.
            String fileName = JJUGenerator.generatePhotoFileName(imagePath);
            requestObject.put("file_name", fileName);
            requestObject.put("content", imageBase64);

            requestPOST(JJUConstantConnection.getURL_UPLOAD_PHOTO(), requestObject.toString(), new ConnectionManagerListener() {

                // Holds the uploaded file's URL between the success handler and onUpdateUI. It
                // stays null when the reply lacks the expected keys.
                String data = null;

                @Override
                public JJUConnectionResultModel onHandleSuccessData(String data) {
                    JJUConnectionResultModel connectionResultModel = new JJUConnectionResultModel();
                    try {
                        JSONObject jsonData = new JSONObject(data);
                        JSONObject dataObject = jsonData.getJSONObject("data");
                        String myHRUrl = dataObject.getString("url_media");
                        // The handler's parameter is also called data, so the this. prefix is what
                        // makes the assignment reach the field and not the parameter.
                        this.data = myHRUrl;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // A reply without "data.url_media" leaves the field null and is reported as an
                    // error, even though the request itself succeeded.
                    if (this.data == null) {
                        connectionResultModel.setMessage("Internal Server error");
                        connectionResultModel.setIsError(true);
                    }

                    return connectionResultModel;
                }

                @Override
                public JJUConnectionResultModel onHandleFailedData(String data) {
                    JJUConnectionResultModel connectionResultModel = new JJUConnectionResultModel("Failed, Try again later", true);
                    try {
                        JSONObject jsonData = new JSONObject(data);
                        String message = jsonData.getString("message");
                        connectionResultModel.setMessage(message);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return connectionResultModel;
                }

                @Override
                public void onUpdateUI(JJUConnectionResultModel resultModel) {
                    if (listener != null) {
                        if (resultModel.isError()) {
                            listener.onRequestFailed(resultModel.getMessage());
                        } else {
                            // Passes the listener field, not the result message, as the URL value.
                            listener.onRequestSuccess(resultModel.getMessage(), data);
                        }
                    }
                }
            });
        } catch (JSONException e) {
            listener.onRequestFailed("Failed, try again later");
            e.printStackTrace();
        }
    }

    /**
     * Uploads a base64 image through the requestPOST overloads that return a JJUConnectionModel.
     * The listener is therefore called from inside this method, before it returns, not through
     * ConnectionManagerListener callbacks.
     */
    public void requestUploadPhotoImageUrl(String imageBase64, String imagePath, boolean isUseGzip, final SingleRequestListener<String> listener) {
        JSONObject requestObject = new JSONObject();
        try {
            String fileName = JJUGenerator.generatePhotoFileName(imagePath);

            JJUConnectionModel connectionModel;
            // The two endpoints expect different body keys: the gzip endpoint takes the image
            // under "file", the plain one under "content". Both take "file_name".
            if (isUseGzip) {
                requestObject.put("file_name", fileName);
                requestObject.put("file", imageBase64);
                connectionModel = requestPOSTWithGzip(JJUConstantConnection.getURL_UPLOAD_PHOTO_GZIP(), requestObject.toString());
            } else {
                requestObject.put("file_name", fileName);
                requestObject.put("content", imageBase64);
                connectionModel = requestPOST(JJUConstantConnection.getURL_UPLOAD_PHOTO(), requestObject.toString());
            }

            // Only HTTP 200 and 201 count as success; any other status goes to the error branch,
            // which reads the server's message.
            if (connectionModel.getStatusCode() == 200 || connectionModel.getStatusCode() == 201) {

                try {
                    JSONObject jsonData = new JSONObject(connectionModel.getResponse());
                    // The replies differ too. The gzip endpoint returns the URL directly as the
                    // string "data", while the plain endpoint nests it at data.url_media.
                    String photoUrl_cloud = isUseGzip ? jsonData.getString("data") : jsonData.getJSONObject("data").getString("url_media");
                    listener.onRequestSuccess("Success", photoUrl_cloud);
                } catch (JSONException e) {
                    listener.onRequestFailed("Failed, try again later");
                    e.printStackTrace();
                }
            } else {
                try {
                    // When an error body is not JSON or has no "message", the generic failure text
                    // is reported instead.
                    JSONObject jsonData = new JSONObject(connectionModel.getResponse());
                    String message = jsonData.getString("message");
                    listener.onRequestFailed(message);
                } catch (JSONException e) {
                    listener.onRequestFailed("Failed, try again later");
                    e.printStackTrace();
                }
            }
        } catch (JSONException e) {
            listener.onRequestFailed("Failed, try again later");
            e.printStackTrace();
        }
    }

    /**
     * Loads the country list from the nationality endpoint. Entries that lack an id or a name are
     * skipped rather than failing the whole request.
     */
    public void requestGetNationality(final MultipleRequestListener<JJUNationalityModel> listener) {
        requestGET(JJUConstantConnection.getURL_GET_NATIONALITY(), new ConnectionManagerListener() {

            List<JJUNationalityModel> listNationalityModel = new ArrayList<>();

            @Override
            public JJUConnectionResultModel onHandleSuccessData(String data) {
                JJUConnectionResultModel connectionResultModel = new JJUConnectionResultModel();
                try {
                    JSONObject rootObj = new JSONObject(data);
                    // "error", "message" and "countries" are each optional. A reply with none of
                    // them leaves the default result model and an empty list.
                    if (rootObj.has("error")) {
                        boolean isError = rootObj.getBoolean("error");
                        connectionResultModel.setIsError(isError);
                    }
                    if (rootObj.has("message")) {
                        connectionResultModel.setMessage(rootObj.getString("message"));
                    }
                    if (rootObj.has("countries")) {
                        JSONArray jsonArrayNationality = rootObj.getJSONArray("countries");

                        for (int i = 0; i < jsonArrayNationality.length(); i++) {
                            JJUNationalityModel dataNationality = parseJsonToNationalityModel(jsonArrayNationality.getJSONObject(i));
                            // parseJsonToNationalityModel returns null for entries without "id"
                            // and "name", and those entries are left out of the list.
                            if (dataNationality != null) {
                                listNationalityModel.add(dataNationality);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return connectionResultModel;
            }

            @Override
            public JJUConnectionResultModel onHandleFailedData(String data) {
                // Delegates to the inherited parseErrorMessageFromJson to build the failure
                // result.
                return parseErrorMessageFromJson(data);
            }

            @Override
            public void onUpdateUI(JJUConnectionResultModel resultModel) {
                if (listener != null) {
                    if (!resultModel.isError()) {
                        listener.onRequestSuccess(resultModel.getMessage(), listNationalityModel);
                    } else {
                        listener.onRequestFailed(resultModel.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Posts an app rating as {"app_name":...,"rate":starValue,"comment":...}. A success reply
     * always produces the fixed "Success Submit Rate" message.
     */
    public void submitRateToServer(String appName, int starValue, String commentValue, final RequestListener listener) {
        JSONObject dataObj = new JSONObject();
        try {
            dataObj.put("app_name", appName);
            dataObj.put("rate", starValue);
            dataObj.put("comment", commentValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requestPOST(JJUConstantConnection.getURL_SUBMIT_RATE(), dataObj.toString(),
                new ConnectionManagerListener() {
                    @NotNull
                    @Override
                    public JJUConnectionResultModel onHandleSuccessData(@NotNull String data) {
                        // The body of a success reply is not read; reaching this handler is enough
                        // to report success.
                        return new JJUConnectionResultModel("Success Submit Rate", false);
                    }

                    @NotNull
                    @Override
                    public JJUConnectionResultModel onHandleFailedData(@NotNull String data) {
                        return parseErrorMessageFromJson(data);
                    }

                    @Override
                    public void onUpdateUI(@NotNull JJUConnectionResultModel resultModel) {
                        if (resultModel.isError()) {
                            listener.onRequestFailed(resultModel.getMessage());
                        } else {
                            listener.onRequestSuccess(resultModel.getMessage());
                        }
                    }
                });
    }

    /**
     * Converts one notification JSON object into a JJUNotificationModel. It is used while listing
     * notifications, and a missing required key makes it throw to the caller.
     */
    private JJUNotificationModel jsonToNotification(JSONObject object) throws JSONException {
        JJUNotificationModel model = new JJUNotificationModel();
        // "id", "data_id", "date_time", "is_read", "message" and "type" are read with throwing
        // getters, so each of them is required.
        model.setId(object.getLong("id"));
        model.setDataId(object.getLong("data_id"));

        /**
         *
         * Date interval format yyyy-MM-dd HH:mm:ss
         * ======================================*/
        model.setDate(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd HH:mm:ss", object.getString("date_time")));
        model.setRead(object.getBoolean("is_read"));
        model.setMessage(object.getString("message"));
        model.setType(object.getString("type"));
        // "reference_id" is optional. When present as an array it is stored as that array's JSON
        // text, for example "[3,7]", and otherwise as null.
        model.setReferenceId(object.optJSONArray("reference_id") != null ? object.optJSONArray("reference_id").toString() : null);
        return model;
    }

    /**
     * Builds the place autocomplete URL for a search text, appending the text URL-encoded as the
     * "input" parameter.
     */
    public String generateSearchLocationUrl(String searchLocation) {
        String httpStr = JJUConstantConnection.getURL_BASE_MAPS() + "maps/api/place/autocomplete/json?key=YOUR_GOOGLE_API_KEY&input=";
        try {
            // Encoding turns "Main Street 5" into "Main+Street+5". UTF-8 is a charset every Java
            // platform must support, so the catch and its URL without input are not reached in
            // practice.
            httpStr = JJUConstantConnection.getURL_BASE_MAPS() + "maps/api/place/autocomplete/json?key=YOUR_GOOGLE_API_KEY&input="
                    + URLEncoder.encode(searchLocation, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return httpStr;
    }

    /**
     * Builds the geocoding URL for a place description, appending the description URL-encoded as
     * the "address" parameter; its encoding follows the same rules as the search URL.
     */
    public String generateGetLocationDetailUrl(String locationDescription) {
        String httpStr = JJUConstantConnection.getURL_BASE_MAPS() + "maps/api/geocode/json?key=YOUR_GOOGLE_API_KEY&sensor=false&address=";
        try {
            httpStr = JJUConstantConnection.getURL_BASE_MAPS() + "maps/api/geocode/json?key=YOUR_GOOGLE_API_KEY&sensor=false&address="
                    + URLEncoder.encode(locationDescription, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return httpStr;
    }

    /**
     * Maps one employee JSON object to a JJUPersonModel for both the member and the extra-approver
     * requests.
     */
    private JJUPersonModel parseMemberFromJson(JSONObject jsonObject) throws JSONException {

        JJUPersonModel personModel = new JJUPersonModel();
        // "id", "name", "title" and "department" are required; a missing one throws JSONException
        // to the caller's loop.
        personModel.setId(jsonObject.getInt("id"));
        personModel.setName(jsonObject.getString("name"));
        personModel.setTitle(jsonObject.getString("title"));
        personModel.setDepartment(jsonObject.getString("department"));
        // "reference_id" and "image_url" are optional and leave the model's defaults when absent.
        if (jsonObject.has("reference_id")) {
            personModel.setRefId(jsonObject.getInt("reference_id"));
        }
        if(jsonObject.has("image_url")) {
            personModel.setImageUrl(jsonObject.getString("image_url"));
        }
        return personModel;
    }

    /**
     * Builds a JJUNationalityModel from one country object, or returns null when the object cannot
     * be used.
     */
    private JJUNationalityModel parseJsonToNationalityModel(JSONObject jsonObject) {
        JJUNationalityModel data = null;
        try {
            // Both "id" and "name" must be present, otherwise null is returned at once. If either
            // value has the wrong type, the exception is caught and data is still null.
            if (jsonObject.has("id") && jsonObject.has("name")) {
                data = new JJUNationalityModel(jsonObject.getLong("id"), jsonObject.getString("name"));
            } else {
                return null;
            }
            // The code fields are optional. If one has the wrong type, the catch below returns the
            // model filled up to that field.
            if (jsonObject.has("alpha_2")) {
                data.setAlpha2(jsonObject.getString("alpha_2"));
            }
            if (jsonObject.has("alpha_3")) {
                data.setAlpha3(jsonObject.getString("alpha_3"));
            }
            if (jsonObject.has("numeric")) {
                data.setNumeric(jsonObject.getString("numeric"));
            }
            if (jsonObject.has("dialing_code")) {
                data.setDialingCode(jsonObject.getString("dialing_code"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Parses one additional-input definition, including its conditions, picker options, preset
     * values and nested groups, into a JJUAdditionalInputModel. Exceptions from wrongly typed
     * values go to the caller.
     */
    public JJUAdditionalInputModel parseAdditionalInputFromJson(JSONObject jsonObject) throws JSONException {
        JJUAdditionalInputModel additionalInputModel = new JJUAdditionalInputModel();
        // Every key is checked with has before it is read, so an absent key keeps the model's
        // default instead of throwing; only a present key with the wrong type throws.
        if (jsonObject.has("id")) {
            additionalInputModel.setId(jsonObject.getLong("id"));
        }
        if (jsonObject.has("name")) {
            additionalInputModel.setTitleName(jsonObject.getString("name"));
        }
        if (jsonObject.has("placeholder")) {
            additionalInputModel.setPlaceholderName(jsonObject.getString("placeholder"));
        }
        if (jsonObject.has("type")) {
            additionalInputModel.setKeyboardType(jsonObject.getString("type"));
        }
        if (jsonObject.has("order_id")) {
            additionalInputModel.setOrderId(jsonObject.getLong("order_id"));
        }
        if (jsonObject.has("is_back_date")) {
            additionalInputModel.setBackdate(jsonObject.getBoolean("is_back_date"));
        }
        if (jsonObject.has("percentage")) {
            additionalInputModel.setPercentage(jsonObject.getDouble("percentage"));
        }
        if (jsonObject.has("is_mandatory")) {
            additionalInputModel.setMandatory(jsonObject.getBoolean("is_mandatory"));
        }
        if (jsonObject.has("is_can_similar")) {
            additionalInputModel.setChildCanSimilar(jsonObject.getBoolean("is_can_similar"));
        }
        if (jsonObject.has("case_id")) {
            additionalInputModel.setCaseId(jsonObject.getLong("case_id"));
        }
        if (jsonObject.has("is_editable")) {
            additionalInputModel.setAllowToEdit(jsonObject.getBoolean("is_editable"));
        }
        if (jsonObject.has("is_can_access_gallery")) {
            additionalInputModel.setCanAccesGalery(jsonObject.getBoolean("is_can_access_gallery"));
        }
        if (jsonObject.has("camera_use_type")) {
            additionalInputModel.setCameraType(jsonObject.getInt("camera_use_type"));
        }
        if (jsonObject.has("available_list_autofilled")) {
            additionalInputModel.setAvailableListAutofilled(jsonObject.getBoolean("available_list_autofilled"));
        }
        // Each "case" entry becomes a JJUCaseModel with its own optional keys. The whole list
        // replaces the model's case list only when the "case" key exists.
        if (jsonObject.has("case")) {
            List<JJUCaseModel> listCondition = new ArrayList<>();
            JSONArray jsonArrCase = jsonObject.getJSONArray("case");
            for (int i = 0; i < jsonArrCase.length(); i++) {
                JJUCaseModel caseModel = new JJUCaseModel();
                JSONObject jsonObjCase = jsonArrCase.getJSONObject(i);
                if (jsonObjCase.has("id")) {
                    caseModel.setId(jsonObjCase.getLong("id"));
                }
                if (jsonObjCase.has("operator")) {
                    caseModel.setOperator(jsonObjCase.getString("operator"));
                }
                if (jsonObjCase.has("case")) {
                    caseModel.setCaseValue(jsonObjCase.getString("case"));
                }
                if (jsonObjCase.has("case_type")) {
                    caseModel.setCaseType(jsonObjCase.getInt("case_type"));
                }
                if (jsonObjCase.has("value")) {
                    caseModel.setValue(jsonObjCase.getString("value"));
                }
                if (jsonObjCase.has("value_type")) {
                    caseModel.setValueType(jsonObjCase.getInt("value_type"));
                }
                listCondition.add(caseModel);
            }
            additionalInputModel.setListCaseModel(listCondition);
        }
        if (jsonObject.has("child_max")) {
            additionalInputModel.setChildMax(jsonObject.getInt("child_max"));
        }
        if (jsonObject.has("child_min")) {
            additionalInputModel.setChildMin(jsonObject.getInt("child_min"));
        }
        if (jsonObject.has("child_name")) {
            additionalInputModel.setChildName(jsonObject.getString("child_name"));
        }
        if (jsonObject.has("available_list")) {
            JSONArray jsonArrAvailableList = jsonObject.getJSONArray("available_list");

            // Codes are formatted without grouping separators, so id 1234567 becomes "1234567"
            // instead of "1,234,567" in locales that group digits. Zero fraction digits keeps
            // whole numbers free of a decimal part.
            DecimalFormat format = new DecimalFormat();
            format.setGroupingUsed(false);
            format.setMinimumFractionDigits(0);
            for (int i = 0; i < jsonArrAvailableList.length(); i++) {
                JSONObject jsonObjParentAvailableList = jsonArrAvailableList.getJSONObject(i);
                JJUPickerModel pickerModel = new JJUPickerModel();
                if (jsonObjParentAvailableList.has("id")) {
                    pickerModel.setCode(format.format(jsonObjParentAvailableList.getLong("id")));
                }
                if (jsonObjParentAvailableList.has("name")) {
                    pickerModel.setName(jsonObjParentAvailableList.getString("name"));
                }
                if (jsonObjParentAvailableList.has("amount")) {
                    pickerModel.setAmountValue(jsonObjParentAvailableList.getDouble("amount"));
                }
                // Picker options nest only one level: children are read from "available_childs",
                // but their own "available_childs" are not read.
                if (jsonObjParentAvailableList.has("available_childs")) {
                    JSONArray jsonArrAvailableListChild = jsonObjParentAvailableList.getJSONArray("available_childs");
                    for (int j = 0; j < jsonArrAvailableListChild.length(); j++) {
                        JSONObject jsonObjAvailableListChild = jsonArrAvailableListChild.getJSONObject(j);
                        JJUPickerModel childPickerModel = new JJUPickerModel();
                        if (jsonObjAvailableListChild.has("id")) {
                            childPickerModel.setCode(format.format(jsonObjAvailableListChild.getLong("id")));
                        }
                        if (jsonObjAvailableListChild.has("name")) {
                            childPickerModel.setName(jsonObjAvailableListChild.getString("name"));
                        }
                        if (jsonObjAvailableListChild.has("amount")) {
                            childPickerModel.setAmountValue(jsonObjAvailableListChild.getDouble("amount"));
                        }
                        // Each child is added to the parent picker's child list before the parent
                        // itself is added to the input's available list.
                        pickerModel.getAvailableChildList().add(childPickerModel);
                    }
                }
                additionalInputModel.getAvailableList().add(pickerModel);
            }
        }
        if (jsonObject.has("multiple_value")) {
            JSONArray jsonArrMultipleValue = jsonObject.getJSONArray("multiple_value");
            for (int i = 0; i < jsonArrMultipleValue.length(); i++) {
                JSONObject jsonObjMultipleValue = jsonArrMultipleValue.getJSONObject(i);
                JJUPickerModel pickerModel = new JJUPickerModel();
                if (jsonObjMultipleValue.has("id")) {
                    // Preset values turn their id into a code with String.valueOf, which never
                    // adds grouping. Their "url" is stored as the picker detail.
                    pickerModel.setCode(String.valueOf(jsonObjMultipleValue.getLong("id")));
                }
                if (jsonObjMultipleValue.has("name")) {
                    pickerModel.setName(jsonObjMultipleValue.getString("name"));
                }
                if (jsonObjMultipleValue.has("url")) {
                    pickerModel.setDetail(jsonObjMultipleValue.getString("url"));
                }
                if (jsonObjMultipleValue.has("amount")) {
                    pickerModel.setAmountValue(jsonObjMultipleValue.getDouble("amount"));
                }
                additionalInputModel.getMultipleValueList().add(pickerModel);
            }
        }
        if (jsonObject.has("groups")) {
            JSONArray jsonArrAvailableAdditionalInput = jsonObject.getJSONArray("groups");
            for (int i = 0; i < jsonArrAvailableAdditionalInput.length(); i++) {
                JSONObject jsonObjAdditionalInput = jsonArrAvailableAdditionalInput.getJSONObject(i);
                // Groups are parsed by calling this method again, so nested groups may go to any
                // depth the JSON has, and every level follows the same rules.
                JJUAdditionalInputModel childInputModel = parseAdditionalInputFromJson(jsonObjAdditionalInput);
                additionalInputModel.getAvailableAdditionalInputGroupList().add(childInputModel);
            }
        }
        // Map, coordinate, source and record fields are read last and are optional like the rest,
        // keeping defaults when absent.
        if (jsonObject.has("map_type")) {
            additionalInputModel.setMapType(jsonObject.getInt("map_type"));
        }
        if (jsonObject.has("latitude")) {
            additionalInputModel.setLatitude(jsonObject.getDouble("latitude"));
        }
        if (jsonObject.has("longitude")) {
            additionalInputModel.setLongitude(jsonObject.getDouble("longitude"));
        }
        if (jsonObject.has("source_id")) {
            additionalInputModel.setSourceId(jsonObject.getInt("source_id"));
        }
        if (jsonObject.has("record_id")) {
            additionalInputModel.setRecordId(jsonObject.getLong("record_id"));
        }
        return additionalInputModel;
    }

}
