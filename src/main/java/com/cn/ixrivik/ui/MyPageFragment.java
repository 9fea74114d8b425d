/*
 * Shows the user's profile page: avatar, user id, app version and bound user info, plus two
 * buttons that each open a dialog fragment. An activity-scoped MyPageViewModel runs an update
 * check, and its result opens a confirm dialog that can start an APK download. A fragment-scoped
 * LoginViewModel reloads user info on resume, on pull-to-refresh and when a "networking" fragment
 * result reports a connection. onCreate must run before the other callbacks because they all use
 * loginViewModel. Each emission of the observer registered in onStart rebinds the avatar and info
 * and stops the refresh spinner, and the static getters give the anonymous listeners access to the
 * binding and view model.
 */
package com.cn.ixrivik.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.FragmentMyPage2Binding;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.cn.ixrivik.ui.login.viewmodel.LoginViewModel;
import com.cn.ixrivik.ui.login.viewmodel.LoginViewModelFactory;
import com.cn.ixrivik.ui.mypage.dialoagfragment.AddNewArrivalDialogFragment;
import com.cn.ixrivik.ui.mypage.dialoagfragment.GoAssessDialogFragment;
import com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel;
import com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModelFactory;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonObject;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import app.util.ApkDownloader;
import app.util.PushHelper;
import app.util.AppUtil;
import app.widget.ConfirmDialog;

/**
 * 我的页面
 */
public class MyPageFragment extends Fragment {


    /**
     * Bundle keys that newInstance writes the two arguments under and onCreate reads them back
     * from.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String param1;
    private String param2;

    private static String TAG = MyPageFragment.class.getSimpleName();
    /**
     * Created in onCreateView; the anonymous listeners and observers reach it through getBinding.
     */
    private FragmentMyPage2Binding binding;
    private MyPageViewModel viewModel;
    /**
     * Kept in this fragment's own ViewModelStore, unlike viewModel, which is kept in the
     * activity's.
     */
    private LoginViewModel loginViewModel;



