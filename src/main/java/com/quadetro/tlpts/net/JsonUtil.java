/*
 * Joins a request and its response into two labelled lines for the network log.
 */
package com.quadetro.tlpts.net;

/**
 * 网络日志格式化
 */
public class JsonUtil {

    public static String formatNetLog(String request, String response) {
        return "request: " + request + "\nresponse: " + response;
    }
}
