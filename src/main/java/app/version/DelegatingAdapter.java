/*
 * Wraps one untyped delegate object and implements many unrelated callback interfaces over it.
 * These include list diffing, linear layout bounds, font provider queries, content info building,
 * measurement logging, telemetry binder calls, Crashlytics report sending, swipe dismissal and
 * Room migration registration. Each method casts delegate to the one type it needs, so the
 * constructor that ran decides which methods work. A method whose type does not match fails with
 * ClassCastException at its cast. The int constructor picks a fresh collection or main-thread
 * handler by kind, and getSnapshot reads the HashSet that unlisted kinds create.
 */
package app.version;

import actions.ViewAction;

import adconfig.AdConfig;

import android.content.ClipData;
import android.content.ContentProviderClient;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.NetworkOnMainThreadException;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewAccess;
import androidx.work.impl.WorkDatabase;

import binder.BaseProxy;

import checks.Preconditions;

import client.BaseClient;

import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.internal.ads.AdFlags;
import com.google.android.gms.internal.ads.LatencyCallback;
import com.google.android.gms.internal.ads.OverlayEvent;
import com.google.android.gms.internal.measurement.EventListenerWrapper;
import com.google.android.gms.internal.measurement.MeasurementSdk;
import com.google.android.gms.internal.measurement.RegisterListenerTask;
import com.google.android.gms.internal.measurement.zzs;
import com.google.android.gms.measurement.internal.MeasurementService;
import com.google.android.gms.measurement.internal.zzjh;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.android.material.behavior.SwipeDismissAccess;
import com.melrelix.ringtones.presentation.startup.StartupActivity;

import androidx.core.view.ContentInfoCompat;

import com.google.android.material.behavior.SwipeDismissBehavior.OnDismissListener;

import fonts.ProviderQuery;

import handlers.OverlayEventHandler;
import handlers.ReportSender;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import latency.LatencyTracker;

import listeners.MeasurementEventListener;

import measurement.ConsentCodes;
import measurement.DefaultSettingsTransform;
import measurement.EventLogger;
import measurement.InternalEventLogger;
import measurement.LogChannel;
import measurement.MeasurementComponent;
import measurement.MeasurementRuntime;
import measurement.SettingsV3Transform;
import measurement.UploadCallback;

import androidx.room.migration.Migration;

import org.json.JSONException;
import org.json.JSONObject;

import platform.ContentInfoHelper;

import recycler.BoundsCallback;
import recycler.DiffCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil.ItemCallback;
import recycler.ItemLayoutManager;
import recycler.ItemLayoutParams;

import remote.RemoteOperation;

import settings.AppSettings;
import settings.SettingsTransform;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import tasks.ResultContinuation;
import tasks.SuccessStep;

import telemetry.TelemetryClient;
import telemetry.TelemetryProxy;

import viewcompat.ContentInfoBuilder;

public class DelegatingAdapter implements RemoteOperation, BoundsCallback, ProviderQuery, ContentInfoBuilder, InternalEventLogger, UploadCallback, SuccessStep, ResultContinuation, LatencyCallback, ViewAction {

    /**
     * Volatile so a reference written on one thread is seen by readers on other threads without
     * locking.
     */
    public static volatile DelegatingAdapter instance;

    /**
     * The single wrapped object; its runtime type is fixed by whichever constructor or caller set
     * it, and every method below casts it to the type it expects.
     */
    public Object delegate;

    public DelegatingAdapter() {
    }

    public DelegatingAdapter(Object delegate) {
        this.delegate = delegate;
    }

    public DelegatingAdapter(WorkDatabase workDatabase) {
        Preconditions.checkNotNull(workDatabase, "workDatabase");
        this.delegate = workDatabase;
    }

