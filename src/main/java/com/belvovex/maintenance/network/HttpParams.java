/*
 * A chainable parameter map that stores null values as empty strings; params returns the same map
 * it holds, not a copy.
 */
package com.belvovex.maintenance.network;

import java.util.HashMap;
import java.util.Map;

public class HttpParams {
    private HashMap<String,String> mParams = new HashMap<>();
    public HttpParams put(String key, String value) {
        value = value == null ? "" : value;
        mParams.put(key, value);
        return this;
    }
    public Map<String,String> params(){
        return mParams;
    }
}
