// Stand-in for the PageIndicatorView library (not served by any registry here): only the members this app calls.
package com.rd.draw.data;

/** On: the dots run from right to left; Off: from left to right. */
public enum RtlMode {
    On, Off
}
