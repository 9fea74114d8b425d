/*
 * Turns a failed request into a code and a text the user can read: HTTP status, timeout, no
 * connection, an answer that does not parse, or anything else.
 */
package com.cn.ixrivik.base;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * Converts any failure from a network call into a ResponseThrowable that holds a numeric code and
 * a short Chinese message ready to show to the user.
 */
public class ExceptionHandle {
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int SSL_ERROR = 1005;
    public static final int TIMEOUT_ERROR = 1006;

    /**
     * Checks run top to bottom and the first match wins. An HttpException keeps its HTTP status as
     * the code, so a 404 gives code 404 and the message "网络错误(404)". SocketTimeoutException is a
     * subclass of InterruptedIOException, so both map to TIMEOUT_ERROR. A null argument matches no
     * instanceof test and falls through to UNKNOWN with a null cause.
     */
    public static ResponseThrowable handleException(Throwable e) {
        ResponseThrowable ex;
        if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            ex = new ResponseThrowable(e, code);
            ex.message = "网络错误(" + code + ")";
        } else if (e instanceof JsonParseException || e instanceof JSONException
                || e instanceof ParseException) {
            ex = new ResponseThrowable(e, PARSE_ERROR);
            ex.message = "解析错误";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            ex = new ResponseThrowable(e, NETWORK_ERROR);
            ex.message = "连接失败，请检查网络";
        } else if (e instanceof SocketTimeoutException || e instanceof InterruptedIOException) {
            ex = new ResponseThrowable(e, TIMEOUT_ERROR);
            ex.message = "连接超时";
        } else if (e instanceof SSLException) {
            ex = new ResponseThrowable(e, SSL_ERROR);
            ex.message = "证书验证失败";
        } else {
            ex = new ResponseThrowable(e, UNKNOWN);
            ex.message = "未知错误";
        }
        return ex;
    }

    /**
     * The readable text is held in the public field message. getMessage() still returns the detail
     * message that Exception(Throwable) derives from the cause.
     */
    public static class ResponseThrowable extends Exception {
        public int code;
        public String message;

        public ResponseThrowable(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
        }
    }
}
