/*
 * Gives one shared access point to the app's default SharedPreferences and the key names stored in
 * it. getInstance creates the single SPCenter lazily. getDefaultSP and createSP both fill the
 * shared mSP field from the application context on first use, so whichever runs first does the
 * lookup. createSP then wraps that store in a new RxSharedPreferences on each call.
 */
package com.zenlenix.internetunion.contact;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.zenlenix.internetunion.application.App;

/**
 * 首选项信息中心，负责管理所有的SharedPreferences
 *  1.获取默认的SP
 *  2.基于RXJAVA封装统一接口
 *
 */

public class SPCenter {

    public static SPCenter mCenter;

    public SharedPreferences mSP;

    public static SPCenter getInstance(){

        // Null is checked outside and inside the lock, so the lock is taken only until the
        // instance exists, and two racing threads construct just one SPCenter.
        if (mCenter == null){
            synchronized (SPCenter.class){
                if (mCenter==null){
                    mCenter = new SPCenter();
                }
            }
        }

        return mCenter;
    }

    public SharedPreferences getDefaultSP(){

        if (mSP==null){
            mSP = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        }

        return mSP;
    }

    public RxSharedPreferences createSP(){

        if (mSP==null){
            mSP = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        }

        return RxSharedPreferences.create(mSP);
    }


    /**
     * Every key carries the IU_ prefix and all share the one default store, so each name must stay
     * distinct.
     */
    public static final  String KEY_USER_INFO = "IU_USER_INFO";
    public static final  String KEY_LOGIN_USER = "IU_LO_USER";
    public static final  String KEY_LOGIN_PWD = "IU_LO_PWD";

    public static final  String KEY_DifficultWorker_INFO = "IU_DIFFICULT_WORKER_INFO";

    public static final  String KEY_CREATE_UNION = "IU_CR_UNION";
    public static final  String KEY_CHAIRPERSON_EMAIL = "IU_CP_EMAIL";
    public static final  String KEY_LEAVE_MESS = "IU_LE_MESS";
    public static final  String KEY_LOGIN_FLAG = "IU_LO_FLAG";
    public static final  String KEY_SEARCH_UNION = "IU_SEARCH_UNION";

    public static final  String KEY_LAWYER_PLAN = "IU_LA_PLAN";

    public static final  String KEY_REGIST_STEPONE = "IU_RE_STEPONE";
    public static final  String KEY_REGIST_STEPONE_VALUE = "IU_RE_STEPONE_VAL";
    public static final  String KEY_TOKEN = "IU_TOKEN";

}
