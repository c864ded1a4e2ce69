/*
 * Retrofit interface for number lookups. Calling searchNumber only builds the request, which is
 * sent once the Observable is subscribed to.
 */
package com.fenvenor.callername.callblocker.api;

import com.fenvenor.callername.callblocker.model.SearchNumberResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Number search: GET search?number=... on search_base_url.
 */
public interface SearchApi {
    @GET("search")
    Observable<SearchNumberResponse> searchNumber(@Query("number") String number);
}
