// Stand-in for the generic-adapter library (not served by any registry here): only the members this app calls.
package com.leodroidcoder.genericadapter;

/** Marker for the listeners a {@link GenericRecyclerViewAdapter} hands to its view holders. */
public interface BaseRecyclerListener {
}
