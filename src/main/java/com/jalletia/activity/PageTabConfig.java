package com.jalletia.activity;

/** The tabs of one page, each an activity. */
public class PageTabConfig extends MainTabs {
}
