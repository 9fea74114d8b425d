/*
 * Shows an empty-search placeholder. Its customer-service button pops a long Snackbar with the
 * customer service text.
 */
package com.cn.ixrivik.ui.hall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.cn.ixrivik.R;
import com.google.android.material.snackbar.Snackbar;

public class SearchEmptyFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String param1;
    private String param2;

    public SearchEmptyFragment() {
        // Required empty public constructor
    }

    /**
     * Creates a new instance of this fragment.
     *
     * @return A new instance of fragment SearchEmptyFragment.
     */
    public static SearchEmptyFragment newInstance() {
        SearchEmptyFragment fragment = new SearchEmptyFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional, and newInstance sets none, so both params stay null unless a
        // caller supplies a bundle with these keys.
        if (getArguments() != null) {
            param1 = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.empty_search_ware_house_layout, container, false);
        root.findViewById(R.id.customer_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, setAction hides the action button, so only the message
                // shows for the long duration.
                Snackbar.make(v, getString(R.string.customer_service), Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });
        return root;
    }
}
