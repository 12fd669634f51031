/*
 * Configures the orhanobut Logger with a pretty-print format tagged "Retrofit", then passes debug,
 * info, error, warning and JSON messages to it. Call init before the other methods so their output
 * goes through this adapter.
 */
package com.quadetro.tlpts.net;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

public class LoggerUtil {

    /*** 初始化*/
    public static void init() {
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)
                .methodCount(0)
                .methodOffset(7)
                .tag("Retrofit")
                .build();
        // The overridden isLoggable returns true for every priority and tag, so no message is
        // filtered out. Each call to init adds one more adapter.
        Logger.addLogAdapter( new AndroidLogAdapter( formatStrategy ){
            @Override
            public boolean isLoggable(int priority, String tag) {
                return true;  }  } );
    }

    /**  debug 级别的log*/
    public static void d(String msg) {  Logger.d(msg);   }
    /**  info  级别的log*/
    public static void i(String msg) {  Logger.i(msg);    }
    /**  error 级别的log*/
    public static void e(String msg,Throwable throwable) {  Logger.e(throwable,msg);   }
    /** warn  级别的log*/
    public static void w(String msg,Throwable throwable) {  Logger.w(msg+"："+(throwable!=null?throwable.toString():"null"));    }
    /**  log 一个json*/
    public static void json(String json) {  Logger.json(json);    }

}
