// Stand-in for ChipsLayoutManager's IChildGravityResolver (beloo, not served; not the library):
// the vertical gravity of the item at a position within its row.
package com.beloo.widget.chipslayoutmanager.gravity;

public interface IChildGravityResolver {
    int getItemGravity(int position);
}
