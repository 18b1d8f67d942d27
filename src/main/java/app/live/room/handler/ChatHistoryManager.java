/*
 * Manages playback chat history for one room. Play time maps to a page key, the callback maps the
 * key to a download URL, and the URL maps to an MD5-named JSON cache file; items inside a time
 * window go back to the callback. loadStates, cachedPage and disposables are shared state that
 * VodEventListener reads and writes while it drives downloads and dispatch. Gson and DownloadApi
 * are resolved lazily from the global Koin container.
 */
package app.live.room.handler;

import android.content.Context;

import app.im.error.service.DownloadApi;
import com.google.gson.Gson;
import com.renberia.gysh.bean.PlaybackChatItem;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.Charsets;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 回放消息历史记录管理
 */
public final class ChatHistoryManager implements org.koin.core.component.KoinComponent {
    public final Context context;
    public final long roomId;
    /**
     * While this is null, getFileUrl returns null and dispatchWindow drops its items, so it must
     * be set for history to load.
     */
    public ChatHistoryCallback callback;
    /**
     * Holds the last parsed page as its key plus its items, so repeated dispatches inside one page
     * skip re-reading the file.
     */
    public Pair<String, ? extends List<PlaybackChatItem>> cachedPage;
    /**
     * A key is absent until its download is subscribed. Any key that is present, LOADING or
     * COMPLETE, blocks another request.
     */
    public final HashMap<String, LoadState> loadStates = new HashMap<>();
    public final Lazy gson$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new GsonProvider(this, null, null));
    public final Lazy service$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ChatHistoryService(this, null, null));
    /**
     * Holds each page download subscription; ChatFileObserver adds it on subscribe.
     */
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();

    public ChatHistoryManager(Context context, long roomId) {
        this.context = context;
        this.roomId = roomId;
    }

    // 每 120 划为一段，键为 "起-止"
    public final String getPageKey(int seconds) {
        // For seconds 130, 130/120.0 rounds up to 2, times 2 gives 4, so the key is "2-4". Seconds
        // 120 gives "0-2", and seconds 0 gives "-2-0".
        int position = (int) Math.ceil(seconds / 120.0) * 2;
        return (position - 2) + "-" + position;
    }

    /**
     * Returns null when no callback is set or the key has no entry.
     */
    public final String getFileUrl(String key) {
        ChatHistoryCallback chatHistoryCallback = this.callback;
        if (chatHistoryCallback != null) {
            HashMap<String, String> fileList = chatHistoryCallback.getFileList();
            if (fileList != null) {
                return fileList.get(key);
            }
        }
        return null;
    }

    // 只分发 (position - 5, position] 之间的消息
    public final void dispatchWindow(int position, List<PlaybackChatItem> itemList) {
        // With position 10, only items timed above 5 and up to 10 pass. Calls made at multiples of
        // 5 therefore cover consecutive windows without overlap. The callback gets the list even
        // when it is empty.
        List<PlaybackChatItem> newItems = new ArrayList<>();
        for (PlaybackChatItem item : itemList) {
            if (item.getTime() > (position - 5) && item.getTime() <= position) {
                newItems.add(item);
            }
        }

        ChatHistoryCallback chatHistoryCallback = this.callback;
        if (chatHistoryCallback != null) {
            chatHistoryCallback.onItemsLoaded(newItems);
        }
    }

    // 缓存文件名为地址的 MD5
    public final File getCacheFile(String fileUrl) throws NoSuchAlgorithmException {
        Context context = this.context;
        long roomId = this.roomId;
        // getExternalFilesDir returns null when external storage is unavailable; then no directory
        // is made and the method returns null.
        File cacheDir = context.getExternalFilesDir("chat_history");
        File directory;
        if (cacheDir != null) {
            directory = new File(cacheDir, "id_" + roomId);
        } else {
            directory = null;
        }
        if (directory != null) {
            if (!directory.exists()) {
                directory.mkdirs();
            }
            StringBuilder sb2 = new StringBuilder();
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] bytes = fileUrl.getBytes(Charsets.UTF_8);
            byte[] digestBytes = md5.digest(bytes);
            StringBuilder sb = new StringBuilder();
            // Masks each digest byte to 0-255 and pads single hex digits, so byte 0x0a becomes
            // "0a". This gives a 32-character name.
            for (byte b : digestBytes) {
                kotlin.text.CharsKt.checkRadix(16);
                String radix = Integer.toString(b & 0xff, 16);
                if (radix.length() == 1) {
                    sb.append('0');
                    sb.append(radix);
                } else {
                    sb.append(radix);
                }
            }
            String hash = sb.toString();
            String fileName = sb2.append(hash).append(".json").toString();
            return new File(directory, fileName);
        }
        return null;
    }

    /**
     * Both lazy providers below look up their objects through this global container.
     */
    @Override
    public org.koin.core.Koin getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }

    public enum LoadState {
        LOADING,
        COMPLETE
    }

    public static final class GsonProvider extends Lambda implements Function0 {
        public final org.koin.core.component.KoinComponent $this_inject;

        public GsonProvider(org.koin.core.component.KoinComponent component, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
            super(0);
            this.$this_inject = component;
        }

        @Override
        public final Object invoke() {
            // Resolves Gson by class with no qualifier. The synchronized lazy delegate runs this
            // at most once.
            return this.$this_inject.getKoin().get(Reflection.getOrCreateKotlinClass(Gson.class), null, null);
        }
    }

    public static final class ChatHistoryService extends Lambda implements Function0 {
        public final org.koin.core.component.KoinComponent $this_inject;

        public ChatHistoryService(org.koin.core.component.KoinComponent component, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
            super(0);
            this.$this_inject = component;
        }

        @Override
        public final Object invoke() {
            return this.$this_inject.getKoin().get(Reflection.getOrCreateKotlinClass(DownloadApi.class), null, null);
        }
    }

    /**
     * 回放消息数据回调
     */
    public interface ChatHistoryCallback {
        /**
         * Receives only the items inside the current dispatch window, which may be none.
         */
        void onItemsLoaded(List<PlaybackChatItem> items);

        HashMap<String, String> getFileList();
    }
}
