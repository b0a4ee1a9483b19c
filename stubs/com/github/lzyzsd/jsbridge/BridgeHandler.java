// Stand-in for the JsBridge library (not served by any registry here): only the members this app calls.
package com.github.lzyzsd.jsbridge;

/** Handles a call the page makes through the bridge; answers through the given function. */
public interface BridgeHandler {

    void handler(String data, CallBackFunction function);
}
