// Stand-in for the JsBridge library (not served by any registry here): only the members this app calls.
package com.github.lzyzsd.jsbridge;

/** Answers page calls that name no registered handler. */
public class DefaultHandler implements BridgeHandler {

    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("DefaultHandler response data");
        }
    }
}
