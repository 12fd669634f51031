/*
 * Keeps process-wide state in static fields that any screen can read and write, and prepares
 * logging and location when the process starts. getAppContext returns null until onCreate has run.
 * The two navigation-bar helpers only read system resources and share no state with the rest.
 */
package com.quadetro.tlpts;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.orhanobut.logger.Logger;
import com.quadetro.tlpts.home.adapter.MultipleItemSureOrder;
import com.quadetro.tlpts.model.RoleInfo;
import com.quadetro.tlpts.model.UserInfoBean;
import com.quadetro.tlpts.net.LoggerUtil;
import com.quadetro.tlpts.utils.GaodeLocation;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局状态：当前城市、登录用户、下单列表等
 */
public class ClassApplication extends Application {
    private static Context context;

    /**
     * City id and name start empty and are shared by every screen.
     */
    public static String myCityID = "";
    public static String myCity = "";
    public static UserInfoBean userInfoBean;
    public static RoleInfo roleInfo;
    public static int index_yy = 0;
    /**
     * One list instance lasts for the whole process, so screens share it instead of copying it.
     */
    public static List<MultipleItemSureOrder> mlistXiadan = new ArrayList<>();
    public static String order_type = "";

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        //每次创建应用只保留一个日志输出
        Logger.clearLogAdapters();
        LoggerUtil.init();
        //启动定位
        GaodeLocation.start(context);
    }

    public static Context getAppContext() {
        return context;
    }

    //是否有虚拟导航栏
    public static boolean checkDeviceHasNavigationBar(Context context) {
        Resources rs = context.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        // getIdentifier returns 0 when the resource does not exist, so a missing flag counts as no
        // bar.
        return id > 0 && rs.getBoolean(id);
    }

    //虚拟导航栏高度(px)
    public static int getNavigationBarHeight(Context context) {
        if (!checkDeviceHasNavigationBar(context)) {
            return 0;
        }
        Resources rs = context.getResources();
        int id = rs.getIdentifier("navigation_bar_height", "dimen", "android");
        // Example: a bar whose dimen is 48dp on a screen of density 3 gives 144 px; no bar or no
        // dimen gives 0.
        return id > 0 ? rs.getDimensionPixelSize(id) : 0;
    }
}
