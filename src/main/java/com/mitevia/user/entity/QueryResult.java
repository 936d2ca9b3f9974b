package com.mitevia.user.entity;

/**
 * Envelope of every ApiService reply: success with its result, or failure with a code and a message.
 */
public class QueryResult<T> {
    private boolean success;   //请求是否成功
    private T result;   //返回数据
    private String exceptionCode;   //错误码
    private String exceptionMessage;   //错误信息

    public boolean isSuccess() {
        return success;
    }

    public T getResult() {
        return result;
    }

    public String getExceptionCode() {
        return exceptionCode;
    }

    public String getExceptionMessage() {
        return exceptionMessage;
    }
}
