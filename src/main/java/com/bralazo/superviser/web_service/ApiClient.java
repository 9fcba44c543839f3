/*
 * Lazily builds and caches one Retrofit instance with a Gson converter, shared by every caller of
 * getApiClient.
 */
package com.bralazo.superviser.web_service;

import retrofit.GsonConverterFactory;
import retrofit.Retrofit;

public class ApiClient {

    public static final String BASE_URL = "http://server.example:2098/";

    public static Retrofit retrofit_2 = null;


    public static Retrofit getApiClient() {
        // The system property superviser.baseUrl is read only during this first build, falling
        // back to BASE_URL.
        if (retrofit_2==null) {
            retrofit_2 = new Retrofit.Builder()
                    .baseUrl(System.getProperty("superviser.baseUrl", BASE_URL))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit_2;
    }
}
