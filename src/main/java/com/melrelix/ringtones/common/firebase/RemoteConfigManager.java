/*
 * Fills RemoteFlags from Firebase Remote Config. When the device is online, checkRemoteConfig
 * applies fetch settings, reads in-app defaults from a bundled XML resource and stores them. It
 * then starts a fetch using the stored minimum interval and chains activation through
 * FetchFailureListener. Completion goes to FetchResultListener together with the caller's
 * callback. When offline it invokes the callback with false right away. applyFetchedConfig is the
 * static step that copies fetched numbers into RemoteFlags and then invokes the callback with
 * true.
 */
package com.melrelix.ringtones.common.firebase;

import kotlin.jvm.functions.Function1;

import fetch.FetchRequest;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import continuations.IndexedContinuation;

import listeners.FetchResultListener;

import connectivity.ConnectivityChecker;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import firebaseutil.FirebaseHelper;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import configtasks.FetchTask;

import remoteconfig.ConfigContainer;
import remoteconfig.RemoteConfigInstance;
import remoteconfig.RemoteConfigSettings;
import remoteconfig.ConfigSettings;
import remoteconfig.FetchFailureListener;

import configfetch.ConfigDefaults;
import configfetch.ConfigSettingsStore;
import configfetch.RemoteConfigFetcher;

import flags.RemoteFlags;

public final class RemoteConfigManager {
    /**
     * Asked once per checkRemoteConfig call; there is no retry when it reports offline.
     */
    public final ConnectivityChecker listener;

    public RemoteConfigManager(ConnectivityChecker listener) {
        this.listener = listener;
    }

    /**
     * Each long is cast to int, so a value outside int range wraps. This method has no failure
     * path: it always ends by invoking the callback with true.
     */
    public static void applyFetchedConfig(final Function1<Boolean, kotlin.Unit> callback) {
        RemoteConfigInstance instance = FirebaseHelper.getRemoteConfig();

        RemoteFlags.interSetting = (int) FirebaseHelper.getValue(instance, "interSetting").asLong();
        FirebaseHelper.getValue(instance, "nativeSplash").asLong();
        FirebaseHelper.getValue(instance, "nativeStart").asLong();
        RemoteFlags.nativeLanguage = (int) FirebaseHelper.getValue(instance, "nativeLanguage").asLong();
        RemoteFlags.bannerMain = (int) FirebaseHelper.getValue(instance, "bannerMain").asLong();

        Log.d("TAG_REMOTE_CONFIG", "checkRemoteConfig: Fetched Successfully");

        callback.invoke(true);

    }

    public final void checkRemoteConfig(Function1<Boolean, kotlin.Unit> callback1) {

        String TAG = "TAG_REMOTE_CONFIG";
        if (this.listener.isConnected()) {

            RemoteConfigInstance instance = FirebaseHelper.getRemoteConfig();

            // ConfigSettingsInit receives settings prefilled with the default interval and may
            // overwrite that value before it is copied on.
            ConfigSettingsInit builder = ConfigSettingsInit.INSTANCE;
            ConfigSettings configSettings = new ConfigSettings();
            configSettings.minimumFetchIntervalInSeconds = RemoteConfigFetcher.DEFAULT_MINIMUM_FETCH_INTERVAL;
            builder.invoke(configSettings);

            RemoteConfigSettings settings = new RemoteConfigSettings();
            settings.minimumFetchIntervalInSeconds = configSettings.minimumFetchIntervalInSeconds;
            FetchTask task = new FetchTask(instance, 1, settings);
            // Tasks.call only queues FetchTask on the instance executor and returns, so the steps
            // below do not wait for the settings to be applied.
            Tasks.call(instance.executor, task);

            Context context = instance.context;

            // Reads the key/value entries of the bundled defaults XML.
            HashMap defaults = new HashMap();
            try {
                String key = null;
                Resources resources = context.getResources();
                if (resources == null) {
                    Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
                } else {
                    String value = null;
                    XmlPullParser openXmlResourceParser = resources.getXml(2132148230);
                    String name = null;
                    // A small state machine: name holds the open tag, and text under key or value
                    // is remembered. At the end of an entry tag the pair is stored if both parts
                    // were seen. For example, an entry with key a and value 1 puts a→"1".
                    for (int eventType = openXmlResourceParser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = openXmlResourceParser.next()) {
                        if (eventType == XmlPullParser.START_TAG) {
                            name = openXmlResourceParser.getName();
                        } else if (eventType != XmlPullParser.END_TAG) {
                            if (eventType == XmlPullParser.TEXT && name != null) {
                                if (name.equals("key")) {
                                    key = openXmlResourceParser.getText();
                                } else if (name.equals("value")) {
                                    value = openXmlResourceParser.getText();
                                } else {
                                    Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                                }
                            }
                        } else {
                            if (openXmlResourceParser.getName().equals("entry")) {
                                if (key != null && value != null) {
                                    defaults.put(key, value);
                                } else {
                                    Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                                }
                                // Reset after every entry so the next entry cannot inherit a key
                                // or value from this one.
                                key = null;
                                value = null;
                            }
                            // Cleared at every end tag so text between tags is not taken as a key
                            // or value.
                            name = null;
                        }
                    }
                }
            } catch (XmlPullParserException | IOException e) {
                Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
            }
            try {
                ConfigContainer.Builder defaultsBuilder = ConfigDefaults.newBuilder();
                // Every value goes in as the string the parser returned.
                defaultsBuilder.configs = new JSONObject(defaults);
                instance.remoteConfig.put(defaultsBuilder.build()).onSuccessTask(com.google.firebase.concurrent.FirebaseExecutors.directExecutor(), new IndexedContinuation(19));
            } catch (JSONException e) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            }
            RemoteConfigInstance latestInstance = FirebaseHelper.getRemoteConfig();
            RemoteConfigFetcher remoteConfigFetcher = latestInstance.fetchConfig;
            ConfigSettingsStore config = remoteConfigFetcher.settingsStore;
            long interval = RemoteConfigFetcher.DEFAULT_MINIMUM_FETCH_INTERVAL;
            // Uses the interval saved in preferences, or the default if none was ever saved.
            long storedFetchInterval = config.prefs.getLong("minimum_fetch_interval_in_seconds", interval);
            // Copying the fetcher's headers lets the fetch-type header be added without changing
            // the fetcher's own map.
            HashMap headers = new HashMap(remoteConfigFetcher.customHeaders);
            headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
            Task fetch = remoteConfigFetcher.fetchedCache.get().continueWithTask(remoteConfigFetcher.executor, new FetchRequest(remoteConfigFetcher, storedFetchInterval, headers)).onSuccessTask(com.google.firebase.concurrent.FirebaseExecutors.directExecutor(), new IndexedContinuation(20));
            FetchFailureListener listener = new FetchFailureListener(latestInstance);
            // addOnCompleteListener fires on success and on failure, so the callback is always
            // reached once this chain finishes.
            fetch.onSuccessTask(latestInstance.executor, listener).addOnCompleteListener(new FetchResultListener(this, callback1));
        } else {
            Log.d(TAG, "checkRemoteConfig: Internet Not Found!");
            callback1.invoke(false);
        }
    }
}
