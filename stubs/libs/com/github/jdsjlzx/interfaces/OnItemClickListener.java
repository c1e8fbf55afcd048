// Stand-in for the LRecyclerView library (com.github.jdsjlzx, not served): item click of the wrapping adapter.
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface OnItemClickListener {
    /** position is the position in the wrapped (inner) adapter's data. */
    void onItemClick(View view, int position);
}
