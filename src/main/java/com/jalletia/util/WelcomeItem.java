package com.jalletia.util;

/** A page that a welcome screen may show before its image. */
public class WelcomeItem {
}