    /**
     * Chooses the delegate by kind: 1 gives an ArrayList for collectResults, 6 a LinkedHashMap for
     * addMigrations, 7 leaves it null, 18 an async main-looper Handler, and 25 a HashMap. Every
     * other value gives a HashSet for getSnapshot; for example, kind 3 falls to the default and
     * yields a HashSet.
     */
    public DelegatingAdapter(int kind) {
        switch (kind) {
            case 1:
                delegate = new ArrayList();
                return;
            case 6:
                delegate = new LinkedHashMap();
                return;
            case 7:
                delegate = null;
                return;
            case 18: {
                Looper mainLooper = Looper.getMainLooper();
                Handler handler;
                // Handler.createAsync exists from API 28; an async handler's messages are not held
                // back by synchronization barriers on the main looper.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = Handler.createAsync(mainLooper);
                } else {
                    // Older platforms only expose the async handler through a hidden constructor.
                    try {
                        handler = Handler.class
                                .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                                .newInstance(mainLooper, null, Boolean.TRUE);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        // If the hidden constructor is missing or inaccessible, an ordinary
                        // synchronous main-looper handler is used instead of failing.
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        handler = new Handler(mainLooper);
                    } catch (InvocationTargetException e) {
                        // Unwraps the constructor's own exception so callers see the original
                        // RuntimeException or Error; any checked cause is wrapped in a
                        // RuntimeException.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        if (cause instanceof Error) {
                            throw (Error) cause;
                        }
                        throw new RuntimeException(cause);
                    }
                }
                delegate = handler;
                return;
            }
            case 25:
                delegate = new HashMap();
                return;
            default:
                delegate = new HashSet();
                return;
        }
    }

    /**
     * Stores a platform ContentInfo.Builder so setExtras, setLinkUri and setFlags can fill it in
     * before buildContentInfo builds it.
     */
    public DelegatingAdapter(ClipData data, int source) {
        delegate = ContentInfoHelper.createBuilder(data, source);
    }

    /**
     * Null, empty or multi-character codes are never parsed and map to UNINITIALIZED, so a
     * two-character string gives that status. Only a single character is passed to ConsentCodes,
     * and the resulting status becomes the delegate.
     */
    public static DelegatingAdapter ofCode(String code) {
        zzjh status;
        if(TextUtils.isEmpty(code) || code.length() > 1) {
            status = zzjh.UNINITIALIZED;
        } else {
            status = ConsentCodes.fromChar(code.charAt(0));
        }

        return new DelegatingAdapter(status);
    }

    /**
     * Ignores the task and returns an already completed task holding a new ArrayList filled from
     * the delegate list. Later adds or removes on the delegate list do not change the returned
     * list.
     */
    @Override
    public Object collectResults(Task task) {
        ArrayList arrayList = new ArrayList();
        arrayList.addAll((List) delegate);
        return Tasks.forResult(arrayList);
    }

    /**
     * The theme is applied only when the attribute resolves and yields a resource reference; a
     * resourceId of 0 means no resource, so setTheme is skipped.
     */
    public void applyTheme(Resources.Theme theme, TypedValue typedValue) {
        if (theme.resolveAttribute(2130969528, typedValue, true) && typedValue.resourceId != 0) {
            ((StartupActivity) delegate).setTheme(typedValue.resourceId);
        }
    }

    /**
     * Turns an overlay event code into a named callback on the delegate handler; codes not listed
     * below are ignored after the token update.
     */
    public void onOverlayEvent(OverlayEvent event) {
        OverlayEventHandler handler = (OverlayEventHandler) delegate;
        handler.getClass();
        String token = event.token;
        // A non-empty token replaces the stored one unless the keep-first-token flag is on, in
        // which case the stored token is left unchanged.
        if (!TextUtils.isEmpty(token)) {
            if (!((Boolean) AdConfig.instance.flags.get(AdFlags.LMD_OVERLAY_KEEP_FIRST_TOKEN))) {
                handler.token = token;
            }
        }
        int code = event.code;
        switch (code) {
            case 8152:
                handler.dispatchEvent("onLMDOverlayOpened", new HashMap());
                return;
            case 8153:
                handler.dispatchEvent("onLMDOverlayClicked", new HashMap());
                return;
            case 8155:
                handler.dispatchEvent("onLMDOverlayClose", new HashMap());
                return;
            case 8157:
                // This code resets the handler's token, payload and active state without
                // dispatching any callback.
                handler.token = null;
                handler.payload = null;
                handler.active = false;
                return;
            // Three codes share one failure callback, with the numeric code passed as the error
            // entry; for example, 8161 sends error="8161".
            case 8160:
            case 8161:
            case 8162:
                HashMap hashMap = new HashMap();
                hashMap.put("error", String.valueOf(code));
                handler.dispatchEvent("onLMDOverlayFailedToOpen", hashMap);
                return;
            default:
                return;
        }
    }

    /**
     * Picks a log channel from the level and, for ERROR and WARN, from the two flags: monitored
     * wins first, then not reportable, else the plain channel. For example, ERROR with
     * monitored=false and reportable=false logs to errorNotMonitored. Levels not listed use the
     * info channel.
     */
    public void logMeasurement(zzs level, String message, List args, boolean monitored, boolean reportable) {
        LogChannel channel;
        switch(level) {
            case DEBUG:
                channel = ((MeasurementComponent) delegate).getLog().debug;
                break;
            case ERROR:
                if(monitored) {
                    channel = ((MeasurementComponent) delegate).getLog().errorMonitored;
                } else if(!reportable) {
                    channel = ((MeasurementComponent) delegate).getLog().errorNotMonitored;
                } else {
                    channel = ((MeasurementComponent) delegate).getLog().error;
                }
                break;
            case WARN:
                if(monitored) {
                    channel = ((MeasurementComponent) delegate).getLog().warningMonitored;
                } else if(!reportable) {
                    channel = ((MeasurementComponent) delegate).getLog().warningNotMonitored;
                } else {
                    channel = ((MeasurementComponent) delegate).getLog().warning;
                }
                break;
            case VERBOSE:
                channel = ((MeasurementComponent) delegate).getLog().verbose;
                break;
            default:
                channel = ((MeasurementComponent) delegate).getLog().info;
                break;
        }
        // Only zero to three arguments are forwarded; with four or more the message is logged
        // alone and the arguments are dropped.
        switch(args.size()) {
            case 0:
                channel.log(message);
                return;
            case 1:
                channel.logWithArg(args.get(0), message);
                return;
            case 2:
                channel.logWithArgs(args.get(0), args.get(1), message);
                return;
            case 3:
                channel.logWithThreeArgs(message, args.get(0), args.get(1), args.get(2));
                return;
            default:
                channel.log(message);
                return;
        }
    }

    /**
     * Reads the item at oldPosition from the old list and at newPosition from the new list, then
     * defers to the configured item callback only when both items are non-null.
     */
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        DiffCallback callback = (DiffCallback) delegate;
        Object oldItem = ((List) callback.oldList).get(oldPosition);
        Object newItem = ((List) callback.newList).get(newPosition);
        // Two nulls count as the same item; a null paired with a non-null item is a different item.
        if (oldItem != null && newItem != null) {
            return ((ItemCallback) ((AsyncDifferConfig) callback.config).getDiffCallback()).areItemsTheSame(oldItem, newItem);
        }
        return oldItem == null && newItem == null;
    }

    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        DiffCallback callback = (DiffCallback) delegate;
        Object oldItem = ((List) callback.oldList).get(oldPosition);
        Object newItem = ((List) callback.newList).get(newPosition);
        // Uses the same null rule as areItemsTheSame, but asks the configured callback whether the
        // contents match.
        return oldItem == null || newItem == null ? oldItem == null && newItem == null : ((ItemCallback) ((AsyncDifferConfig) callback.config).getDiffCallback()).areContentsTheSame(oldItem, newItem);
    }

    @Override
    public ContentInfoCompat buildContentInfo() {
        // Builds the platform ContentInfo from the delegate builder and wraps it in the compat
        // type.
        ContentInfo build = ((ContentInfo.Builder) delegate).build();
        return ContentInfoCompat.toContentInfoCompat(build);
    }

    @Override
    public void report(int code, long startTime) {
        ((LatencyTracker) this.delegate).reporter.report(code, System.currentTimeMillis() - startTime);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String[] queryArgs) {
        // Returns null when no provider client is held or the remote call throws, so callers must
        // treat null as no result.
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.delegate;
        if(contentProviderClient == null) {
            return null;
        }
        try {
            // The selection has one placeholder, so queryArgs supplies the value bound to query;
            // the sort order and cancellation signal are not used.
            return contentProviderClient.query(uri, projection, "query = ?", queryArgs, null, null);
        } catch(RemoteException remoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", remoteException);
            return null;
        }
    }

    @Override
    public void logInternalEvent(String origin, String eventName, Bundle bundle) {
        // A non-empty origin is rejected with IllegalStateException. With an empty origin, the
        // bundle is logged as an auto-origin _err event timestamped with the current wall-clock
        // time.
        if(!TextUtils.isEmpty(origin)) {
            ((MeasurementRuntime)((EventLogger) delegate).runtime).getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        ((MeasurementRuntime)((EventLogger)delegate).runtime).clock.getClass();
        ((EventLogger)delegate).logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis());
    }

    @Override
    public void close() {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.delegate;
        // A null client makes close a no-op.
        if(contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    @Override
    public boolean swipeDismiss(View view) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) delegate;
        if(!swipeDismissBehavior.canSwipeDismissView(view)) {
            return false;
        }
        // Slides left only for direction 1 in a left-to-right layout or direction 0 in a
        // right-to-left layout. For example, direction 0 with a left-to-right layout gives
        // slideLeft false, so the view moves right by its width.
        boolean slideLeft = true;
        boolean rtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        int direction = SwipeDismissAccess.swipeDirection(swipeDismissBehavior);
        if(direction != 0 || !rtl) {
            slideLeft = direction == 1 && !rtl;
        }
        int width = view.getWidth();
        if(slideLeft) {
            // A negative offset moves the view left by its full width.
            width = -width;
        }
        view.offsetLeftAndRight(width);
        view.setAlpha(0.0f);
        OnDismissListener listener = swipeDismissBehavior.getListener();
        if(listener != null) {
            listener.onDismiss(view);
        }
        return true;
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoHelper.setExtras((ContentInfo.Builder) delegate, bundle);
    }

    @Override
    public void sendRequest(Object request, Object callback) {
        try {
            BaseClient client = (TelemetryClient) request;
            TaskCompletionSource resultSource = (TaskCompletionSource) callback;
            BaseProxy proxy = (TelemetryProxy) client.getService();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(proxy.descriptor);
            TelemetryData telemetryData = (TelemetryData) delegate;
            if(telemetryData == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                telemetryData.writeToParcel(parcel, 0);
            }
            try {
                // The transaction is one-way, so no reply parcel is read. The
                // parcel is recycled even if transact throws.
                proxy.remote.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
            } finally {
                parcel.recycle();
            }
            resultSource.setResult(null);
        } catch(Throwable throwable) {
            // sneakyThrow never returns; this throw statement only lets the catch block end
            // without a value.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public int getParentEnd() {
        ItemLayoutManager layoutManager = (ItemLayoutManager) delegate;
        return layoutManager.getWidth() - layoutManager.getPaddingRight();
    }

    @Override
    public Task loadSettings(Object settingsData) {
        if(((AppSettings) settingsData) == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            return Tasks.forResult(null);
        }
        ReportSender sender = (ReportSender) delegate;
        Task[] results = new Task[2];
        results[0] = CrashlyticsController.logAppExceptionEvents(sender.core);
        CrashlyticsController core = sender.core;
        results[1] = core.sessionReporter.sendReports(null, core.backgroundWorker.executor);
        return Tasks.whenAll((List) Arrays.asList(results));
    }

    @Override
    public void reportDetailed(int code, long startTime, String extras) {
        ((LatencyTracker) this.delegate).reporter.reportDetailed(code, System.currentTimeMillis() - startTime, null, null, extras);
    }

    /**
     * Both positions must hold non-null items; a null on either side throws AssertionError.
     */
    public void onItemMoved(int oldPosition, int newPosition) {
        DiffCallback callback = (DiffCallback) delegate;
        Object oldItem = ((List) callback.oldList).get(oldPosition);
        Object newItem = ((List) callback.newList).get(newPosition);
        if(oldItem == null || newItem == null) {
            throw new AssertionError();
        }
        Object itemCallback = ((AsyncDifferConfig) callback.config).getDiffCallback();
    }

    @Override
    public void onUploadResult(String name, int status, IOException error, byte[] body, Map headers) {
        ((MeasurementService) delegate).onUploadResult(name, status, error, body, headers);
    }

    @Override
    public int getParentStart() {
        return ((ItemLayoutManager) this.delegate).getPaddingLeft();
    }

    @Override
    public View getChildAt(int index) {
        return ((ItemLayoutManager) this.delegate).getChildAt(index);
    }

    @Override
    public int getChildStart(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        return ((ItemLayoutManager) delegate).getDecoratedLeft(view) - layoutParams.leftMargin;
    }

    @Override
    public int getChildEnd(View child) {
        ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) child.getLayoutParams();
        return ((ItemLayoutManager) delegate).getDecoratedRight(child) + layoutParams.rightMargin;
    }

    @Override
    public void setLinkUri(Uri uri) {
        ContentInfoHelper.setLinkUri((ContentInfo.Builder) this.delegate, uri);
    }

    /**
     * Returns an unmodifiable view backed by the delegate HashSet, so later additions show through
     * it; the lock is held only while the view is created.
     */
    public Set getSnapshot() {
        synchronized((HashSet) delegate) {
            return Collections.unmodifiableSet((HashSet) delegate);
        }
    }

    /**
     * Indexes migrations by start version, then by end version. The outer LinkedHashMap keeps
     * start versions in insertion order, and each inner TreeMap sorts end versions. For example,
     * migrations 1→2 and 1→3 end up under key 1 as {2, 3}.
     */
    public void addMigrations(Migration... migrations) {
        Preconditions.checkNotNull(migrations, "migrations");
        for (Migration migration : migrations) {
            int startVersion = migration.startVersion;
            LinkedHashMap linkedHashMap = (LinkedHashMap) delegate;
            Object obj = linkedHashMap.get(Integer.valueOf(startVersion));
            // The inner map is created on the first use of a start version.
            if (obj == null) {
                obj = new TreeMap();
                linkedHashMap.put(Integer.valueOf(startVersion), obj);
            }
            TreeMap treeMap = (TreeMap) obj;
            int endVersion = migration.endVersion;
            if (treeMap.containsKey(Integer.valueOf(endVersion))) {
                Log.w("ROOM", "Overriding migration " + treeMap.get(Integer.valueOf(endVersion)) + " with " + migration);
            }
            // A later migration with the same start and end replaces the earlier one, after the
            // warning above.
            treeMap.put(Integer.valueOf(endVersion), migration);
        }
    }

    /**
     * Resolves several theme attributes into one shared TypedValue and loads a drawable when that
     * attribute resolves. applyTheme then resolves its own attribute into the same TypedValue
     * before applying it.
     */
    public void applyThemeAttributes() {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = ((StartupActivity)delegate).getTheme();
        theme.resolveAttribute(2130969893, typedValue, true);
        if(theme.resolveAttribute(2130969891, typedValue, true)) {
            theme.getDrawable(typedValue.resourceId);
        }
        theme.resolveAttribute(2130969624, typedValue, true);
        this.applyTheme(theme, typedValue);
    }

    public AppSettings parseSettings(JSONObject jsonObject) throws JSONException {
        SettingsTransform transform;
        // getInt throws JSONException when settings_version is missing or not a number; version 3
        // gets the V3 transform, and any other version logs an error and uses defaults.
        int settingsVersion = jsonObject.getInt("settings_version");
        switch(settingsVersion) {
            case 3:
                transform = new SettingsV3Transform(25);
                break;
            default:
                Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + settingsVersion + ". Using default settings values.", null);
                transform = new DefaultSettingsTransform(24);
                break;
        }
        // The delegate must be a SettingsV3Transform, whichever transform was chosen above.
        return transform.buildFromJson((SettingsV3Transform) delegate, jsonObject);
    }

    /**
     * Registers a listener at most once: an equal listener already in the list makes this a no-op
     * with a warning. The wrapper is recorded under the lock first, and then a direct registration
     * is tried on the calling thread.
     */
    public void addEventListener(MeasurementEventListener eventListener) {
        MeasurementSdk sdk = (MeasurementSdk) delegate;
        EventListenerWrapper wrapper;
        synchronized(sdk.e) {
            for(int i = 0; i < sdk.e.size(); i++) {
                if(eventListener.equals(((Pair) sdk.e.get(i)).first)) {
                    Log.w(sdk.a, "OnEventListener already registered.");
                    return;
                }
            }
            wrapper = new EventListenerWrapper(eventListener);
            sdk.e.add(new Pair(eventListener, wrapper));
        }
        if(sdk.i != null) {
            try {
                sdk.i.registerOnMeasurementEventListener(wrapper);
                return;
            } catch(RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w(sdk.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        // Reached when no direct registration was possible or it threw one of the listed
        // exceptions; the same wrapper is passed on in a RegisterListenerTask.
        sdk.f(new RegisterListenerTask(sdk, wrapper));
    }

    public void removeChildAt(int index) {
        // Signals the detach and stops the child's animation before removing it; an index with no
        // child skips both and still calls removeViewAt.
        RecyclerView recyclerView = (RecyclerView) delegate;
        View child = recyclerView.getChildAt(index);
        if(child != null) {
            RecyclerViewAccess.dispatchChildDetached(recyclerView, child);
            child.clearAnimation();
        }
        recyclerView.removeViewAt(index);
    }

    @Override
    public void setFlags(int flags) {
        ContentInfoHelper.setFlags((ContentInfo.Builder)this.delegate, flags);
    }

    // Rethrows checked exceptions from the binder call without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
