package com.umeng.commonsdk.debug;

/**
 * Stand-in for Umeng's UMLogUtils (com.umeng.umsdk:common, whose classes fail bytecode
 * verification under Robolectric): the link to a help page of the Umeng docs.
 */
public class UMLogUtils {
    public static String makeUrl(String page) {
        return "https://developer.umeng.com/docs/66632/detail/" + page + "?um_channel=sdk";
    }
}
