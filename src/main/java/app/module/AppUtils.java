/*
 * Groups an abstract contract with unrelated static helpers; the contract builds an Intent from a
 * host and an input, turns a result code plus Intent back into a value, and has bind and unbind
 * hooks. The helpers open share and settings screens from a FragmentActivity, read Room
 * foreign-key and index metadata from SQLite cursors, decode safe-parcel fields, build NavOptions,
 * find a shared loader thread, format messages leniently and probe image headers through Glide
 * parsers. The parcel readers share one protocol: each takes a field header int the caller has
 * already read, learns the payload length from readHeaderSize, and leaves the Parcel position just
 * past that payload. readObjectHeader returns the end offset that enforceEnd checks afterwards.
 * The only static state here is the pair of dynamite fields, which getDynamiteClassLoader fills
 * lazily.
 */
package app.module;

import analytics.Analytics;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.core.content.FileProvider;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.collections.builders.ListBuilder;

import navoptions.OptionsState;
import androidx.navigation.NavOptions;
import navoptions.OptionsBuilder;

import androidx.fragment.app.FragmentActivity;
import checks.Preconditions;
import text.TextBuilder;
import app.version.DelegatingAdapter;
import androidx.room.util.TableInfo;
import collections.ArrayUtils;
import collections.IterableUtils;
import platform.ApiLevel;
import reflection.SuppressedAccess;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import functions.BuilderAction;
import binding.BindingTarget;

public abstract class AppUtils {

    /**
     * Cached context class loader of the loader thread; getDynamiteClassLoader returns it once it
     * is non-null and repeats the lookup while it is null.
     */
    public static ClassLoader dynamiteClassLoader;
    /**
     * Loader thread found or started by getDynamiteClassLoader, kept so later calls skip the
     * thread-group search.
     */
    public static Thread dynamiteThread;

    /**
     * Returns null unless overridden; unlike the abstract members below, subclasses need not
     * supply it.
     */
    public DelegatingAdapter createResult(FragmentActivity host, Object obj) {
        return null;
    }

    public abstract Intent createIntent(FragmentActivity host, Object obj);

    public abstract void onBind(BindingTarget target);

    public abstract void onUnbind(Object obj);

    /**
     * Converts a result code and its Intent into the subclass's output value.
     */
    public abstract Object parseResult(int i, Intent intent);

