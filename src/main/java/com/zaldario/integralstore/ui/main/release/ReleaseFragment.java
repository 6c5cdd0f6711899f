/*
 * Lets the user enter a title and description and publish the video whose local path and cover
 * path arrive as arguments. initViewAndData attaches the presenter, decodes the cover into a
 * Bitmap and wires the release button to presenter.upload. The presenter reports the uploaded
 * file's address through uploadVideosSuccess, which starts the second request carrying that
 * address and the cover encoded as a string. uploadVideoSuccess shows a message and closes the
 * activity. onDestroyView detaches the presenter again.
 */
package com.zaldario.integralstore.ui.main.release;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding2.view.RxView;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.base.BaseMvpFragment;
import com.zaldario.integralstore.databinding.JvtdFragmentReleaseBinding;
import com.zaldario.integralstore.utils.UnitUtils;
import com.zaldario.utils.glide.GlideUtils;

import javax.inject.Inject;

public class ReleaseFragment extends BaseMvpFragment implements ReleaseMvpView {

    private static final String VIDEO = "VIDEO";
    private static final String IMAGE = "IMAGE";
    /**
     * Left package-visible rather than private so the injector in this package can assign it
     * directly.
     */
    @Inject
    ReleasePresenter<ReleaseMvpView> mPresenter;
    private JvtdFragmentReleaseBinding mBinding;
    private String videoUrl = "";
    private String videoIcon = "";
    /**
     * Decoded once from the cover path and held until uploadVideosSuccess encodes it for the
     * second request.
     */
    private Bitmap bitmap;

    public static ReleaseFragment newInstance(String videoUrl, String image) {
        Bundle args = new Bundle();
        args.putString(VIDEO, videoUrl);
        args.putString(IMAGE, image);
        ReleaseFragment fragment = new ReleaseFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected View getLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.jvtd_fragment_release, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initViewAndData() {
        // Attaching first matters: the presenter returns without doing anything while no view is
        // attached.
        mPresenter.onAttach(this);
        if (null != getArguments()) {
            videoUrl = getArguments().getString(VIDEO);
            videoIcon = getArguments().getString(IMAGE);
            // BitmapFactory.decodeFile returns null when the path cannot be decoded, and that null
            // is what later reaches bitmaptoString.
            bitmap = BitmapFactory.decodeFile(videoIcon);
        }
        initToolbar();
        // Title and description are read at each click, so text typed after setup is sent;
        // validation happens in the presenter.
        addDisposable(RxView.clicks(mBinding.releaseBtn)
                .subscribe(o -> mPresenter.upload(
                        videoUrl,
                        mBinding.releaseTitle.getText().toString(),
                        mBinding.releaseDesc.getText().toString()
                )));
    }

    private void initToolbar() {
        setToolbar(mBinding.releaseToolbar.toolBar, true);
        mBinding.releaseToolbar.title.setText(R.string.release_video_title);
        GlideUtils.showImage(mContext, videoIcon, mBinding.releaseVideoIcon);
    }

    @Override
    public void uploadVideosSuccess(String url) {
        // Second step: the address returned by the file upload replaces the local path, and the
        // same form text is sent again.
        mPresenter.uploadVideo(
                mBinding.releaseTitle.getText().toString(),
                mBinding.releaseDesc.getText().toString(),
                url,
                UnitUtils.bitmaptoString(bitmap)
        );
    }

    @Override
    public void uploadVideosFailed() {

    }

    @Override
    public void uploadVideoSuccess() {
        showMessage(R.string.release_video_success);
        // getActivity returns null once the fragment is detached, so the finish call is guarded.
        if (null != getActivity()) {
            getActivity().finish();
        }
    }


    @Override
    public void onDestroyView() {
        // The keyboard is hidden and the presenter detached before the superclass tears the view
        // down.
        hideSoftInput();
        mPresenter.onDetach();
        super.onDestroyView();

    }
}
