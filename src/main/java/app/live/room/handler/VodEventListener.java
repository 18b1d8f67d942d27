/*
 * Handles video player events for the live room activity. Readiness resumes playback, and errors
 * and load failures show a single replaceable long toast. Play states toggle the loading indicator
 * and are published to the player view model. On each new progress value it prefetches the current
 * chat page file on even values and dispatches a five-unit window of that page's items on
 * multiples of five. It uses ChatHistoryManager's loadStates, cachedPage and cache files as shared
 * state, then stores position and duration.
 */
package app.live.room.handler;

import android.content.Context;
import android.widget.Toast;

import app.core.AppUtils;
import app.im.error.service.DownloadApi;
import app.course.points.viewmodel.PlayerViewModel;
import app.player.model.VodPlayState;
import app.listener.SizeListener;
import app.toast2.ToastHolder;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.renberia.gysh.bean.PlaybackChatItem;
import com.renberia.gysh.ui.liveroom.LiveRoomActivity;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.List;
import java.util.Objects;

/**
 * 视频事件
 */
public final class VodEventListener implements SizeListener {
    public final LiveRoomActivity activity;

    public VodEventListener(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReady() {
        LiveRoomActivity liveRoomActivity = this.activity;
        liveRoomActivity.resumePlaybackIfNeeded();
    }

    @Override
    public void onMessage(int what, String message) {
        Context context = this.activity;
        String text = "播放异常 : " + what + "-" + message;
        Context applicationContext = context.getApplicationContext();
        // Cancels and forgets any toast still held in ToastHolder, so only the newest message
        // shows. The text joins the code and the message with a dash, so what 3 and message "x"
        // give "3-x".
        Toast previous = ToastHolder.toast;
        if (previous != null) {
            previous.cancel();
            ToastHolder.toast = null;
        }
        Toast toast = Toast.makeText(applicationContext, text, Toast.LENGTH_LONG);
        ToastHolder.toast = toast;
        if (toast != null) {
            toast.show();
        }
    }

    @Override
    public void bind(VodPlayState vodPlayState) {
        // Branches on the state's ordinal. Ordinal 1 hides loading and clears the network error
        // flag, 2 and 3 show loading, 4 hides loading, and any other ordinal leaves the view
        // alone. Every state is still published to the player view model.
        int i = vodPlayState.ordinal();
        if (i != 1) {
            if (i == 2 || i == 3) {
                LiveRoomActivity.getBinding(this.activity).videoView.showLoading();
            } else if (i == 4) {
                LiveRoomActivity.getBinding(this.activity).videoView.hideLoading();
            }
        } else {
            LiveRoomActivity.getBinding(this.activity).videoView.hideLoading();
            LiveRoomActivity.getUiEventViewModel(this.activity).setNetError(false);
        }

        PlayerViewModel uiEventViewModel = LiveRoomActivity.getVodEventViewModel(this.activity);
        Objects.requireNonNull(uiEventViewModel);
        uiEventViewModel.playState.setValue(vodPlayState);
    }

    @Override
    public void onSizeChanged(int progress, int duration) {
        try {
            LiveRoomActivity activity = this.activity;
            PlayerViewModel vmVodEvent = activity.vmVodEvent;
            // A missing stored position becomes -1, so the first tick is always handled, including
            // progress 0.
            Integer currentProgress = vmVodEvent.position.getValue();
            if (currentProgress == null) {
                currentProgress = -1;
            }
            // Repeated callbacks with the same progress skip all chat work, so each value is
            // prefetched and dispatched at most once in a row.
            if (currentProgress.intValue() != progress) {
                ChatHistoryManager manager = activity.chatHistoryManager;
                // Runs on even values only. For example, progress 130 gives key "2-4", and its
                // file is fetched only if the callback knows a URL and the key has never been
                // requested.
                if (progress % 2 == 0) {
                    String key = manager.getPageKey(progress);
                    String fileUrl = manager.getFileUrl(key);
                    if (fileUrl != null && !manager.loadStates.containsKey(key)) {
                        File cacheFile = manager.getCacheFile(fileUrl);
                        if (cacheFile != null) {
                            // 临时文件：chat_history/id_<roomId>/temp/<md5>.json
                            Context context = manager.context;
                            long roomId = manager.roomId;
                            File cacheDir = context.getExternalFilesDir("chat_history");
                            File roomDir;
                            if (cacheDir != null) {
                                roomDir = new File(cacheDir, "id_" + roomId);
                            } else {
                                roomDir = null;
                            }
                            File tempFile;
                            if (roomDir != null) {
                                // The temp name uses the same MD5-of-URL scheme as getCacheFile,
                                // so a page's temp file and cache file share a name in different
                                // folders.
                                File tempDir = new File(roomDir, "temp");
                                if (!tempDir.exists()) {
                                    tempDir.mkdirs();
                                }
                                StringBuilder builder = new StringBuilder();
                                MessageDigest md5 = MessageDigest.getInstance("MD5");
                                byte[] bytes = fileUrl.getBytes(Charsets.UTF_8);
                                byte[] digestBytes = md5.digest(bytes);
                                StringBuilder hashBuilder = new StringBuilder();
                                for (byte b : digestBytes) {
                                    kotlin.text.CharsKt.checkRadix(16);
                                    String hex = Integer.toString(b & 0xff, 16);
                                    if (hex.length() == 1) {
                                        hashBuilder.append('0');
                                        hashBuilder.append(hex);
                                    } else {
                                        hashBuilder.append(hex);
                                    }
                                }
                                String hash = hashBuilder.toString();
                                String fileName = builder.append(hash).append(".json").toString();
                                tempFile = new File(tempDir, fileName);
                            } else {
                                tempFile = null;
                            }
                            if (tempFile != null) {
                                io.reactivex.rxjava3.core.Observable<File> observable;
                                // An existing cache file is emitted directly, so the observer
                                // marks the key COMPLETE without a download.
                                if (cacheFile.exists()) {
                                    observable = io.reactivex.rxjava3.core.Observable.just(cacheFile);
                                } else {
                                    // Clears a temp file left by an earlier attempt before a new
                                    // download writes it.
                                    if (tempFile.exists()) {
                                        tempFile.delete();
                                    }
                                    // 先下载到临时文件，完成后移动到缓存文件
                                    observable = ((DownloadApi) manager.service$delegate.getValue()).downloadFromAddress(fileUrl)
                                            .map(new FileDownloadMapper<>(tempFile))
                                            .map(new FileCopyMapper<>(tempFile, cacheFile));
                                }
                                // The observer marks LOADING on subscribe and COMPLETE on success
                                // or error. Since only the copy step creates the cache file, a
                                // failed download leaves none behind for later exists checks.
                                AppUtils.switchIoToMain(observable).subscribe(new ChatFileObserver(manager, key));
                            }
                        }
                    }
                }

                // Runs on multiples of five above zero. For example, progress 130 dispatches items
                // timed above 125 and up to 130 from page "2-4".
                if (progress % 5 == 0 && progress > 0) {
                    String pageKey = manager.getPageKey(progress);
                    String fileUrl = manager.getFileUrl(pageKey);
                    if (fileUrl != null) {
                        Pair<String, ? extends List<PlaybackChatItem>> jVar = manager.cachedPage;
                        List<PlaybackChatItem> itemList;
                        // When the page matches the last one, its parsed items are reused instead
                        // of reading the file again, and a null list counts as empty.
                        if (Objects.equals(jVar != null ? (String) jVar.getFirst() : null, pageKey)) {
                            Pair<String, ? extends List<PlaybackChatItem>> jVar2 = manager.cachedPage;
                            if (jVar2 != null) {
                                itemList = jVar2.getSecond();
                                if (itemList == null) {
                                    itemList = CollectionsKt.emptyList();
                                }
                            } else {
                                itemList = CollectionsKt.emptyList();
                            }
                            manager.dispatchWindow(progress, itemList);
                        } else {
                            File cacheFile2 = manager.getCacheFile(fileUrl);
                            // If the cache file is not there yet, for example while its download
                            // runs, nothing is dispatched for this window and cachedPage stays
                            // unchanged.
                            if (cacheFile2 != null && cacheFile2.exists()) {
                                Charset charset = Charsets.UTF_8;
                                FileInputStream stream = new FileInputStream(cacheFile2);
                                InputStreamReader reader = new InputStreamReader(stream, charset);
                                JsonReader jsonReader = new JsonReader(reader);
                                Type type = new ChatItemListType().getType();
                                // A parse failure yields an empty list that is still cached under
                                // the page key. That file is then not parsed again until another
                                // page replaces cachedPage.
                                try {
                                    Object itemList2 = ((Gson) manager.gson$delegate.getValue()).fromJson(jsonReader, type);
                                    itemList = (List<PlaybackChatItem>) itemList2;
                                } catch (Exception e) {
                                    itemList = CollectionsKt.emptyList();
                                }
                                manager.cachedPage = new Pair<>(pageKey, itemList);
                                manager.dispatchWindow(progress, itemList);
                            }
                        }
                    }
                }
            }
            // Stored on every call, including repeats; the next call compares its progress against
            // this stored position.
            LiveRoomActivity.getVodEventViewModel(this.activity).position.setValue(progress);
            LiveRoomActivity.getVodEventViewModel(this.activity).duration.setValue(duration);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void onCancel() {
        // Uses the same single-toast replacement as onMessage, with fixed text.
        Context context = this.activity;
        Context applicationContext = context.getApplicationContext();
        Toast previous = ToastHolder.toast;
        if (previous != null) {
            previous.cancel();
            ToastHolder.toast = null;
        }
        Toast toast = Toast.makeText(applicationContext, "加载视频资源失败,请稍后重试", Toast.LENGTH_LONG);
        ToastHolder.toast = toast;
        if (toast != null) {
            toast.show();
        }
    }

    @Override
    public void onFinish() {
        // Sets the network error flag; a state with ordinal 1 in bind clears it again.
        LiveRoomActivity.getUiEventViewModel(this.activity).setNetError(true);
    }

    /**
     * The unchecked generic cast lets any Throwable be thrown without a declaration. The return
     * type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
