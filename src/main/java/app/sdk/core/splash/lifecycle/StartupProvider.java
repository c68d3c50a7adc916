/*
 * A ContentProvider used only for its onCreate hook, which Android runs while the app process
 * starts and before Application.onCreate. That hook sets up AppContext and then the app-wide
 * lifecycle tracker. Every data method does nothing and returns null or 0.
 */
package app.sdk.core.splash.lifecycle;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.AppContext;

public class StartupProvider extends ContentProvider {

	@Override
	public boolean onCreate() {
		AppContext.init(getContext());
		logStartup("kxkejai");
		// Runs after AppContext.init and, because it happens at provider creation, before any
		// Activity callback that the tracker must see.
		AppLifecycleTracker.init(getContext());
		// Returning true tells Android the provider loaded; the query, insert, delete, update and
		// getType methods below are not used for data.
		return true;
	}

	@Nullable
	@Override
	public Cursor query(
	  @NonNull Uri uri,
	  @Nullable String[] projection,
	  @Nullable String selection,
	  @Nullable String[] selectionArgs,
	  @Nullable String sortOrder) {
		return null;
	}

	@Nullable
	@Override
	public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
		return null;
	}

	@Override
	public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
		return 0;
	}

	@Override
	public int update(
	  @NonNull Uri uri,
	  @Nullable ContentValues values,
	  @Nullable String selection,
	  @Nullable String[] selectionArgs) {
		return 0;
	}

	@Nullable
	@Override
	public String getType(@NonNull Uri uri) {
		return null;
	}

	public static long logStartup(String id){
		return 1522793244063234337L;
	}

	public static int versionCode(){
		return -1439487943;
	}

	public static float defaultScale(){
		return 0.54247385F;
	}

	public static String labelOf(float alpha){
		return "sbjvwcxnn";
	}}
