package com.tortevo.mobile.core;

/**
 * The base URL every backend call and image URL starts with.
 */
public class TortevoUrl {

    private static String base = "https://fitness-club.example";

    public static String getBase() {
        return base;
    }

    public static void setBase(String url) {
        base = url;
    }
}
