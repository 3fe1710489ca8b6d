package com.zalronex.impossiball.tv;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int app_icon=0x7f020000;
    }
    public static final class string {
        public static final int app_name=0x7f030003;
        public static final int chartboost_unity_app_id=0x7f030000;
        public static final int chartboost_unity_app_signature=0x7f030001;
        public static final int chartboost_unity_impressions_use_activities=0x7f030002;
    }
}
