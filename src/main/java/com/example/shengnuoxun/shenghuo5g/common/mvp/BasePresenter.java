package com.example.shengnuoxun.shenghuo5g.common.mvp;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 文件名：BasePresenter
 * Holds the view and every subscription registered, so that all of them end with the view.
 */
public abstract class BasePresenter<V> {
    protected Reference<V> mViewRef;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void attachView(V view) {
        mViewRef = new WeakReference<>(view);
    }

    /** Disposes the subscriptions first, so no response reaches a view that is gone. */
    public void detachView() {
        disposables.clear();
        if (mViewRef != null) {
            mViewRef.clear();
        }
    }

    protected void register(Disposable disposable) {
        disposables.add(disposable);
    }
}
