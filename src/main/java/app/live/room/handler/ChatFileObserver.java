/*
 * Tracks one chat page download for ChatHistoryManager. Subscribing registers the disposable and
 * marks the page key LOADING, and either a delivered file or an error marks it COMPLETE.
 */
package app.live.room.handler;

import app.base.observer.BaseObserver;

import java.io.File;

public final class ChatFileObserver extends BaseObserver<File> {
    public final ChatHistoryManager owner;
    public final String key;

    public ChatFileObserver(ChatHistoryManager chatHistoryManager, String key) {
        super();
        this.owner = chatHistoryManager;
        this.key = key;
    }

    /**
     * An error also counts as COMPLETE, so the key stays in loadStates and VodEventListener does
     * not request that page again.
     */
    @Override
    public void onError(Throwable e) {
        this.owner.loadStates.put(this.key, ChatHistoryManager.LoadState.COMPLETE);
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
        this.owner.disposables.add(d);
        this.owner.loadStates.put(this.key, ChatHistoryManager.LoadState.LOADING);
    }

    @Override
    public void onNext(File loadFile) {
        this.owner.loadStates.put(this.key, ChatHistoryManager.LoadState.COMPLETE);
    }
}
