/*
 * Holds the single base address constant for the server interfaces.
 */
package com.nordavex.kouyu.data.api;

public interface BaseApiService {

    String BASE_URL = "https://api.example:48080";

}
