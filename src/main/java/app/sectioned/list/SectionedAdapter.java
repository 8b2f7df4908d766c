/*
 * Flattens a list of sections into one ListView position range, where each section contributes a
 * header row followed by its items, and maps flat positions back to a section and an index within
 * it. Subclasses supply only section and item counts, items, ids and views; the final methods
 * derive everything else. For sections with 2 and 3 items, position 0 is a header, 1-2 are section
 * 0's items, 3 is a header and 4-6 are section 1's items, 7 rows in total. Counts and lookups are
 * memoised in caches that only the two notify methods reset, so subclasses must call one of them
 * after their data changes.
 */
package app.sectioned.list;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.xx.module.community.restaurant_supermarket.view.PinnedHeaderListView;

/**
 * Also acts as the pinned header list's adapter through isSectionHeader, getSectionForPosition and
 * the header view methods.
 */
public abstract class SectionedAdapter extends BaseAdapter implements PinnedHeaderListView.PinnedHeaderAdapter {

    /**
     * Header type returned for every section. getItemViewType adds it to the item type count,
     * which gives 1 by default.
     */
    private static int headerViewType = 0;

    /**
     * Item type returned by the default getDefaultItemViewType. With the defaults, items are type
     * 0 and headers type 1, both below getViewTypeCount's 2.
     */
    private static int defaultItemViewType = 0;

    /**
     * Maps a flat position to its section index; filled by getSectionForPosition.
     */
    private SparseArray<Integer> sectionIndexCache = new SparseArray<Integer>();

    /**
     * Maps a flat position to its index within its section, with headers mapping to -1; filled by
     * getItemPosition.
     */
    private SparseArray<Integer> itemIndexCache = new SparseArray<Integer>();

    /**
     * Maps a section index to its item count, so the subclass's getSectionItemCount runs at most
     * once per section between resets.
     */
    private SparseArray<Integer> itemCountCache = new SparseArray<Integer>();

    /**
     * Total row count including headers; -1 means not yet computed.
     */
    private int cachedCount = -1;

    /**
     * Section count from countSections; -1 means not yet computed.
     */
    private int cachedSectionCount = -1;

    /**
     * The cache test is for null, not zero, so a stored count of zero still counts as a hit.
     */
    private int getSectionItemCountCached(int section) {
        Integer itemCount;
        if ((itemCount = itemCountCache.get(section)) != null) {
            return itemCount;
        }
        itemCount = getSectionItemCount(section);
        itemCountCache.put(section, itemCount);
        return itemCount;
    }

    private int getSectionCount() {
        if (cachedSectionCount >= 0) {
            return cachedSectionCount;
        }
        // Assigns and returns in one step. A negative result from countSections would not count as
        // cached and would be recomputed on every call.
        return cachedSectionCount = countSections();
    }

    /**
     * Count the number of sections
     * 
     * @return The number of sections
     */
    public abstract int countSections();

    /**
     * Count the number of items in the section
     * 
     * @param section
     *            The section to count the items for
     * @return The number of items in the section
     */
    public abstract int getSectionItemCount(int section);

    /**
     * Walks the sections with offset pointing at each header. For counts 2 and 3, offset goes 0,
     * then 0+2+1 = 3, so positions 0 and 3 are headers. Returns false as soon as position falls
     * before the current header, that is, inside the previous section's items. Not cached, so
     * every call loops over the sections.
     */
    @Override
    public final boolean isSectionHeader(int position) {
        int section, offset;
        for (offset = 0, section = 0; section < getSectionCount(); offset++, section++) {
            if (position == offset) {
                return true;
            }
            if (position < offset) {
                return false;
            }
            // Skips this section's items; the loop's offset++ then skips the header, landing on
            // the next header.
            offset += getSectionItemCountCached(section);
        }
        return false;
    }

    /**
     * Get the header view. Called when {@link #isSectionHeader(int)} returns
     * true for the specified position.
     * 
     * @param section
     *            The section to get the header view for
     * @param convertView
     *            The old view to reuse, if possible.
     * @param parent
     *            The parent that this view will eventually be attached to
     * @return A View corresponding to the header at the specified position.
     */
    @Override
    public abstract View getSectionHeaderView(int section, View convertView, ViewGroup parent);

    @Override
    public int getSectionHeaderViewType(int position) {
        return headerViewType;
    }

    /**
     * Section s covers its header plus its items, the range [offset, offset+count+1). For position
     * 5 with counts 2 and 3, section 0 covers [0,3) and section 1 covers [3,7), so the result is
     * 1, which is then cached under position 5.
     */
    @Override
    public final int getSectionForPosition(int position) {
        Integer sectionIndex;
        if ((sectionIndex = sectionIndexCache.get(position)) != null) {
            return sectionIndex;
        }
        int section = 0;
        int offset = 0;
        while (section < getSectionCount()) {
            int nextOffset = getSectionItemCountCached(section) + offset + 1;
            if (position >= offset && position < nextOffset) {
                sectionIndexCache.put(position, section);
                return section;
            }
            section++;
            offset = nextOffset;
        }
        // Positions beyond the last section fall back to section 0 and are not cached.
        return 0;
    }