    /**
     * Does nothing when the host is null. The content URI uses the host's package name as the
     * FileProvider authority, so a provider with that authority must be declared, and
     * getUriForFile throws for files outside its configured paths. That failure and any other are
     * caught, sent to Analytics and logged. The URI is built before the existence check, so a
     * missing file under a valid path only writes a debug log.
     */
    public static final void shareFile(FragmentActivity h, File fileDest) {
        Preconditions.checkNotNullParameter(fileDest, "filePath");
        try {
            if (h != null) {
                Uri uriForFile = FileProvider.getUriForFile(h, h.getPackageName(), fileDest);
                Preconditions.checkNotNullValue(uriForFile, "getUriForFile(...)");
                if (fileDest.exists()) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    // Lets the app picked in the chooser open the content URI without holding its
                    // own storage permission.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The MIME type comes from the provider through the content resolver and may
                    // be null.
                    intent.setDataAndType(uriForFile, h.getContentResolver().getType(uriForFile));
                    intent.putExtra("android.intent.extra.STREAM", uriForFile);
                    h.startActivity(Intent.createChooser(intent, "Choose an app"));
                } else {
                    Log.d("shareMusicFileTAG", "File Not Exist");
                }
            }
        } catch (Exception exc) {
            Analytics.logException("shareMusicFileTAG", exc);
            Log.e("shareMusicFileTAG", String.valueOf(exc));
        }
    }

    /**
     * Opens a chooser to send plain text with a fixed subject; a null host does nothing, and
     * failures are only reported to Analytics.
     */
    public static final void shareText(FragmentActivity h, String text) {
        Preconditions.checkNotNullParameter(text, "text");
        try {
            if (h != null) {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "Data");
                intent.putExtra("android.intent.extra.TEXT", text);
                h.startActivity(Intent.createChooser(intent, "Choose to share"));
            }
        } catch (Exception e) {
            Analytics.logException("shareTextData", e);
        }
    }

    /**
     * Opens the app-details settings screen for a fixed package name, not the host's own, and only
     * when some activity resolves the Intent; otherwise nothing happens. The flags start it as a
     * new task that clears any existing task and stays out of recents.
     */
    public static final void openSettingPage(FragmentActivity h) {
        try {
            if (h != null) {
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", "com.melrelix.ringtones", null));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                if (intent.resolveActivity(h.getPackageManager()) != null) {
                    h.startActivity(intent);
                }
            }
        } catch (Exception exc) {
            Analytics.logException("openSettingPage", exc);
        }
    }

    /**
     * Throws any Throwable without declaring it: T is inferred as an unchecked type at the call
     * site and the cast is erased, so checked exceptions pass through unchanged. It never returns;
     * the return type lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Opens the screen where the user lets this package modify system settings, targeting the
     * host's package. There is no resolveActivity check, so a device without that screen throws,
     * and the exception is caught and reported.
     */
    public static final void startManageWriteSettingsActivity(FragmentActivity h) {
        try {
            if (h != null) {
                Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                intent.setData(Uri.parse("package:" + h.getApplicationContext().getPackageName()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                h.startActivity(intent);
            }
        } catch (Exception exc) {
            Analytics.logException("startManageWriteSettingsActivity", exc);
        }
    }

    /**
     * Reads foreign-key rows (columns id, seq, from, to) from the cursor's current position to its
     * end into ForeignKeyWithSequence items. The cursor is neither rewound nor closed, so the
     * caller owns it. A null from or to value fails the not-null check. With two or more rows the
     * items are sorted by their own compareTo; an empty cursor gives an empty list.
     */
    public static final List readForeignKeyList(Cursor cursor) {
        int columnIndex = cursor.getColumnIndex("id");
        int columnIndex2 = cursor.getColumnIndex("seq");
        int columnIndex3 = cursor.getColumnIndex("from");
        int columnIndex4 = cursor.getColumnIndex("to");
        ListBuilder listBuilder = new ListBuilder();
        while (cursor.moveToNext()) {
            int i = cursor.getInt(columnIndex);
            int i2 = cursor.getInt(columnIndex2);
            String string = cursor.getString(columnIndex3);
            Preconditions.checkNotNullValue(string, "cursor.getString(fromColumnIndex)");
            String string2 = cursor.getString(columnIndex4);
            Preconditions.checkNotNullValue(string2, "cursor.getString(toColumnIndex)");
            listBuilder.add(new TableInfo.ForeignKeyWithSequence(i, i2, string, string2));
        }
        List built = listBuilder.build();
        Preconditions.checkNotNullParameter(built, "<this>");
        if (built.size() > 1) {
            // Copying into a Comparable[] lets Arrays.sort order the items by their compareTo.
            Object[] array = built.toArray(new Comparable[0]);
            if (array.length > 1) {
                Arrays.sort(array);
            }
            return ArrayUtils.asList(array);
        }
        return IterableUtils.toList(built);
    }

    public static final TableInfo.Index readIndexInfo(FrameworkSQLiteDatabase database, String str, boolean z) {
        Cursor cursor = database.query("PRAGMA index_xinfo(`" + str + "`)");
        TableInfo.Index indexInfo = null;
        try {
            int columnIndex = cursor.getColumnIndex("seqno");
            int columnIndex2 = cursor.getColumnIndex("cid");
            int columnIndex3 = cursor.getColumnIndex("name");
            int columnIndex4 = cursor.getColumnIndex("desc");
            if (columnIndex != -1 && columnIndex2 != -1 && columnIndex3 != -1 && columnIndex4 != -1) {
                // Both maps are keyed by seqno, so column names and sort orders come out in index
                // order and stay paired. For example, rows (seqno 1, b, desc 1) and (seqno 0, a,
                // desc 0) give columns [a, b] and orders [ASC, DESC].
                TreeMap treeMap = new TreeMap();
                TreeMap treeMap2 = new TreeMap();
                while (cursor.moveToNext()) {
                    // Rows with a negative cid are left out, so only entries that carry a table
                    // column index reach the lists.
                    if (cursor.getInt(columnIndex2) >= 0) {
                        int i = cursor.getInt(columnIndex);
                        String string = cursor.getString(columnIndex3);
                        // Any positive desc value means descending; zero gives ASC.
                        String str2 = cursor.getInt(columnIndex4) > 0 ? "DESC" : "ASC";
                        Integer valueOf = Integer.valueOf(i);
                        Preconditions.checkNotNullValue(string, "columnName");
                        treeMap.put(valueOf, string);
                        treeMap2.put(valueOf, str2);
                    }
                }
                Collection values = treeMap.values();
                Preconditions.checkNotNullValue(values, "columnsMap.values");
                List columns = IterableUtils.toList(values);
                Collection values2 = treeMap2.values();
                Preconditions.checkNotNullValue(values2, "ordersMap.values");
                indexInfo = new TableInfo.Index(str, z, columns, IterableUtils.toList(values2));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                kotlin.io.CloseableKt.closeFinally(cursor, th);
            }
        }
        kotlin.io.CloseableKt.closeFinally(cursor, null);
        return indexInfo;
    }

    /**
     * Returns a subfolder of shared storage: inside the public Music directory on SDK levels above
     * Q, otherwise at the storage root. The folder is created only when a host is given. With a
     * null host the root-level path is returned at any SDK level and nothing is created.
     */
    public static final File getMusicDirectory(FragmentActivity h) {
        File file;
        if (h != null) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "NaatRingtone");
            } else {
                file = new File(Environment.getExternalStorageDirectory(), "NaatRingtone");
            }
            if (!file.exists()) {
                file.mkdir();
            }
        } else {
            file = new File(Environment.getExternalStorageDirectory(), "NaatRingtone");
        }
        return file;
    }

    /**
     * Reads a 4-byte int after checking that the header i, already read by the caller, declares
     * exactly 4 bytes.
     */
    public static int readInt(Parcel parcel, int i) {
        checkSize(parcel, i, 4);
        return parcel.readInt();
    }

    /**
     * A boolean travels as a 4-byte int; any non-zero value reads as true.
     */
    public static boolean readBoolean(Parcel parcel, int i) {
        checkSize(parcel, i, 4);
        return parcel.readInt() != 0;
    }

    /**
     * Same check as readInt, but for an 8-byte payload.
     */
    public static long readLong(Parcel parcel, int i) {
        checkSize(parcel, i, 8);
        return parcel.readLong();
    }

    /**
     * readHeaderSize may consume an extra int, so the start position is taken only after it. A
     * declared size of 0 returns null and leaves the position where it is. After reading, the
     * position jumps to start plus size, which skips padding or unread bytes inside the field; the
     * readers below repeat this pattern.
     */
    public static String readString(Parcel parcel, int i) {
        int readHeaderSize = readHeaderSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readHeaderSize == 0) {
            return null;
        }
        String readString = parcel.readString();
        parcel.setDataPosition(dataPosition + readHeaderSize);
        return readString;
    }

    /**
     * Same size-then-jump pattern; the payload is a strong binder reference.
     */
    public static IBinder readIBinder(Parcel parcel, int i) {
        int readHeaderSize = readHeaderSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readHeaderSize == 0) {
            return null;
        }
        IBinder readStrongBinder = parcel.readStrongBinder();
        parcel.setDataPosition(dataPosition + readHeaderSize);
        return readStrongBinder;
    }

    /**
     * Same pattern; a zero-size field gives a null Bundle.
     */
    public static Bundle readBundle(Parcel parcel, int i) {
        int readHeaderSize = readHeaderSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readHeaderSize == 0) {
            return null;
        }
        Bundle readBundle = parcel.readBundle();
        parcel.setDataPosition(dataPosition + readHeaderSize);
        return readBundle;
    }

    /**
     * Same pattern for a byte array.
     */
    public static byte[] readByteArray(Parcel parcel, int i) {
        int readHeaderSize = readHeaderSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readHeaderSize == 0) {
            return null;
        }
        byte[] createByteArray = parcel.createByteArray();
        parcel.setDataPosition(dataPosition + readHeaderSize);
        return createByteArray;
    }

    /**
     * Same pattern; the given creator builds each element.
     */
    public static Object[] readTypedArray(Parcel parcel, int i, Parcelable.Creator creator) {
        int readHeaderSize = readHeaderSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readHeaderSize == 0) {
            return null;
        }
        Object[] createTypedArray = parcel.createTypedArray(creator);
        parcel.setDataPosition(dataPosition + readHeaderSize);
        return createTypedArray;
    }

    /**
     * Same pattern as readTypedArray, returning an ArrayList.
     */
    public static ArrayList readTypedArrayList(Parcel parcel, int i, Parcelable.Creator creator) {
        int readHeaderSize = readHeaderSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readHeaderSize == 0) {
            return null;
        }
        ArrayList createTypedArrayList = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(dataPosition + readHeaderSize);
        return createTypedArrayList;
    }

    /**
     * Same pattern for a String array.
     */
    public static String[] readStringArray(Parcel parcel, int i) {
        int readHeaderSize = readHeaderSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readHeaderSize == 0) {
            return null;
        }
        String[] createStringArray = parcel.createStringArray();
        parcel.setDataPosition(dataPosition + readHeaderSize);
        return createStringArray;
    }

    /**
     * Same pattern for a list of strings.
     */
    public static ArrayList readStringArrayList(Parcel parcel, int i) {
        int readHeaderSize = readHeaderSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readHeaderSize == 0) {
            return null;
        }
        ArrayList createStringArrayList = parcel.createStringArrayList();
        parcel.setDataPosition(dataPosition + readHeaderSize);
        return createStringArrayList;
    }

    /**
     * Same pattern, but the creator reads straight from the parcel. The final jump to start plus
     * size keeps the position right even if the creator reads less than the field holds.
     */
    public static Parcelable readParcelable(Parcel parcel, int i, Parcelable.Creator creator) {
        int readHeaderSize = readHeaderSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readHeaderSize == 0) {
            return null;
        }
        Parcelable parcelable = (Parcelable) creator.createFromParcel(parcel);
        parcel.setDataPosition(dataPosition + readHeaderSize);
        return parcelable;
    }

    /**
     * Moves past a field using only its declared size; with an extended header this also consumes
     * the size int.
     */
    public static void skipField(Parcel parcel, int i) {
        int readHeaderSize = readHeaderSize(parcel, i);
        parcel.setDataPosition(parcel.dataPosition() + readHeaderSize);
    }

    /**
     * Throws a ParseException when the actual size i differs from the expected size i2; the
     * message gives both sizes, the actual one also in hex.
     */
    public static void validateSize(Parcel parcel, int i, int i2) {
        if (i != i2) {
            String hexString = Integer.toHexString(i);
            String message = TextBuilder.appendAndBuild(TextBuilder.startWithNumbers("Expected size ", i2, " got ", i, " (0x"), hexString, ")");
            throw new SafeParcelReader.ParseException(message, parcel);
        }
    }

    /**
     * Reads the declared size from the header, consuming the extended size int if there is one,
     * and requires it to equal i2.
     */
    public static void checkSize(Parcel parcel, int i, int i2) {
        validateSize(parcel, readHeaderSize(parcel, i), i2);
    }

    // The size sits in the upper 16 bits of the header unless they are all set; then a full int follows.
    public static int readHeaderSize(Parcel parcel, int i) {
        // For example, header 0x00080003 has upper bits 0x0008, so the size is 8 and nothing more
        // is read. The char cast treats the upper half as unsigned, so the short form covers sizes
        // 0 to 65534.
        if ((i & -65536) != -65536) {
            return (char) (i >> 16);
        }
        return parcel.readInt();
    }

    /**
     * Reads the header that opens a safe-parcelable object and returns the absolute end offset of
     * its payload, which the caller keeps for enforceEnd. The low 16 bits must equal a fixed
     * marker, or a ParseException is thrown. The size is read first, so an extended header has
     * already used up its size int by the time the marker check fails.
     */
    public static int readObjectHeader(Parcel parcel) {
        int readInt = parcel.readInt();
        int readHeaderSize = readHeaderSize(parcel, readInt);
        int dataPosition = parcel.dataPosition();
        if (((char) readInt) != 20293) {
            throw new SafeParcelReader.ParseException("Expected object header. Got 0x"
                    .concat(String.valueOf(Integer.toHexString(readInt))), parcel);
        }
        // An end below start means the addition overflowed, and an end past dataSize means the
        // size exceeds the parcel; both are rejected. For example, start 100 and size 40 give end
        // 140, which is accepted only if the parcel holds at least 140 bytes.
        int i = readHeaderSize + dataPosition;
        if (i < dataPosition || i > parcel.dataSize()) {
            throw new SafeParcelReader.ParseException(
                    TextBuilder.withTwoNumbers(dataPosition, i, "Size read is invalid start=", " end="), parcel);
        }
        return i;
    }

    /**
     * Called after an object's fields have been read, with the end offset from readObjectHeader.
     * Any position other than exactly that end throws, whether it falls short of it or goes past
     * it.
     */
    public static void enforceEnd(Parcel parcel, int i) {
        if (parcel.dataPosition() == i) {
            return;
        }
        throw new SafeParcelReader.ParseException(TextBuilder.withNumber(i, "Overread allowed size end="), parcel);
    }

    /**
     * Runs the caller's action on a fresh OptionsBuilder, then copies its single-top,
     * restore-state, pop-up target and save-state values into its OptionsState before building
     * NavOptions from that state. popUpToInclusive is forced to false whatever the action set. The
     * four animation values are taken from the state unchanged.
     */
    public static final NavOptions buildOptions(BuilderAction optionsBuilder) {
        Preconditions.checkNotNullParameter(optionsBuilder, "optionsBuilder");
        OptionsBuilder builder = new OptionsBuilder();
        optionsBuilder.apply(builder);
        OptionsState state = builder.optionsState;
        state.singleTop = builder.singleTop;
        state.restoreState = builder.restoreState;
        state.popUpToId = builder.popUpToId;
        state.popUpToInclusive = false;
        state.popUpToSaveState = builder.saveState;
        return new NavOptions(state.singleTop, state.restoreState, state.popUpToId, state.popUpToInclusive,
                state.popUpToSaveState, state.enterAnim, state.exitAnim, state.popEnterAnim, state.popExitAnim);
    }

    // Finds or starts the shared "GmsDynamite" thread and caches its context class loader.
    public static synchronized ClassLoader getDynamiteClassLoader() {
        // The lookup runs only while no loader is cached. A null outcome is not cached, so the
        // next call tries again.
        if (dynamiteClassLoader == null) {
            Thread thread = dynamiteThread;
            ClassLoader contextClassLoader = null;
            // The thread-group search runs only when no thread is remembered from an earlier call.
            if (thread == null) {
                // Looks under the main thread's group, first for a child group with the loader's
                // name, creating it if it is absent, and then inside that group for a thread with
                // the loader's name.
                ThreadGroup threadGroup = Looper.getMainLooper().getThread().getThreadGroup();
                if (threadGroup != null) {
                    synchronized (Void.class) {
                        SecurityException failure = null;
                        ThreadGroup group = null;
                        try {
                            int activeGroupCount = threadGroup.activeGroupCount();
                            ThreadGroup[] threadGroupArr = new ThreadGroup[activeGroupCount];
                            threadGroup.enumerate(threadGroupArr);
                            int i = 0;
                            while (true) {
                                if (i >= activeGroupCount) {
                                    group = null;
                                    break;
                                }
                                group = threadGroupArr[i];
                                if ("dynamiteLoader".equals(group.getName())) {
                                    break;
                                }
                                i++;
                            }
                            if (group == null) {
                                group = new ThreadGroup(threadGroup, "dynamiteLoader");
                            }
                            int activeCount = group.activeCount();
                            Thread[] threadArr = new Thread[activeCount];
                            group.enumerate(threadArr);
                            int i2 = 0;
                            while (true) {
                                if (i2 >= activeCount) {
                                    thread = null;
                                    break;
                                }
                                thread = threadArr[i2];
                                if ("GmsDynamite".equals(thread.getName())) {
                                    break;
                                }
                                i2++;
                            }
                        } catch (SecurityException e) {
                            failure = e;
                            thread = null;
                        }
                        // A new thread is started only when the search ran without error and found
                        // nothing; its context class loader is set to null before it starts.
                        if (failure == null && thread == null) {
                            try {
                                thread = new LoaderThread(group, "GmsDynamite");
                                thread.setContextClassLoader(null);
                                thread.start();
                            } catch (SecurityException e) {
                                failure = e;
                            }
                        }
                        if (failure != null) {
                            Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + failure.getMessage());
                        }
                    }
                }
                // Stored even when null, so a later call searches again.
                dynamiteThread = thread;
            }
            if (thread != null) {
                // The class loader is read under the thread's own monitor; a SecurityException
                // leaves the result null.
                synchronized (thread) {
                    try {
                        contextClassLoader = dynamiteThread.getContextClassLoader();
                    } catch (SecurityException e) {
                        Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + e.getMessage());
                    }
                }
            }
            dynamiteClassLoader = contextClassLoader;
        }
        return dynamiteClassLoader;
    }

    /**
     * Replaces each %s in str, left to right, with the next argument's string form. Extra
     * arguments are added in square brackets at the end, and unused %s markers stay as they are.
     * For example, ("a %s b %s", 1) gives "a 1 b %s" and ("x %s", 1, 2) gives "x 1 [2]". No other
     * format specifiers are interpreted.
     */
    public static String lenientFormat(String str, Object... objArr) {
        int length;
        // Arguments become strings in place, overwriting the entries of objArr, so an array the
        // caller passed comes back holding strings; a null argument becomes the text null.
        for (int i2 = 0; i2 < objArr.length; i2++) {
            Object obj = objArr[i2];
            String sb;
            if (obj == null) {
                sb = "null";
            } else {
                try {
                    sb = obj.toString();
                } catch (Exception e) {
                    String name = obj.getClass().getName();
                    String hexString = Integer.toHexString(System.identityHashCode(obj));
                    String description = name + "@" + hexString;
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(description), e);
                    String name2 = e.getClass().getName();
                    StringBuilder builder = new StringBuilder(description.length() + 8 + name2.length() + 1);
                    builder.append("<");
                    builder.append(description);
                    builder.append(" threw ");
                    builder.append(name2);
                    builder.append(">");
                    sb = builder.toString();
                }
            }
            objArr[i2] = sb;
        }
        // The capacity allows 16 characters per argument, and the builder grows if that is too
        // small.
        StringBuilder sb2 = new StringBuilder(str.length() + (objArr.length * 16));
        int i3 = 0;
        int i4 = 0;
        while (true) {
            length = objArr.length;
            // Stops when either the arguments or the %s markers run out; i4 marks where copying of
            // str resumes.
            if (i3 < length) {
                int indexOf = str.indexOf("%s", i4);
                if (indexOf == -1) {
                    break;
                }
                sb2.append(str, i4, indexOf);
                sb2.append(objArr[i3]);
                i4 = indexOf + 2;
                i3++;
            } else {
                break;
            }
        }
        sb2.append(str, i4, str.length());
        // Leftover arguments are appended as [a, b, ...].
        if (i3 < length) {
            sb2.append(" [");
            sb2.append(objArr[i3]);
            for (int i5 = i3 + 1; i5 < objArr.length; i5++) {
                sb2.append(", ");
                sb2.append(objArr[i5]);
            }
            sb2.append(']');
        }
        return sb2.toString();
    }

    /**
     * Attaches exception to th as suppressed, skipping the case where both are the same object,
     * which Throwable.addSuppressed rejects. When ApiLevel.version is unknown or at least 19, the
     * method is called directly. Below that it goes through the reflective handle, and nothing
     * happens if that handle is null. Any failure, reflective ones included, is rethrown unchecked
     * through rethrow.
     */
    public static void addSuppressed(Throwable th, Throwable exception) {
        try {
            Preconditions.checkNotNullParameter(th, "<this>");
            Preconditions.checkNotNullParameter(exception, "exception");
            if (th != exception) {
                Integer num = ApiLevel.version;
                if (num == null || num.intValue() >= 19) {
                    th.addSuppressed(exception);
                    return;
                }
                Method method = SuppressedAccess.addSuppressedMethod;
                if (method != null) {
                    method.invoke(th, exception);
                }
            }
        } catch (Throwable unexpected) {
            throw rethrow(unexpected);
        }
    }

    /**
     * Limits i to the range i2..i3; for example, clamp(15, 0, 10) gives 10 and clamp(-3, 0, 10)
     * gives 0. The lower bound is tested first, so if i2 exceeds i3, a value below i2 gives i2 and
     * any other value gives i3.
     */
    public static int clamp(int i, int i2, int i3) {
        if (i < i2) {
            return i2;
        }
        return i > i3 ? i3 : i;
    }

    /**
     * Calls the platform's static EmojiConsistency.getEmojiConsistencySet through reflection. Any
     * failure gives an empty set, and so do an absent class, a null result or any element that is
     * not an int[]. Otherwise the platform's set object is returned as it is.
     */
    public static Set getEmojiConsistencySet() {
        try {
            Class<?> aClass = Class.forName("android.text.EmojiConsistency");
            Method method = aClass.getMethod("getEmojiConsistencySet", new Class[0]);
            Object invoke = method.invoke(null, null);
            if (invoke == null) {
                return Collections.emptySet();
            }
            Set set = (Set) invoke;
            Iterator it = set.iterator();
            while (it.hasNext()) {
                if (!(it.next() instanceof int[])) {
                    Set emptySet2 = Collections.emptySet();
                    return emptySet2;
                }
            }
            return set;
        } catch (Throwable th) {
            return Collections.emptySet();
        }
    }

    /**
     * Asks each parser in list order for the image type and returns the first answer other than
     * UNKNOWN; a null stream or an empty list gives UNKNOWN.
     */
    public static ImageHeaderParser.ImageType getImageTypeFromStream(ArrayList arrayList, InputStream inputStream, ArrayPool arrayPool) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        // Parsers read ahead, so the stream must support mark and reset; if it does not, it is
        // wrapped in Glide's buffered stream, which takes its buffers from arrayPool.
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        // The reset in finally returns to this mark after every parser, also when one throws, and
        // in that case the exception still propagates.
        inputStream.mark(5242880);
        for (int i = 0; i < arrayList.size(); i++) {
            ImageHeaderParser parser = (ImageHeaderParser) arrayList.get(i);
            try {
                ImageHeaderParser.ImageType type = parser.getType(inputStream);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                inputStream.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static ImageHeaderParser.ImageType getImageTypeFromBuffer(ArrayList arrayList, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        for (int i = 0; i < arrayList.size(); i++) {
            ImageHeaderParser parser = (ImageHeaderParser) arrayList.get(i);
            ImageHeaderParser.ImageType type;
            // After each attempt the finally sets the position back to 0, even if the parser
            // threw. Later parsers therefore start at 0, and the buffer ends at 0 whatever its
            // position on entry. The Buffer cast makes that call resolve to Buffer.position(int).
            try {
                type = parser.getType(byteBuffer);
            } finally {
                ((Buffer) byteBuffer).position(0);
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Works like getImageTypeFromStream but for orientation. -1 means no answer: it is returned
     * for a null stream, an empty list, or when every parser gives -1.
     */
    public static int getOrientation(ArrayList arrayList, InputStream inputStream, ArrayPool arrayPool) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        inputStream.mark(5242880);
        for (int i = 0; i < arrayList.size(); i++) {
            ImageHeaderParser parser = (ImageHeaderParser) arrayList.get(i);
            try {
                int d = parser.getOrientation(inputStream, arrayPool);
                if (d != -1) {
                    return d;
                }
            } finally {
                inputStream.reset();
            }
        }
        return -1;
    }

    /**
     * Opens a private preferences file with a fixed name. It goes through the application context
     * when there is one, so the result does not depend on which Context was passed.
     */
    public static SharedPreferences getMessagingPrefs(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        return context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }

    /**
     * Maps a single-bit type flag to its bit position: 1 gives 0, 2 gives 1, and so on up to 256,
     * which gives 8. Zero, other numbers and combined flags such as 3 throw
     * IllegalArgumentException.
     */
    public static int typeToIndex(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 4) {
                    if (i != 8) {
                        if (i != 16) {
                            if (i != 32) {
                                if (i != 64) {
                                    if (i != 128) {
                                        if (i == 256) {
                                            return 8;
                                        }
                                        throw new IllegalArgumentException(TextBuilder.withNumber(i, "type needs to be >= FIRST and <= LAST, type="));
                                    }
                                    return 7;
                                }
                                return 6;
                            }
                            return 5;
                        }
                        return 4;
                    }
                    return 3;
                }
                return 2;
            }
            return 1;
        }
        return 0;
    }
}
