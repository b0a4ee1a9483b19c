// Stand-in for the DiscreteScrollView library (not served by any registry here): only the members this app calls.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

/** Changes an item by how far it is from the centre: 0 centred, -1 / 1 one item to the left / right. */
public interface DiscreteScrollItemTransformer {

    void transformItem(View item, float position);
}
