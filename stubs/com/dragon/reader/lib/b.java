// Stand-in for the reader engine's client under its obfuscated name (b).
package com.dragon.reader.lib;

public class b extends ReaderClient {
}
