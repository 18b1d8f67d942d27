/*
 * Receives the permission group list from an RxJava stream and publishes it to the view model's
 * permissionGroups holder. When the list has a storage group and the privacy config asks for album
 * access, it first inserts an extra album group before the storage group. Subscriptions are handed
 * to the view model, which owns their disposal. Errors are only printed, and completion does
 * nothing. onNext reads the static config on PrivacyManager, so that config must be set before the
 * stream emits.
 */
package app.permission2;

import com.privenix.privacy.bean.PermissionGroupBean;
import com.privenix.privacy.config.PermissionConfig;

import app.core.PrivacyManager;
import app.permission.PermissionGroup;
import app.permission.PermissionType;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * 权限组监听
 */
public final class PermissionGroupObserver implements Observer<List<? extends PermissionGroupBean>> {
    /**
     * View model that receives each disposable and the published list.
     */
    public final PermissionViewModel viewModel;


    @Override
    public void onSubscribe(Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "d");
        // The view model tracks the subscription so it can be disposed along with the rest of its
        // work.
        this.viewModel.addDisposable(disposable);
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(List<? extends PermissionGroupBean> list) {
        int i = 0;
        boolean z;
        Intrinsics.checkNotNullParameter(list, "t");
        // Copied into a mutable list so the album group can be inserted without altering the
        // incoming list.
        ArrayList<PermissionGroupBean> permissionGroups = (ArrayList<PermissionGroupBean>) CollectionsKt.<PermissionGroupBean>toMutableList(list);
        Iterator<PermissionGroupBean> it2 = permissionGroups.iterator();
        boolean storage = false;
        // Sets z when any group's key equals the STORAGE name; an empty list leaves it false.
        while (true) {
            if (it2.hasNext()) {
                if (Intrinsics.areEqual(it2.next().getKey(), PermissionGroup.STORAGE.name())) {
                    z = true;
                    break;
                }
            } else {
                z = false;
                break;
            }
        }
        PrivacyManager privacyManager = PrivacyManager.instance;
        PermissionConfig permissionConfig = PrivacyManager.permissionConfig;
        if (permissionConfig != null) {
            boolean needAlbum = permissionConfig.isNeedAlbum();
            // The album group is added only when both conditions hold; if either is false, the
            // list is published as received.
            if (z && needAlbum) {
                storage = true;
            }
            if (storage) {
                String[] albumPermissions = {PermissionType.READ_EXTERNAL_STORAGE.name, PermissionType.WRITE_EXTERNAL_STORAGE.name};
                LinkedHashSet<String> albumPermissionSet = new LinkedHashSet<>();
                kotlin.collections.ArraysKt.toCollection(albumPermissions, albumPermissionSet);
                PermissionGroupBean albumPermissionGroupBean = new PermissionGroupBean("ALBUM", "相册权限", "实现相册中图片或视频的取用与上传", "我们将在您开启相册权限后访问您的相册（图片库/视频库），帮助您实现手机上的图片、视频的取用与上传，便于您进行头像更新、作业上传、反馈问题时提供图片证明。", albumPermissionSet);
                // Finds the index of the first STORAGE group, counting up from i = 0; the match is
                // known to exist here, so the -1 branch is not reached.
                Iterator<PermissionGroupBean> it3 = permissionGroups.iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        i = -1;
                        break;
                    } else if (Intrinsics.areEqual(it3.next().getKey(), PermissionGroup.STORAGE.name())) {
                        break;
                    } else {
                        i++;
                    }
                }
                // Inserting at the storage index puts the album group just before storage, e.g.
                // [CAMERA, STORAGE, LOCATION] gives i = 1 and then [CAMERA, ALBUM, STORAGE,
                // LOCATION].
                permissionGroups.add(i, albumPermissionGroupBean);
            }
            // Published as a new list, so the holder's value is separate from the working copy.
            this.viewModel.permissionGroups.setValue(CollectionsKt.toList(permissionGroups));
            return;
        }
        // Reached only when the config is null; it throws instead of publishing anything.
        Intrinsics.throwUninitializedPropertyAccessException("mPermissionConfig");
        throw null;
    }

    public PermissionGroupObserver(PermissionViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