    public MyPageFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MyPageFragment.
     */
    public static MyPageFragment newInstance(String param1, String param2) {
        // Arguments go in a Bundle so they survive the fragment being recreated, which uses the
        // empty constructor.
        MyPageFragment fragment = new MyPageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the public constructor, and then
        // both params stay null.
        if (getArguments() != null) {
            param1 = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
        }

        // Keyed to the activity, so any fragment of the same activity that asks for
        // MyPageViewModel gets this same instance and its update state.
        viewModel = new ViewModelProvider(requireActivity(),new MyPageViewModelFactory(requireActivity()))
                .get(MyPageViewModel.class
                );
        viewModel.setActivity(requireActivity());

        if(loginViewModel==null)
            loginViewModel = new ViewModelProvider(this, new LoginViewModelFactory(requireActivity())).get(LoginViewModel.class);

        // LiveData hands its latest value to a new observer, so clearing it first keeps a result
        // handled on an earlier visit from reopening the dialog.
        viewModel.getUpdateInfo().setValue(null);
        viewModel.getUpdateInfo().observe(this, new Observer<JsonObject>() {
            @Override
            public void onChanged(JsonObject info) {
                // Null is the reset value written above and below, so it means there is no pending
                // update.
                if (info == null) return;
                showUpdateDialog(info);
                // Resetting right after showing makes each update result open the dialog once.
                viewModel.getUpdateInfo().setValue(null);
            }
        });
        // The network check runs only when UserInfo.updateVersion returns true for this context.
        if (UserInfo.updateVersion(requireContext())) {
            viewModel.checkUpdate();
        }


        // Another component posts a result under "networking"; while this fragment is at least
        // started, a true "networkState" reloads user info.
        getParentFragmentManager().setFragmentResultListener("networking", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                // getBoolean returns false when the key is missing, so a result without
                // "networkState" triggers no reload.
                Boolean isNetworking=result.getBoolean("networkState");
                if(isNetworking){
                    loginViewModel.loadUserInfo();
                }

            }
        });


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_page2, container, false);

        // Prefixes the version name with V; for example, a version name of 1.2.0 shows as
        // "V1.2.0".
        binding.versionText.setText(String.format("V%s", AppUtil.getVersionName(requireActivity())));

        // Stored user info lets the avatar appear at once, before any network reload finishes.
        UserInfo userInfo= UserInfo.getUserInfo(requireActivity());


        Glide.with(this)
                .load(userInfo.getImg())
                .apply(RequestOptions.circleCropTransform())
                .into(binding.headImage);

        binding.setViewModel(viewModel);
        binding.userIdText.setText(String.format("UserId: %s",
                UserInfo.getUserId(requireContext())));
        // Setting a listener, even an empty one, makes the view clickable, so it consumes taps
        // instead of passing them to the views behind it.
        binding.clickBlocker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // A reload from the server happens only while the displayed user is still the stored user.
        // Otherwise the stored info is bound directly, and the spinner is stopped here because no
        // observer emission will stop it.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                UserInfo shownUserInfo=getBinding(MyPageFragment.this).getUserInfo();
                UserInfo userInfo=UserInfo.getUserInfo(requireContext());
                // Relies on onViewCreated having set userInfo on the binding; for matching ids the
                // spinner is stopped later by the user-info observer in onStart.
                if(shownUserInfo.getId().equals(userInfo.getId())){
                    refreshLoginData();
                }else {
                    getBinding(MyPageFragment.this).setUserInfo(userInfo);
                    getBinding(MyPageFragment.this).swipeRefresh.setRefreshing(false);
                }
            }
        });

        // verticalOffset is 0 when the app bar is fully expanded and negative as it collapses, so
        // pull-to-refresh works only while the bar is fully open.
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if(verticalOffset>=0){
                    getBinding(MyPageFragment.this).swipeRefresh.setEnabled(true);
                }else {
                    getBinding(MyPageFragment.this).swipeRefresh.setEnabled(false);
                }
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads user info every time the page becomes visible; the result arrives through the
        // observer registered in onStart.
        refreshLoginData();

        // The push entry is shown only while PushHelper reports a pending message.
        binding.pushEntry.setVisibility(
                PushHelper.hasPushMessage(requireContext()) ? View.VISIBLE : View.GONE
        );

    }

    /**
     * The null check lets outside callers use this public method before onCreate has created the
     * view model.
     */
    public void refreshLoginData(){
        if (loginViewModel != null){
            loginViewModel.loadUserInfo();
        }
    }



    @Override
    public void onStart() {
        super.onStart();

        // onStart runs each time the fragment is started again while the same view lifecycle owner
        // lives, so removing first keeps observers from stacking up.
        loginViewModel.getUserInfo().removeObservers(getViewLifecycleOwner());
        loginViewModel.getUserInfo().observe(getViewLifecycleOwner(), new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo userInfo) {

                Glide.with(requireContext())
                        .load(userInfo.getImg())
                        .apply(RequestOptions.circleCropTransform())
                        .into(getBinding(MyPageFragment.this).headImage);

                getBinding(MyPageFragment.this).setUserInfo(userInfo);
                getBinding(MyPageFragment.this).swipeRefresh.setRefreshing(false);
                // If the user is a main store with no user code, the code is requested;
                // getLoginViewModel is used because the anonymous class needs the outer fragment's
                // field.
                if(userInfo.emptyUserCode() && userInfo.isMainStore()){
                    getLoginViewModel(MyPageFragment.this).loadUserCode();
                }
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each click shows a new dialog fragment instance in the parent fragment manager under its
        // own tag.
        binding.addNewArrivalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddNewArrivalDialogFragment addNewArrivalDialogFragment=new AddNewArrivalDialogFragment();
                addNewArrivalDialogFragment.show(getParentFragmentManager(),"addNewArrivalDialogFragment");
            }
        });

        binding.goAssessButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoAssessDialogFragment goAssessDialogFragment=new GoAssessDialogFragment();
                goAssessDialogFragment.show(getParentFragmentManager(),"GoAssessDialogFragment");
            }
        });

        // Binding the stored info here also sets the binding's userInfo, which the refresh
        // listener reads and compares before deciding what to do.
        UserInfo userInfo= UserInfo.getUserInfo(requireContext());

        Glide.with(requireContext())
                .load(userInfo.getImg())
                .apply(RequestOptions.circleCropTransform())
                .into(binding.headImage);


        binding.setUserInfo(userInfo);


        // Same check as in the observer, so a missing user code is requested even before the first
        // reload returns.
        if(userInfo.emptyUserCode() && userInfo.isMainStore()){
            loginViewModel.loadUserCode();
        }
    }

    /**
     * info must contain string members "version" and "url"; Gson's get returns null for a missing
     * member, and getAsString on that null would throw.
     */
    private void showUpdateDialog(JsonObject info) {
        String version = info.get("version").getAsString();
        String url = info.get("url").getAsString();
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(requireActivity());
        builder.setTitle(getString(R.string.app_tip));
        builder.setContentText(getString(R.string.app_version_new, version));
        builder.setNegativeButton(getString(R.string.app_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Cancel only stores the update state and closes the dialog; no download starts.
                UserInfo.saveUpdateState(requireContext());
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The file name embeds the version, so version 2.1 is saved as ixrivik_2.1.apk,
                // and the app name is passed as the download's third argument.
                new ApkDownloader(requireContext()).enqueueDownload(url, "ixrivik_" + version + ".apk", getString(R.string.app_name));
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * The static accessors let anonymous inner classes reach private fields through an explicit
     * fragment reference.
     */
    public static LoginViewModel getLoginViewModel(MyPageFragment mPage){
        return mPage.loginViewModel;

    }

    public static FragmentMyPage2Binding getBinding(MyPageFragment mPage){
        return mPage.binding;
    }
}
