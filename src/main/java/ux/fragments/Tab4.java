/*
 * Lists a tyre's size ranges as the groups of an expandable list and loads the sizes of one range
 * at a time. Groups are read live from Constant.tyreSizeRangesByTyreId_model, so showRanges only
 * has to notify the adapter. Expanding a group closes the previous one, empties childs and
 * requests that range's sizes, and setChilds stores the sizes and redraws. All state is static and
 * shared by the listeners, the adapter and the static setters, and onCreateView resets it for each
 * new view.
 */
package ux.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.expanj.pirelli.R;

import java.util.ArrayList;

import models.TyreSizesByTyreSizeRangeId_model.List;

import utils.Constant;
import utils.RequstAPIFunctions;

/**
 * The tyre's size ranges from Constant.tyreSizeRangesByTyreId_model; expanding one asks for its
 * sizes, which setChilds shows under it. One group is open at a time.
 */
public class Tab4 extends Fragment {

    private static ExpandableListView listView;
    private static BaseExpandableListAdapter adapter;
    /**
     * -1 means no group is open; any other value is the group whose sizes childs holds.
     */
    private static int expandedGroup = -1;
    /**
     * Holds the sizes of the open group only; it is replaced whole, never merged.
     */
    private static ArrayList<List> childs = new ArrayList<>();

    public static void setChilds(ArrayList<List> list) {
        // Needs the adapter built in onCreateView.
        childs = list;
        adapter.notifyDataSetChanged();
    }

    /**
     * Re-reads the ranges, which may have arrived after the list was drawn.
     */
    public static void showRanges() {
        adapter.notifyDataSetChanged();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab4, container, false);
        listView = view.findViewById(R.id.tab4List);
        // Reset because static state outlives the previous view; a stale index would show old
        // sizes under the wrong group.
        expandedGroup = -1;
        childs = new ArrayList<>();
        adapter = new BaseExpandableListAdapter() {
            @Override
            public int getGroupCount() {
                // A null list means the ranges have not arrived, so no groups are drawn until a
                // later notify.
                if (Constant.tyreSizeRangesByTyreId_model.getList() == null) {
                    return 0;
                }
                return Constant.tyreSizeRangesByTyreId_model.getList().size();
            }

            @Override
            public int getChildrenCount(int groupPosition) {
                // Only the open group reports children, so getChild and getChildView can ignore
                // groupPosition and every other group shows as empty.
                return groupPosition == expandedGroup ? childs.size() : 0;
            }

            @Override
            public Object getGroup(int groupPosition) {
                return Constant.tyreSizeRangesByTyreId_model.getList().get(groupPosition);
            }

            @Override
            public Object getChild(int groupPosition, int childPosition) {
                return childs.get(childPosition);
            }

            @Override
            public long getGroupId(int groupPosition) {
                // Ids are plain positions and hasStableIds is false, because groups are re-read
                // from Constant on every redraw.
                return groupPosition;
            }

            @Override
            public long getChildId(int groupPosition, int childPosition) {
                return childPosition;
            }

            @Override
            public boolean hasStableIds() {
                return false;
            }

            @Override
            public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.tab4_group, parent, false);
                }
                ((TextView) convertView).setText(Constant.tyreSizeRangesByTyreId_model.getList().get(groupPosition).getName());
                return convertView;
            }

            @Override
            public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.tab4_child, parent, false);
                }
                List size = childs.get(childPosition);
                ((TextView) convertView).setText(parent.getContext().getString(R.string.tab4_size, size.getWidth(),
                        size.getAspectRatio(), size.getRimSize(), size.getPayload(), size.getSpeed()));
                return convertView;
            }

            @Override
            public boolean isChildSelectable(int groupPosition, int childPosition) {
                // Size rows are for display only and take no taps.
                return false;
            }
        };
        listView.setAdapter(adapter);

        listView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Collapsing the old group first runs the collapse listener, which clears
                // expandedGroup; then the new index is stored. Opening group 2 while group 0 is
                // open closes group 0, stores 2 and requests the sizes for the Id of range 2.
                if (expandedGroup != -1 && expandedGroup != groupPosition) {
                    listView.collapseGroup(expandedGroup);
                }
                expandedGroup = groupPosition;
                // Emptied so the new group shows no stale sizes until setChilds delivers its own.
                childs = new ArrayList<>();
                RequstAPIFunctions.GetTyreSizesByTyreSizeRangeId(getActivity(),
                        String.valueOf(Constant.tyreSizeRangesByTyreId_model.getList().get(groupPosition).getId()));
            }
        });
        listView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
                // The index check means collapsing a group other than the open one leaves
                // expandedGroup unchanged.
                if (groupPosition == expandedGroup) {
                    expandedGroup = -1;
                }
            }
        });

        return view;
    }
}
