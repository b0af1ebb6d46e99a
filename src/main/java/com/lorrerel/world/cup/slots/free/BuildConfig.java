package com.lorrerel.world.cup.slots.free;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