    /**
     * Adds each section's item count, plus one header per section through the loop's count++.
     * Counts 2 and 3 give 2+1+3+1 = 7.
     */
    @Override
    public final int getCount() {
        if (cachedCount >= 0) {
            return cachedCount;
        }
        int count = 0;
        for (int section = 0; section < getSectionCount(); count++, section++) {
            count += getSectionItemCountCached(section);
        }
        cachedCount = count;
        return count;
    }

    /**
     * {@inheritDoc}
     * 
     * Delegates to {@link #getItemAt(int, int)}.
     */
    @Override
    public final Object getItem(int position) {
        // For a header position, getItemPosition yields -1, so getItemAt receives -1 there.
        return getItemAt(getSectionForPosition(position), getItemPosition(position));
    }

    /**
     * Get the item at the given position within the section
     * 
     * @param section
     *            The section
     * @param position
     *            The position relative to the beginning of the section of the
     *            item to get
     * @return The item at the position relative to the section.
     */
    public abstract Object getItemAt(int section, int position);

    /**
     * {@inheritDoc}
     * 
     * Delegates to {@link #getItemIdAt(int, int)}.
     */
    @Override
    public final long getItemId(int position) {
        return getItemIdAt(getSectionForPosition(position), getItemPosition(position));
    }

    /**
     * Get the ID of the item at the given position within the section.
     * 
     * @param section
     *            The section.
     * @param position
     *            The position relative to the section of the item to get the
     *            ID.
     * @return The ID of the item at the given position/section
     */
    public abstract long getItemIdAt(int section, int position);

    /**
     * {@inheritDoc}
     * 
     * Returns
     * {@link #getItemViewTypeCount()} + <code>getSectionHeaderViewType(section)</code>
     * for headers or {@link #getDefaultItemViewType(int, int)} for all other
     * items
     */
    @Override
    public final int getItemViewType(int position) {
        // Header types are offset by getItemViewTypeCount. With the defaults, headers are 1 and
        // items 0.
        if (isSectionHeader(position)) {
            return getItemViewTypeCount()
                    + getSectionHeaderViewType(getSectionForPosition(position));
        }
        return getDefaultItemViewType(getSectionForPosition(position),
                getItemPosition(position));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Dispatches by row kind. Item views never get -1 as their index, because headers take the
        // first branch.
        if (isSectionHeader(position)) {
            return getSectionHeaderView(getSectionForPosition(position), convertView, parent);
        }
        return getItemViewAt(getSectionForPosition(position), getItemPosition(position),
                convertView, parent);
    }

    /**
     * Get the item view for the item at the given position within the section.
     * 
     * @param section
     *            The section.
     * @param position
     *            The position of the item relative to the section to get the
     *            view for.
     * @param convertView
     *            The old view to recycle, if possible.
     * @param parent
     *            The parent that the item views will eventually be attached to
     * @return An item view corresponding to the data at the given position
     *         within the section.
     */
    public abstract View getItemViewAt(int section, int position,
            View convertView, ViewGroup parent);

    /**
     * Returns
     * {@link #getHeaderViewTypeCount()}
     * + {@link #getItemViewTypeCount()}
     */
    @Override
    public final int getViewTypeCount() {
        // Every type returned by getItemViewType must be below this count for ListView's view
        // recycling; the defaults give 2.
        return getHeaderViewTypeCount() + getItemViewTypeCount();
    }

    /**
     * The number of header view types in this adapter. The default
     * implementation sets this to 1.
     * 
     * @return The number of header view types in this adapter.
     */
    public int getHeaderViewTypeCount() {
        return 1;
    }

    /**
     * The default item view type. The default implementation sets this to 0
     * 
     * @return The default item view type
     */
    public int getDefaultItemViewType(int section, int position) {
        return defaultItemViewType;
    }

    /**
     * They number of item view types. The default implementation sets this to
     * 1.
     * 
     * @return The number of item view types.
     */
    public int getItemViewTypeCount() {
        return 1;
    }

    /**
     * Position of the item within its section; -1 for the section header.
     */
    public int getItemPosition(int position) {
        // Uses the same section ranges as getSectionForPosition, then subtracts the header. With
        // counts 2 and 3, position 4 is in section 1, which starts at 3, giving 4-3-1 = 0;
        // position 3 gives -1.
        Integer o;
        if ((o = itemIndexCache.get(position)) != null) {
            return o;
        }
        int section = 0;
        int offset = 0;
        while (section < getSectionCount()) {
            int nextOffset = getSectionItemCountCached(section) + offset + 1;
            if (position >= offset && position < nextOffset) {
                int localposition = position - offset - 1;
                itemIndexCache.put(position, localposition);
                return localposition;
            }
            section++;
            offset = nextOffset;
        }
        return 0;
    }

    /**
     * Clears every cache before the base class notifies observers, so the list's following calls
     * to getCount and getView see fresh counts.
     */
    @Override
    public void notifyDataSetChanged() {
        sectionIndexCache.clear();
        itemIndexCache.clear();
        itemCountCache.clear();
        cachedCount = -1;
        cachedSectionCount = -1;
        super.notifyDataSetChanged();
    }

    /**
     * Same cache reset as notifyDataSetChanged, done before the invalidation is passed on.
     */
    @Override
    public void notifyDataSetInvalidated() {
        sectionIndexCache.clear();
        itemIndexCache.clear();
        itemCountCache.clear();
        cachedCount = -1;
        cachedSectionCount = -1;
        super.notifyDataSetInvalidated();
    }

}
