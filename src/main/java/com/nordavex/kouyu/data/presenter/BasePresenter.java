/*
 * attachView binds a view and builds apiService, addSubscription runs each request and records it
 * in one CompositeDisposable, and detachView clears the view and disposes everything recorded. For
 * each request the callback gets onSuccess per item and then onFinish, or onFailure and then
 * onFinish.
 */
package com.nordavex.kouyu.data.presenter;

import com.nordavex.kouyu.data.actlink.BaseView;
import com.nordavex.kouyu.data.api.ApiService;
import com.nordavex.kouyu.data.api.BaseApiCallback;
import com.nordavex.kouyu.data.api.RequestManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter基类: holds the view and the requests it started.
 */
public class BasePresenter<V extends BaseView> {

    /**
     * Null before attachView and after detachView.
     */
    public V mvpView;
    protected ApiService apiService;
    private CompositeDisposable compositeDisposable;

    public void attachView(V mvpView) {
        this.mvpView = mvpView;
        // apiService stays null until this runs, and each call builds a new one through
        // RequestManager.create.
        apiService = RequestManager.create();
    }

    public void detachView() {
        this.mvpView = null;
        // Null when no request was ever added.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    /**
     * Runs the request on an io thread and hands its result to callback on the main thread.
     */
    public <T> void addSubscription(Observable<T> observable, final BaseApiCallback<T> callback) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        // subscribeOn moves the work to an io thread; observeOn delivers results on the main
        // thread so callbacks may touch views.
        compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<T>() {
                    @Override
                    public void onNext(T t) {
                        callback.onSuccess(t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onComplete never follows onError, so onFinish runs once either way; the
                        // message passed on may be null.
                        callback.onFailure(e.getMessage());
                        callback.onFinish();
                    }

                    @Override
                    public void onComplete() {
                        callback.onFinish();
                    }
                }));
    }
}
