// Stand-in for SectionedRecyclerViewAdapter (io.github.luizgrp.sectionedrecyclerviewadapter),
// written from this app's calls: a RecyclerView adapter that lays out each section's header, then
// its items, section after section.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** getSectionItemViewType of a header row; item rows give VIEW_TYPE_ITEM. */
    public static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_ITEM = 1;

    private final List<StatelessSection> sections = new ArrayList<>();
    /** Each added section gets its own pair of view types (header = base, item = base + 1), so a
     *  recycled holder never reaches a section whose layout it was not made from. */
    private final Map<StatelessSection, Integer> baseTypes = new HashMap<>();
    private final Map<Integer, StatelessSection> sectionsByBase = new HashMap<>();
    private int nextBase = 0;

    public void addSection(StatelessSection section) {
        sections.add(section);
        baseTypes.put(section, nextBase);
        sectionsByBase.put(nextBase, section);
        nextBase += 2;
    }

    public void removeAllSections() {
        sections.clear();
        baseTypes.clear();
        sectionsByBase.clear();
    }

    /** VIEW_TYPE_HEADER when the row at this adapter position is a section header. */
    public int getSectionItemViewType(int position) {
        return getItemViewType(position) % 2;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (StatelessSection section : sections) {
            count += rows(section);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int row = position;
        for (StatelessSection section : sections) {
            int rows = rows(section);
            if (row < rows) {
                boolean header = section.hasHeader() && row == 0;
                return baseTypes.get(section) + (header ? VIEW_TYPE_HEADER : VIEW_TYPE_ITEM);
            }
            row -= rows;
        }
        throw new IndexOutOfBoundsException("No row at position " + position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StatelessSection section = sectionsByBase.get(viewType - viewType % 2);
        boolean header = viewType % 2 == VIEW_TYPE_HEADER;
        View view = LayoutInflater.from(parent.getContext())
                .inflate(header ? section.headerResourceId : section.itemResourceId, parent, false);
        return header ? section.getHeaderViewHolder(view) : section.getItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        for (StatelessSection section : sections) {
            int rows = rows(section);
            if (position < rows) {
                if (section.hasHeader() && position == 0) {
                    section.onBindHeaderViewHolder(holder);
                } else {
                    section.onBindItemViewHolder(holder, position - (section.hasHeader() ? 1 : 0));
                }
                return;
            }
            position -= rows;
        }
    }

    private static int rows(StatelessSection section) {
        return section.getContentItemsTotal() + (section.hasHeader() ? 1 : 0);
    }
}
