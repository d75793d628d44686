/*
 * Bundles unrelated callbacks in one class: a dependency query on the work database, string lookup
 * by resource name, consent request assembly, Crashlytics handling of cached reports once the send
 * decision is known, removal of a completion source from a listener registry, bottom sheet padding
 * and margins from window insets, an event scheduler provider, and a parameter-map transform.
 * Every method casts target and argument to the types it needs, so an instance is usable only with
 * the methods that expect the values it was built with.
 */
package app.data;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.animation.Animation;

import androidx.work.impl.WorkDatabase_Impl;

import appmeta.AppInfo;

import client.ClientInfo;
import client.DebugSettings;

import clock.Clock;

import com.google.android.gms.internal.consent_sdk.ConsentRequestExtras;
import com.google.android.gms.internal.consent_sdk.zzcd;
import com.google.android.gms.internal.consent_sdk.zzg;
import com.google.android.gms.internal.measurement.ParamTransform;
import com.google.android.gms.internal.measurement.ParamValue;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.melrelix.ringtones.presentation.MainActivity;

import common.CutoutRect;
import common.TaskExecutor;

import compat.CutoutCompat;

import component.Component;

import consent.ConsentRequest;

import continuations.IndexedContinuation;

import crashdata.DataCollectionState;
import java.io.FilenameFilter;

import filestore.FileStore;
import filestore.ReportStore;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.bumptech.glide.load.Options;

import insets.InsetsImpl;
import insets.InsetsListener;
import insets.InsetsSnapshot;

import listeners.ListenerRegistry;

import com.google.android.material.internal.ViewUtils.RelativePadding;

import androidx.room.RoomSQLiteQuery;

import runtime.RuntimeProvider;

import scheduler.EventScheduler;
import scheduler.EventStore;
import scheduler.SchedulerDefaults;

import sheet.SheetInsetsConfig;
import sheet.SheetBehavior;

import store.StoredValue;

import com.google.android.gms.tasks.Tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.material.internal.ViewUtils;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.inject.Provider;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

// Shared implementation of several callbacks; what target and argument hold depends on the constructor used.
public class SdkBridge implements SuccessContinuation, Provider, OnCompleteListener, ParamTransform, InsetsListener {
    /**
     * Primary collaborator, cast per method: a work database, Resources, a lock object, an
     * Application, a Task, a listener registry, a sheet insets config, an InfoRecord or a
     * Provider.
     */
    public Object target;
    /**
     * Secondary value, cast per method: a map key, a package name, the stored value, consent
     * extras, a Crashlytics controller, a completion source or base padding.
     */
    public Object argument;

    public SdkBridge() {
        // Gives setStored a private monitor to lock on; argument starts null.
        this.target = new Object();
    }

    public SdkBridge(Object obj, Object obj2) {
        this.target = obj;
        this.argument = obj2;
    }

    public SdkBridge(String key, com.bumptech.glide.Glide glide, Options options) {
        // The key goes into argument and the Glide instance into target; options is not kept.
        this.argument = key;
        this.target = glide;
    }

    public SdkBridge(Animation animation) {
        this.target = animation;
        this.argument = null;
    }

    /**
     * Leaves target and argument null.
     */
    public SdkBridge(int variant) {
    }

    @Override
    public InfoRecord apply(ParamValue value) {
        // Puts the value into a copy of the InfoRecord held in target rather than into target
        // itself, under the key held in argument.
        InfoRecord copy = ((InfoRecord) this.target).copy();
        String key = (String) this.argument;
        copy.put(key, value);
        return copy;
    }

