package com.nordavex.kouyu.data.api;

public interface BaseApiService {

    String BASE_URL = "http://api.example:48080";

}
