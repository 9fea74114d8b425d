/*
 * The server's envelope {code, msg, data}: code 0 is success, any other code an error whose text is
 * in msg.
 */
package com.cn.ixrivik.base;

public class BaseResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return code == 0;
    }
}
