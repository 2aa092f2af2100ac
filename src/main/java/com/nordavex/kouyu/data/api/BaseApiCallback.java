package com.nordavex.kouyu.data.api;

/**
 * Result of one request: onSuccess or onFailure, then onFinish.
 */
public abstract class BaseApiCallback<T> {

    public abstract void onSuccess(T model);

    public abstract void onFailure(String msg);

    public abstract void onFinish();
}
