// Stand-in for the AMap search SDK's AMapException (com.amap.api.services, whose place-search
// servers can't be had here): a search error, and the SDK's success code.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;

    public String getErrorMessage() {
        return getMessage();
    }
}
