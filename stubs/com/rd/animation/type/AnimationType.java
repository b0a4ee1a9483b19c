// Stand-in for the PageIndicatorView library (not served by any registry here): only the members this app calls.
package com.rd.animation.type;

/** How the selected dot moves to the next page; the stand-in draws every type as a plain jump. */
public enum AnimationType {
    SWAP
}
