// Stand-in for the generic-adapter library (not served by any registry here): only the members this app calls.
package com.leodroidcoder.genericadapter;

/** Reports a click on the row at the given adapter position. */
public interface OnRecyclerItemClickListener extends BaseRecyclerListener {

    void onItemClick(int position);
}
