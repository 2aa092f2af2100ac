package com.nordavex.kouyu.data.actlink;

/**
 * View基类
 */
public interface BaseView {


    /**
     * 显示加载中
     */
    void showLoading();

    /**
     * 隐藏加载中
     */
    void hideLoading();

}
