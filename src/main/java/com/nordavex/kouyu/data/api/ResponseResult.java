package com.nordavex.kouyu.data.api;

/**
 * The backend's answer: code (0 is success), message and data.
 */
public class ResponseResult<T> {

    private Integer code;
    private String message;
    private T data;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
