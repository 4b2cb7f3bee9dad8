package com.dorromex.baselib.base.bean;

import com.dorromex.baselib.INoProguard;

import java.io.Serializable;

/**
 * Base of the beans that the server's JSON is read into.
 */
public class BaseBean implements INoProguard, Serializable {
}
