// Stand-in for the JsBridge library (not served by any registry here): only the members this app calls.
package com.github.lzyzsd.jsbridge;

/** Takes the other side's answer to a bridge call. */
public interface CallBackFunction {

    void onCallBack(String data);
}
