/*
 * Groups of runtime permissions, each to be requested together as one array.
 */
package com.zaldario.utils.permission;

import android.Manifest;

/**
 * 运行时权限组
 */
public class Permission {

    public static final String[] CAMERA = {Manifest.permission.CAMERA};

    public static final String[] MICROPHONE = {Manifest.permission.RECORD_AUDIO};

    /**
     * The storage group asks for read and write access in a single request.
     */
    public static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
}