    public ArrayList getDependentWorkSpecIds(String prerequisiteId) {
        // Acquires a pooled query with one bind slot; release() in the finally block hands it
        // back.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", 1);
        // A null id is bound as SQL NULL, which '=' never matches, so the result is then an empty
        // list.
        if (prerequisiteId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, prerequisiteId);
        }
        WorkDatabase_Impl database = (WorkDatabase_Impl) this.target;
        // Room rejects this blocking query when it is made from inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        try {
            // Presizes the list to the row count and keeps cursor order; a null column value
            // becomes a null entry. E.g. two dependents of prerequisite "A" give a two-element
            // list.
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return list;
        } finally {
            // The cursor is closed before the query goes back to the pool, also when reading
            // throws.
            cursor.close();
            query.release();
        }
    }

    public String getStringByName(String name) {
        // Looks the name up as a string resource in the package named by argument; getIdentifier
        // returns 0 for no match, which is mapped to null before getString could throw.
        int identifier = ((Resources) this.target).getIdentifier(name, "string", (String) this.argument);
        if (identifier == 0) {
            return null;
        }
        return ((Resources) this.target).getString(identifier);
    }

    public void setStored(StoredValue value) {
        // Writes under the target's monitor, so readers must synchronize on the same object to see
        // the new value.
        synchronized (this.target) {
            this.argument = value;
        }
    }

    /**
     * Assembles a consent request from manifest metadata, debug settings, the extras in argument,
     * locale, device, screen and package data; throws zzg with code 3 when no application ID
     * meta-data is present.
     */
    public ConsentRequest buildConsentRequest(MainActivity activity, Component component) throws zzg {
        // target must be the Application; it supplies the package manager, resources and app label
        // used below.
        Context context = (Application) this.target;
        DebugSettings debugSettings = new ClientInfo(context).buildDebugSettings();
        ConsentRequest request = new ConsentRequest(0);
        request.extraParams = Collections.emptyMap();
        request.debugFlags = Collections.emptyList();
        String label = null;
        String applicationId;
        if (!TextUtils.isEmpty(null)) {
            applicationId = null;
        } else {
            BaseBundle bundle = null;
            try {
                // Flag 128 is PackageManager.GET_META_DATA, without which metaData stays unfilled;
                // a missing package leaves the bundle null and leads to the throw below.
                bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            } catch (PackageManager.NameNotFoundException e) {
            }
            if (bundle != null) {
                applicationId = bundle.getString("com.google.android.gms.ads.APPLICATION_ID");
            } else {
                applicationId = null;
            }
            if (TextUtils.isEmpty(applicationId)) {
                throw new zzg(3,
                        "The UMP SDK requires a valid application ID in your AndroidManifest.xml through a com.google.android.gms.ads.APPLICATION_ID meta-data tag.\nExample AndroidManifest:\n    <meta-data\n        android:name=\"com.google.android.gms.ads.APPLICATION_ID\"\n        android:value=\"ca-app-pub-0000000000000000~0000000000\">");
            }
        }
        request.applicationId = applicationId;
        List debugFlags;
        // Debug flags apply only when debug settings are enabled: geography 1 adds the EEA
        // override, 2 the non-EEA override, any other value neither, and the preview flag is
        // always added when enabled.
        if (!debugSettings.enabled) {
            debugFlags = Collections.emptyList();
        } else {
            ArrayList flags = new ArrayList<>();
            int geography = debugSettings.geography;
            if (geography != 1) {
                if (geography == 2) {
                    flags.add(zzcd.GEO_OVERRIDE_NON_EEA);
                }
            } else {
                flags.add(zzcd.GEO_OVERRIDE_EEA);
            }
            flags.add(zzcd.PREVIEWING_DEBUG_MESSAGES);
            debugFlags = flags;
        }
        request.debugFlags = debugFlags;
        // argument must be ConsentRequestExtras; its snapshot is taken at build time.
        request.extraParams = ((ConsentRequestExtras) this.argument).snapshot();
        request.restricted = Boolean.FALSE;
        // The default locale is sent as a BCP 47 tag, e.g. en-US.
        request.languageTag = Locale.getDefault().toLanguageTag();
        ClientInfo clientInfo = new ClientInfo();
        clientInfo.platform = 1;
        int sdkInt = Build.VERSION.SDK_INT;
        clientInfo.apiLevel = sdkInt;
        clientInfo.model = Build.MODEL;
        clientInfo.platform = 2;
        request.clientInfo = clientInfo;
        Configuration configuration = context.getResources().getConfiguration();
        InfoRecord screenInfo = new InfoRecord();
        screenInfo.cutouts = Collections.emptyList();
        screenInfo.widthDp = configuration.screenWidthDp;
        screenInfo.heightDp = configuration.screenHeightDp;
        // Width and height are in dp from the configuration; density is the display scale factor,
        // e.g. 2.0 on a 320 dpi screen.
        screenInfo.density = (double) context.getResources().getDisplayMetrics().density;
        List cutouts;
        // DisplayCutout exists only from API 28; window, decor view, root insets and cutout may
        // each be null, and any null yields an empty cutout list.
        if (sdkInt < 28) {
            cutouts = Collections.emptyList();
        } else {
            Window window = activity.getWindow();
            View view;
            if (window == null) {
                view = null;
            } else {
                view = window.getDecorView();
            }
            WindowInsets insets;
            if (view == null) {
                insets = null;
            } else {
                insets = view.getRootWindowInsets();
            }
            DisplayCutout cutout;
            if (insets == null) {
                cutout = null;
            } else {
                cutout = insets.getDisplayCutout();
            }
            if (cutout == null) {
                cutouts = Collections.emptyList();
            } else {
                CutoutCompat.verify(cutout);
                ArrayList rects = new ArrayList<>();
                // Copies each bounding rect's four edges into a CutoutRect, skipping null entries.
                for (Rect rect : cutout.getBoundingRects()) {
                    if (rect != null) {
                        CutoutRect cutoutRect = new CutoutRect();
                        cutoutRect.left = rect.left;
                        cutoutRect.right = rect.right;
                        cutoutRect.top = rect.top;
                        cutoutRect.bottom = rect.bottom;
                        rects.add(cutoutRect);
                    }
                }
                cutouts = rects;
            }
        }
        screenInfo.cutouts = cutouts;
        request.screenInfo = screenInfo;
        PackageInfo info = null;
        // A missing package leaves info null, so versionCode stays unset instead of failing the
        // request.
        try {
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        AppInfo appInfo = new AppInfo(10, false);
        appInfo.packageName = context.getPackageName();
        CharSequence applicationLabel = context.getPackageManager().getApplicationLabel(context.getApplicationInfo());
        // A null application label leaves the label null.
        appInfo.label = applicationLabel != null ? applicationLabel.toString() : label;
        if (info != null) {
            // getLongVersionCode exists only from API 28; older levels use the int versionCode,
            // e.g. 42 becomes "42".
            appInfo.versionCode = Long.toString(Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode);
        }
        request.appInfo = appInfo;
        request.settings = new Component(13);
        return request;
    }

    @Override
    public Task then(Object obj) {
        Boolean flag = (Boolean) obj;
        // obj must be a non-null Boolean; unboxing null throws NullPointerException.
        boolean enabled = flag;
        CrashlyticsController controller = (CrashlyticsController) this.argument;
        Task result;
        // With false the cached reports are discarded: marker files in the common files directory
        // first, then every file in the three report directories, after which unsentReportsHandled
        // resolves and an already completed task is returned.
        if (!enabled) {
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
            }
            FilenameFilter filter = CrashlyticsController.APP_EXCEPTION_MARKER_FILTER;
            for (File file : (List<File>) FileStore.asList(((File) controller.commonFiles.dir).listFiles(filter))) {
                file.delete();
            }
            FileStore fileStore = ((ReportStore) controller.sessionReporter.reportStore).fileStore;
            ReportStore.deleteAll(FileStore.asList(((File) fileStore.primaryDir).listFiles()));
            ReportStore.deleteAll(FileStore.asList(((File) fileStore.secondaryDir).listFiles()));
            ReportStore.deleteAll(FileStore.asList(((File) fileStore.tertiaryDir).listFiles()));
            controller.unsentReportsHandled.setResult(null);
            result = Tasks.forResult(null);
        } else {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
            }
            boolean enabledAgain = flag;
            // With true the arbiter's pending result is resolved first, then work continues on the
            // background executor after the Task in target.
            DataCollectionState state = controller.dataCollectionArbiter;
            if (!enabledAgain) {
                state.getClass();
                throw new IllegalStateException("An invalid data collection token was used.");
            }
            ((TaskCompletionSource) state.pendingResult).setResult(null);
            TaskExecutor executor = controller.backgroundWorker.executor;
            IndexedContinuation continuation = new IndexedContinuation(this, 19);
            // onSuccessTask runs the continuation only if the target Task succeeds; a failure or
            // cancellation passes through to the returned task.
            result = ((Task) this.target).onSuccessTask(executor, continuation);
        }
        return result;
    }

    @Override
    public void onComplete(Task task) {
        ListenerRegistry registry = (ListenerRegistry) this.target;
        TaskCompletionSource source = (TaskCompletionSource) this.argument;
        // Removal happens under the registry's lock, the monitor guarding its listener list;
        // removing a source that is no longer there changes nothing.
        synchronized (registry.lock) {
            registry.listeners.remove(source);
        }
    }

    @Override // insets.InsetsListener
    public InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insetsSnapshot) {
        // argument holds base padding; insets are added to these base values rather than to the
        // view's current padding, so repeated dispatches give the same result.
        RelativePadding relativePadding = (RelativePadding) this.argument;
        int start = relativePadding.start;
        SheetInsetsConfig config = (SheetInsetsConfig) this.target;
        InsetsImpl impl = insetsSnapshot.impl;
        Insets systemBarInsets = impl.getInsets(WindowInsetsCompat.Type.systemBars());
        Insets gestureInsets = impl.getInsets(WindowInsetsCompat.Type.mandatorySystemGestures());
        int top = systemBarInsets.top;
        SheetBehavior bottomSheetBehavior = (SheetBehavior) config.behavior;
        // The system bar top inset is written to w on every dispatch.
        bottomSheetBehavior.w = top;
        boolean isRtl = ViewUtils.isLayoutRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        boolean paddingBottomEnabled = bottomSheetBehavior.o;
        // When o is set, the bottom inset is stored in v and bottom padding becomes that inset
        // plus the base bottom; otherwise the current bottom padding is kept.
        if (paddingBottomEnabled) {
            int bottomInset = insetsSnapshot.getBottomInset();
            bottomSheetBehavior.v = bottomInset;
            paddingBottom = bottomInset + relativePadding.bottom;
        }
        int end = relativePadding.end;
        int left = systemBarInsets.left;
        if (bottomSheetBehavior.p) {
            // In RTL the start edge is on the right, so the left side takes the base end padding;
            // e.g. LTR with start 16 and left inset 24 gives 40.
            paddingLeft = (isRtl ? end : start) + left;
        }
        int right = systemBarInsets.right;
        if (bottomSheetBehavior.q) {
            // Mirrors the left side: base end in LTR, base start in RTL, plus the right inset.
            paddingRight = (!isRtl ? end : start) + right;
        }
        // The cast requires the view's layout params to be MarginLayoutParams.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean changed = false;
        // A margin changes only when its flag is set and the value differs, and layout params are
        // reassigned only if one changed, avoiding a needless layout request.
        if (bottomSheetBehavior.s && marginLayoutParams.leftMargin != left) {
            marginLayoutParams.leftMargin = left;
            changed = true;
        }
        if (bottomSheetBehavior.t && marginLayoutParams.rightMargin != right) {
            marginLayoutParams.rightMargin = right;
            changed = true;
        }
        if (bottomSheetBehavior.u && marginLayoutParams.topMargin != top) {
            marginLayoutParams.topMargin = top;
            changed = true;
        }
        if (changed) {
            view.setLayoutParams(marginLayoutParams);
        }
        // Top padding is kept as is; only left, right and bottom are recomputed.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        boolean gestureInsetsEnabled = config.gestureInsetsEnabled;
        if (gestureInsetsEnabled) {
            bottomSheetBehavior.m = gestureInsets.bottom;
        }
        if (paddingBottomEnabled || gestureInsetsEnabled) {
            // O() runs only when bottom padding or gesture insets were applied.
            bottomSheetBehavior.O();
        }
        // The incoming snapshot is returned as is, without consuming any inset.
        return insetsSnapshot;
    }

    @Override
    public Object get() {
        // Builds a new scheduler on each call, resolving the event store from the Provider in
        // target every time; argument supplies the runtime provider.
        return new EventScheduler(new Component(17), new Clock(16), SchedulerDefaults.DEFAULT, (EventStore) ((Provider) this.target).get(), (RuntimeProvider) this.argument);
    }
}
