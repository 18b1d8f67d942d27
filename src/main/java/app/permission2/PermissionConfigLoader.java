/*
 * Builds the list of permission groups to show, once per subscription, by joining two sources:
 * group descriptions parsed from a bundled JSON asset and the permissions this app requests in its
 * manifest. Each JSON bean is matched to a PermissionGroup by its key. Each requested permission
 * is matched to a PermissionType and bucketed by group. A bean is emitted only when its group has
 * at least one requested permission, with that set attached through setRequests. The list is
 * emitted once and then completed, unless the subscriber has already disposed.
 */
package app.permission2;

import android.content.Context;

import app.core.PrivacyManager;
import app.permission.PermissionGroup;
import app.permission.PermissionGroupListType;
import app.permission.PermissionRegistry;
import app.permission.PermissionType;

import com.privenix.privacy.bean.PermissionGroupBean;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * 权限配置读取工具
 */
public final class PermissionConfigLoader implements ObservableOnSubscribe<List<PermissionGroupBean>> {
    /**
     * Holds no state, so one instance serves every subscription, and each subscription rereads the
     * asset and package info.
     */
    public static final PermissionConfigLoader INSTANCE = new PermissionConfigLoader();

    @Override
    public final void subscribe(ObservableEmitter<List<PermissionGroupBean>> observableEmitter) throws IOException {
        Iterable groups;
        Iterable requested;
        Intrinsics.checkNotNullParameter(observableEmitter, "it");
        PermissionRegistry registry = PermissionRegistry.instance;
        Map<PermissionGroup, PermissionGroupBean> beansByGroup = new LinkedHashMap<>();
        // Opening the asset sits outside the try blocks. A missing file therefore throws
        // IOException out of subscribe, which Observable.create passes to onError.
        InputStream inputStream = PrivacyManager.instance.getAppContext().getAssets().open("HXXPermission.json");
        Intrinsics.checkNotNullExpressionValue(inputStream, "application.assets.open(…MISSION_CONFIG_FILE_NAME)");
        try {
            // The nested blocks close the reader and the stream whether parsing succeeds or fails,
            // rethrowing the original throwable after closing.
            try {
                com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(new InputStreamReader(inputStream, "UTF-8"));
                try {
                    Type type = new PermissionGroupListType().getType();
                    Object parsed = PermissionRegistry.gson.fromJson(jsonReader, type);
                    // A null parse result is rejected here with an exception.
                    Intrinsics.checkNotNullExpressionValue(parsed, "gson.fromJson(jsonReader, type)");
                    groups = (List) parsed;
                } catch (Throwable th) {
                    kotlin.io.CloseableKt.closeFinally(jsonReader, th);
                    throw th;
                }
                kotlin.io.CloseableKt.closeFinally(jsonReader, null);
            } catch (Throwable th) {
                kotlin.io.CloseableKt.closeFinally(inputStream, th);
                throw th;
            }
            kotlin.io.CloseableKt.closeFinally(inputStream, null);
        } catch (Exception e) {
            groups = new ArrayList<>();
        }
        // Unknown keys are dropped. If two beans share a key, the later bean replaces the earlier
        // one in the map.
        for (PermissionGroupBean permissionGroupBean : (Iterable<PermissionGroupBean>) groups) {
            PermissionGroup permissionGroup = PermissionRegistry.groupsByName.get(permissionGroupBean.getKey());
            if (permissionGroup != null) {
                beansByGroup.put(permissionGroup, permissionGroupBean);
            }
        }
        try {
            Context context = PrivacyManager.instance.getAppContext();
            String packageName = context.getPackageName();
            // Flag 4096 is PackageManager.GET_PERMISSIONS, which fills requestedPermissions. The
            // array is null when the manifest requests none, so that case and any lookup failure
            // both become an empty list.
            String[] strArr = context.getPackageManager().getPackageInfo(packageName, 4096).requestedPermissions;
            requested = strArr != null ? Arrays.asList(strArr) : new ArrayList<>();
        } catch (Exception e2) {
            requested = new ArrayList<>();
        }
        Map<PermissionGroup, Set<String>> requestsByGroup = new LinkedHashMap<>();
        // Permissions missing from the registry, such as android.permission.INTERNET, are skipped.
        // The rest are bucketed by group in manifest order, and the sets drop duplicates.
        for (String name : (Iterable<String>) requested) {
            PermissionType permissionType = PermissionRegistry.permissionsByName.get(name);
            if (permissionType != null) {
                PermissionGroup permissionGroup2 = permissionType.group;
                // Reuses the group's existing set or starts a new one; the null fallback below
                // also covers a key mapped to null.
                Set<String> linkedHashSet = requestsByGroup.containsKey(permissionGroup2) ? requestsByGroup.get(permissionGroup2) : new LinkedHashSet<>();
                if (linkedHashSet == null) {
                    linkedHashSet = new LinkedHashSet<>();
                }
                linkedHashSet.add(permissionType.name);
                requestsByGroup.put(permissionGroup2, linkedHashSet);
            }
        }
        List<PermissionGroupBean> arrayList = new ArrayList<>();
        // Example: the manifest requests READ_PHONE_STATE, CAMERA and CALL_PHONE, and the JSON has
        // CAMERA and PHONE beans. The result is [PHONE bean with both phone permissions, CAMERA
        // bean with CAMERA], ordered by first appearance in the manifest, not by JSON order. A
        // requested group without a JSON bean is left out, and so is a bean with no requested
        // permission.
        for (Map.Entry<PermissionGroup, Set<String>> entry : requestsByGroup.entrySet()) {
            PermissionGroup permissionGroup2 = entry.getKey();
            Set<String> set = entry.getValue();
            PermissionGroupBean permissionGroupBean2 = beansByGroup.get(permissionGroup2);
            if (permissionGroupBean2 != null) {
                // setRequests changes the parsed bean itself, so the emitted bean carries its
                // request set.
                permissionGroupBean2.setRequests(set);
            }
            if (permissionGroupBean2 != null) {
                arrayList.add(permissionGroupBean2);
            }
        }
        ObservableEmitter<List<PermissionGroupBean>> createEmitter = observableEmitter;
        // Checking isDisposed skips delivery to a subscriber that has already gone away, for both
        // onNext and onComplete.
        if (!createEmitter.isDisposed()) {
            createEmitter.onNext(arrayList);
        }
        if (!createEmitter.isDisposed()) {
            createEmitter.onComplete();
        }
    }
}
