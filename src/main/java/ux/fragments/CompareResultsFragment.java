/*
 * Inflates a fixed layout and offers a helper that sizes a ListView tall enough to show all its
 * rows at once. The helper measures each row the adapter produces, adds divider heights plus 40
 * pixels, and writes the total into the list's layout params.
 */
package ux.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.expanj.pirelli.R;

import java.util.ArrayList;

import models.CompareItem;

public class CompareResultsFragment extends Fragment {
    public CompareResultsFragment() {
    }

    ListView first, second, third;
    ArrayList<CompareItem> results = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.test, container, false);
    }


    /**
     * Does nothing when no adapter is set yet, so call it after setAdapter.
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null)
            return;
        // The list's current width with UNSPECIFIED mode, so rows are measured without a width
        // limit.
        int width = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
        int count = listAdapter.getCount();
        int totalHeight = 0;
        View view = null;
        for (int i = 0; i < count; i++) {
            // The previous row view is passed back as convertView, so the adapter can reuse one
            // view for every measurement.
            view = listAdapter.getView(i, view, listView);
            if (i == 0)
                view.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
            view.measure(width, View.MeasureSpec.UNSPECIFIED);
            totalHeight += view.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Example: 3 rows of 100 px with 2 px dividers give 300 + 2*2 + 40 = 344. With zero rows
        // the height becomes 40 minus one divider.
        params.height = totalHeight + (listView.getDividerHeight() * (count - 1)) + 40;
        listView.setLayoutParams(params);
    }
}
