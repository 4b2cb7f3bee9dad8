package com.dorromex.baselib;

/**
 * Marks a class whose names must survive obfuscation (beans read by reflection).
 */
public interface INoProguard {
}
