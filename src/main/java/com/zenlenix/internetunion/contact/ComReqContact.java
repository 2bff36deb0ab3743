/*
 * Holds fixed request settings for the app's HTTP layer: the server address and port, HTTP status
 * values, page and display sizes, delays, edit length limits, and header or parameter key names.
 * server(origin) lets the system property iu.server replace a given origin at run time.
 */
package com.zenlenix.internetunion.contact;

public class ComReqContact {

    public static final String BASE_IP = "203.0.113.5";
    public static final String BASE_PORT = "8181";

    /** Server origin: the system property iu.server (e.g. http://127.0.0.1:8181) if set, else the given address. */
    public static String server(String origin) {
        return System.getProperty("iu.server", origin);
    }


    public static final class ErrCode{
        public static final int HTTP_SUCESS = 200;
        public static final int TOKEN_EXPIRED = 401;
    }

    public static final class  Common{

        /**
         * These sizes are kept as strings, unlike the int window size, delays and edit lengths
         * further down.
         */
        public static final String BASE_BANNER_PIC_SIZE = "3";
        public static final String BASE_PAGE_SIZE = "10";
        public static final String BASE_BIG_PAGE_SIZE = "30";
        public static final String BUSINESS_SHOW_SIZE = "5";


        public static final int BASE_NEWS_WINDOW_SIZE = 3;

        public static final int BANNER_DELAY_TIME = 5000;
        public static final int BASE_ROUTER_DELAY_TIME = 200;

        /**
         * Both addresses are built from BASE_IP and BASE_PORT when the class loads, so server()
         * and the iu.server property do not change them.
         */
        public static final String BASE_PIC_SERVER_ADDRESS = "http://"+BASE_IP +":"+ BASE_PORT;
        public static final String BASE_URL = "http://" +BASE_IP+":"+BASE_PORT +"/api/";
        public static final String BASE_URL_VALIDATE_KEY = "upload/difficult";


        public static final int BASE_LESS_EDIT_CONTEXT_LENGTH = 20;
        public static final int BASE_MIDDLE_EDIT_CONTEXT_LENGTH = 50;
        public static final int BASE_LARGE_EDIT_CONTEXT_LENGTH = 100;


        public static final String BASE_TIP_CALLED = "温馨提示";
        public static final String DIGEST = "digest";

        public static final String TIMESTAMP = "timestamp";
        public static final String TOKEN = "token";

        public static final String USERNAME = "username";

    }

}
